/*
 * Runs as an AdsManager.UiTask. Every failure is caught and passed to AdsManager.showAd with the
 * same request and listener: no adapter for the platform, an adType with no method name, no
 * matching public method, or an exception thrown inside the show method.
 */
package com.misaza.sdk;

import com.misaza.api.IHeroAdsListener;

import java.lang.reflect.Method;

/**
 * Calls the show method that AdsManager.adMethodNames names for the ad type on the platform's
 * adapter. Any failure hands the request on down the chain.
 */
public class ShowAdTask implements AdsManager.UiTask {
   private final AdRequest request;
   private final IHeroAdsListener listener;

   public ShowAdTask(AdRequest request, IHeroAdsListener listener) {
      this.request = request;
      this.listener = listener;
   }

   @Override
   public void run() {
      try {
         BaseAds ads = AdsManager.platRegistry.getAds(request.config.plat);
         // getMethod finds public methods only, inherited ones included. A null method name, from
         // an adType missing in adMethodNames, throws here.
         Method show = ads.getClass().getMethod(AdsManager.adMethodNames.get(request.config.adType), AdRequest.class, IHeroAdsListener.class);
         // An exception thrown by the show method arrives wrapped in InvocationTargetException and
         // is caught below like the rest.
         show.invoke(ads, request, listener);
      } catch (Exception e) {
         Logger.log(String.format("show ad exception = %s", e.toString()));
         AdsManager.showAd(request, listener);
      }
   }
}
