package com.oo.sdk.proxy.listener;

/**
 * Stand-in for the ad proxy SDK's rewarded video listener (see BusinessAd).
 */
public interface IRewardProxyListener {
   void onAdClick();

   void onAdClickSkip();

   void onAdClose();

   void onAdReward();

   void onAdShow();

   void onAdShowFailed(int code, String message);
}
