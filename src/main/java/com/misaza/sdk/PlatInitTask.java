/*
 * Runs mainActivityInit with the current activity on every registered adapter, in HashMap order.
 */
package com.misaza.sdk;

public class PlatInitTask implements AdsManager.UiTask {
   @Override
   public void run() {
      for (BaseAds ads : AdsManager.platRegistry) {
         ads.mainActivityInit(AdsManager.getActivity());
      }
   }
}
