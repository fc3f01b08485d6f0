package com.meta.android.mpg.cm.api;

/**
 * Stand-in for the "233" ad SDK's ad callback (see MetaAdApi).
 */
public interface IAdCallback {
   void onAdClick();

   void onAdClose();

   void onAdShow();

   void onAdShowFailed(int code, String message);
}
