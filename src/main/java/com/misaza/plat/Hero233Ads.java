/*
 * Connects the shared ad flow to the platform SDK registered under "233". applicationInit marks
 * the "233" condition as ready and initializes MetaAdApi with the app id from platRegistry, using
 * "123" when no config is registered. mainActivityInit loads the media video URL list into
 * mediaState. Banner and reward requests go to the SDKs, and any show failure or thrown exception
 * hands the request back to AdsManager.showAd, which tries the next ad for the position or reports
 * state 1. Feed requests always take that path, full screen and interstitial only log, and media
 * video and splash do nothing.
 */
package com.misaza.plat;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.misaza.api.IHeroAdsListener;
import com.misaza.sdk.AdConfig;
import com.misaza.sdk.AdRequest;
import com.misaza.sdk.AdsManager;
import com.misaza.sdk.BaseAds;
import com.misaza.sdk.CloseDelayTask;
import com.misaza.sdk.Logger;
import com.misaza.sdk.MediaVideoState;
import com.misaza.sdk.PlatConfig;
import com.meta.android.mpg.cm.MetaAdApi;
import com.meta.android.mpg.cm.api.IAdCallback;
import com.meta.android.mpg.cm.api.InitCallback;
import com.oo.sdk.BusinessAd;
import com.oo.sdk.proxy.listener.IRewardProxyListener;

import java.util.Arrays;
import java.util.Timer;

import org.json.JSONObject;

public class Hero233Ads extends BaseAds {
   /**
    * Holds the config and URL list that mainActivityInit fills in.
    */
   public MediaVideoState mediaState = new MediaVideoState();

   @Override
   public void applicationInit(Context context) {
      super.applicationInit(context);
      AdsManager.markConditionOk("233");

      // A missing config keeps the default id, while a registered config with a null appId passes
      // null on to the SDK.
      PlatConfig config = AdsManager.platRegistry.getPlatConfig("233");
      String appId = "123";
      if (config != null) {
         appId = config.appId;
      }

      // The init result is only logged; no field records success or failure, so the show methods
      // do not check it.
      MetaAdApi.get().init((Application)AdsManager.getContext(), appId, new InitCallback() {
         @Override
         public void onInitFailed(int code, String message) {
            Logger.log(String.format("233 sdk init error code = %d, msg = %s", code, message));
         }

         @Override
         public void onInitSuccess() {
            Logger.log("233 sdk init success");
         }
      });
      Logger.log("233 application init");
   }

   @Override
   public void hideBanner() {
      Logger.log("233 banner hide");

      // Any exception from closing is swallowed, so hideBanner never throws to its caller.
      try {
         MetaAdApi.get().closeBannerAd();
      } catch (Exception e) {
      }

   }

   @Override
   public void mainActivityInit(Activity activity) {
      super.mainActivityInit(activity);
      MediaVideoState state = this.mediaState;
      AdConfig mediaConfig = AdsManager.adPool.getConfig("MediaVideoConfig");
      state.config = mediaConfig;
      String urlList = "";
      String url = "";
      // If the config or its JSON is missing, url stays empty and state.urls keeps whatever value
      // it had before.
      if (mediaConfig != null) {
         JSONObject configJson = mediaConfig.getJson();
         if (configJson != null) {
            url = configJson.optString("url", "");
         }
      }

      // the "url" entry holds a comma-separated list of URLs
      if (!url.isEmpty()) {
         if (state.config != null) {
            JSONObject urlJson = state.config.getJson();
            if (urlJson != null) {
               urlList = urlJson.optString("url", "");
            }
         }

         // For example "a,b" becomes [a, b]; Arrays.asList returns a fixed-size list, so adding to
         // state.urls later throws.
         state.urls = Arrays.asList(urlList.split(","));
      }

   }

   @Override
   public void showBanner(final AdRequest request, final IHeroAdsListener listener) {
      Logger.log("233 banner");

      try {
         // A null or non-numeric id throws NumberFormatException, which the catch below turns into
         // a fallback to the next ad.
         int bannerId = Integer.parseInt(AdsManager.platRegistry.getPlatId("233", "Banner"));
         IAdCallback bannerCallback = new IAdCallback() {
            @Override
            public void onAdClick() {
               Logger.log("233 banner click");
            }

            @Override
            public void onAdClose() {
               Logger.log("233 banner close");
               if (request != null) {
                  try {
                     // closeDelay counts seconds, so 3 schedules CloseDelayTask after 3000 ms on a
                     // new Timer; zero or less schedules nothing, and a null config throws inside
                     // this try and is ignored.
                     if (request.config.closeDelay > 0) {
                        new Timer().schedule(new CloseDelayTask(request), request.config.closeDelay * 1000);
                     }
                  } catch (Exception e) {
                  }
               }

            }

            @Override
            public void onAdShow() {
               Logger.log("233 banner show");
               // State 0 is reported as soon as the banner appears, not when it closes.
               listener.onAdsCurrentState(0);
            }

            @Override
            public void onAdShowFailed(int code, String message) {
               Logger.log(String.format("233 banner onAdShowFailed code = %d, s = %s", code, message));
               // Passing the same request back lets AdsManager pick the next configured ad for
               // this position.
               AdsManager.showAd(request, listener);
            }
         };
         MetaAdApi.get().showBannerAd(bannerId, bannerCallback);
      } catch (Exception e) {
         Logger.log(String.format("233 banner Exception = %s", e.toString()));
         AdsManager.showAd(request, listener);
      }

   }

   @Override
   public void showFeed(AdRequest request, IHeroAdsListener listener) {
      Logger.log("233 feed");
      AdsManager.showAd(request, listener);
   }

   @Override
   public void showFullScreen(AdRequest request, IHeroAdsListener listener) {
      Log.e("ydgame", "showFullScreen(AdRequest request, IHeroAdsListener listener)");
   }

   @Override
   public void showInterstitial(AdRequest request, IHeroAdsListener listener) {
      Logger.log("233 inline");
      Log.e("ydgame", "showInterstitial(AdRequest request, IHeroAdsListener listener)");
   }

   @Override
   public void showMediaVideo(AdRequest request, IHeroAdsListener listener) {
   }

   @Override
   public void showReward(final AdRequest request, final IHeroAdsListener listener) {
      try {
         Log.e("ydgame", "showReward(AdRequest request, IHeroAdsListener listener)");
         MetaAdApi.get();
         // Any exception from here, including a non-numeric id, falls back to the next ad.
         Integer.parseInt(AdsManager.platRegistry.getPlatId("233", "RewardedVideo"));
         // State 0 is reported on reward, while a skip reports 1.
         BusinessAd.getInstance().showReward(new IRewardProxyListener() {
            @Override
            public void onAdClick() {
            }

            @Override
            public void onAdClickSkip() {
               listener.onAdsCurrentState(1);
            }

            @Override
            public void onAdClose() {
               // After the video closes, a follow-up ad for the place key may be shown; closing
               // never reports a state to the listener.
               AdsManager.showFinishAd(request);
            }

            @Override
            public void onAdReward() {
               Log.e("ydgame", "发奖励");
               listener.onAdsCurrentState(0);
            }

            @Override
            public void onAdShow() {
            }

            @Override
            public void onAdShowFailed(int code, String message) {
               AdsManager.showAd(request, listener);
            }
         });
      } catch (Exception e) {
         AdsManager.showAd(request, listener);
      }

   }

   @Override
   public void showSplashAd(AdRequest request, IHeroAdsListener listener) {
   }
}
