/*
 * Copies three fields out of one ad entry. A missing field gives an empty string or 0 through
 * optString and optInt, so an absent closeDelay is 0.
 */
package com.misaza.sdk;

import org.json.JSONObject;

/**
 * One named entry under "ads". closeDelay is in seconds.
 */
public class AdConfig {
   public String plat;
   public String adType;
   public int closeDelay;
   /**
    * Kept whole, so getJson exposes fields not copied into the public ones.
    */
   private final JSONObject json;

   public AdConfig(JSONObject json) {
      this.json = json;
      this.plat = json.optString("plat");
      this.adType = json.optString("adType");
      this.closeDelay = json.optInt("closeDelay");
   }

   public JSONObject getJson() {
      return json;
   }
}
