package com.meta.android.mpg.cm;

import android.app.Application;

import com.meta.android.mpg.cm.api.IAdCallback;
import com.meta.android.mpg.cm.api.InitCallback;

/**
 * Stand-in for the "233" platform's ad SDK, which no registry serves. It shows no real ads: it
 * answers each call at once, and only a test sets noFill.
 */
public class MetaAdApi {
   private static final MetaAdApi instance = new MetaAdApi();
   /** While true, no banner fills. */
   public static boolean noFill = false;
   public boolean bannerShown = false;

   public static MetaAdApi get() {
      return instance;
   }

   public void init(Application application, String appId, InitCallback callback) {
      if (appId == null || appId.isEmpty()) {
         callback.onInitFailed(1, "empty appId");
      } else {
         callback.onInitSuccess();
      }
   }

   public void showBannerAd(int bannerId, IAdCallback callback) {
      if (noFill) {
         callback.onAdShowFailed(2, String.format("no banner fills %d", bannerId));
      } else {
         bannerShown = true;
         callback.onAdShow();
      }
   }

   public void closeBannerAd() {
      bannerShown = false;
   }
}
