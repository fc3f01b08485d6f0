/*
 * Maps platform keys to their PlatConfig, loaded from JSON, and separately to adapters registered
 * in code. The two maps are independent, so a platform may have a config and no adapter, or the
 * reverse. Iteration covers adapters only. load never clears, so a reload overwrites same-named
 * platforms and keeps the others, which the tests use to swap ad ids.
 */
package com.misaza.sdk;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;

/**
 * The platforms' configs and their registered adapters.
 */
public class PlatRegistry implements Iterable<BaseAds> {
   private final HashMap<String, PlatConfig> configs = new HashMap<>();
   private final HashMap<String, BaseAds> adapters = new HashMap<>();

   public void load(JSONObject plats) throws JSONException {
      Iterator<String> keys = plats.keys();
      while (keys.hasNext()) {
         String plat = keys.next();
         configs.put(plat, new PlatConfig(plats.getJSONObject(plat)));
      }
   }

   public PlatConfig getPlatConfig(String plat) {
      return configs.get(plat);
   }

   /**
    * The platform's id for an ad type, e.g. ("233", "Banner"), or null if there is none.
    */
   public String getPlatId(String plat, String adType) {
      PlatConfig config = configs.get(plat);
      // optString with a null fallback gives null for a missing type. A present non-string value
      // comes back in string form, so RewardedVideo: 1002 gives "1002".
      return config == null ? null : config.json.optString(adType, null);
   }

   /**
    * Also makes the adapter a banner handler, so hideAllBanners reaches it.
    */
   public void register(String plat, BaseAds ads) {
      adapters.put(plat, ads);
      // Registering the same key again replaces the adapter in both maps.
      AdsManager.bannerHandlers.put(plat, ads);
   }

   public BaseAds getAds(String plat) {
      return adapters.get(plat);
   }

   @Override
   public Iterator<BaseAds> iterator() {
      // HashMap order, so the init order across platforms is not fixed.
      return adapters.values().iterator();
   }
}
