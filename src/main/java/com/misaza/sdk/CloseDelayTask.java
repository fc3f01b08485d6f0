/*
 * A TimerTask that calls AdsManager.showAdByPos for the request's place. It passes maxDepth 0 (the
 * whole chain) and checkDepth false, so the chain restarts, and it ignores the reported state.
 */
package com.misaza.sdk;

import com.misaza.api.IHeroAdsListener;

import java.util.TimerTask;

/**
 * Shows a closed banner's place again.
 */
public class CloseDelayTask extends TimerTask {
   private final AdRequest request;

   public CloseDelayTask(AdRequest request) {
      this.request = request;
   }

   @Override
   public void run() {
      AdsManager.showAdByPos(request.place.posName, new IHeroAdsListener() {
         @Override
         public void onAdsCurrentState(int state) {
         }
      }, 0, false);
   }
}
