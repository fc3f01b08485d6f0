/*
 * Base for a platform adapter. PlatRegistry.register stores it by platform key, PlatInitTask calls
 * mainActivityInit on every registered one, and MainApplication calls applicationInit. ShowAdTask
 * finds the show methods by name with getMethod, so they must stay public and keep the (AdRequest,
 * IHeroAdsListener) parameters, or the lookup fails and the request falls down the chain.
 */
package com.misaza.sdk;

import android.app.Activity;
import android.content.Context;

import com.misaza.api.IHeroAdsListener;

/**
 * A platform's adapter. ShowAdTask calls its show methods by the names in AdsManager.adMethodNames.
 */
public abstract class BaseAds implements BannerHandler {
   /**
    * The init hooks are empty by default, so an adapter overrides only the ones it needs.
    */
   public void applicationInit(Context context) {
   }

   public void mainActivityInit(Activity activity) {
   }

   public abstract void showBanner(AdRequest request, IHeroAdsListener listener);

   public abstract void showFeed(AdRequest request, IHeroAdsListener listener);

   public abstract void showFullScreen(AdRequest request, IHeroAdsListener listener);

   public abstract void showInterstitial(AdRequest request, IHeroAdsListener listener);

   public abstract void showMediaVideo(AdRequest request, IHeroAdsListener listener);

   public abstract void showReward(AdRequest request, IHeroAdsListener listener);

   public abstract void showSplashAd(AdRequest request, IHeroAdsListener listener);
}
