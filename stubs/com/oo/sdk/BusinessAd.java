package com.oo.sdk;

import com.oo.sdk.proxy.listener.IRewardProxyListener;

/**
 * Stand-in for the ad proxy SDK, which no registry serves. It plays no real video: it answers at
 * once, and only a test sets noFill or skip.
 */
public class BusinessAd {
   private static final BusinessAd instance = new BusinessAd();
   /** While true, no rewarded video fills. */
   public static boolean noFill = false;
   /** While true, the player skips the video instead of earning the reward. */
   public static boolean skip = false;

   public static BusinessAd getInstance() {
      return instance;
   }

   public void showReward(IRewardProxyListener listener) {
      if (noFill) {
         listener.onAdShowFailed(2, "no rewarded video fills");
         return;
      }

      listener.onAdShow();
      if (skip) {
         listener.onAdClickSkip();
      } else {
         listener.onAdReward();
      }

      listener.onAdClose();
   }
}
