package com.meta.android.mpg.cm.api;

/**
 * Stand-in for the "233" ad SDK's init callback (see MetaAdApi).
 */
public interface InitCallback {
   void onInitFailed(int code, String message);

   void onInitSuccess();
}
