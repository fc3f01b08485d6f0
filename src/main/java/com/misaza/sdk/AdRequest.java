/*
 * Built by AdPool.getAd, where count is the limit minus the advanced depth. With limit 2 and the
 * first candidate, count is 1.
 */
package com.misaza.sdk;

/**
 * count is how many candidates of the place are still left after this one.
 */
public class AdRequest {
   public AdPlace place;
   public AdConfig config;
   public int count;

   public AdRequest(AdPlace place, AdConfig config, int count) {
      this.place = place;
      this.config = config;
      this.count = count;
   }
}
