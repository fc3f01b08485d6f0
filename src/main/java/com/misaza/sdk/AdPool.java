/*
 * Parses the config's "ads" and "places" objects into two maps and walks a place's chain on
 * request. load reads the ads first because each chain looks its names up in the ads map. getAd
 * uses the place's stored depth as a cursor: calls with checkDepth true keep moving along the
 * chain, while false restarts it.
 */
package com.misaza.sdk;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;

/**
 * The named ads and the places whose chains name them.
 */
public class AdPool {
   private final HashMap<String, AdConfig> configs = new HashMap<>();
   private final HashMap<String, AdPlace> places = new HashMap<>();

   /**
    * Never clears either map. A later load overwrites same-named entries and keeps the rest, so a
    * new chain can name ads loaded earlier.
    */
   public void load(JSONObject root) throws JSONException {
      JSONObject ads = root.getJSONObject("ads");
      Iterator<String> names = ads.keys();
      while (names.hasNext()) {
         String name = names.next();
         configs.put(name, new AdConfig(ads.getJSONObject(name)));
      }

      JSONObject placesJson = root.getJSONObject("places");
      Iterator<String> posNames = placesJson.keys();
      while (posNames.hasNext()) {
         AdPlace place = new AdPlace();
         place.posName = posNames.next();
         JSONObject placeJson = placesJson.getJSONObject(place.posName);
         place.key = placeJson.optString("key");
         JSONArray chain = placeJson.getJSONArray("ads");
         for (int i = 0; i < chain.length(); i++) {
            place.ads.add(configs.get(chain.getString(i)));
         }

         places.put(place.posName, place);
      }
   }

   public AdConfig getConfig(String name) {
      return configs.get(name);
   }

   /**
    * The place's next ad among its first maxDepth candidates (0: all), passing over platforms whose
    * condition is not ok. Without checkDepth the chain starts over. Null for an unknown place or
    * when none is left.
    */
   public AdRequest getAd(String posName, int maxDepth, boolean checkDepth) {
      AdPlace place = places.get(posName);
      if (place == null) {
         return null;
      }

      if (!checkDepth) {
         place.depth = 0;
      }

      // maxDepth is clamped to the chain size. For a chain of 2, maxDepth 1 gives limit 1, while 0
      // or 5 gives limit 2.
      int limit = maxDepth > 0 ? Math.min(maxDepth, place.ads.size()) : place.ads.size();
      while (place.depth < limit) {
         // depth advances even for a skipped candidate, so a platform missing from
         // checkedConditions stays passed over until a call restarts the chain.
         AdConfig config = place.ads.get(place.depth++);
         if (AdsManager.checkedConditions.containsKey(config.plat)) {
            // count is taken after the increment. With limit 2 and the candidate at depth 0, depth
            // becomes 1 and count is 1.
            return new AdRequest(place, config, limit - place.depth);
         }
      }

      // depth is left at the limit, so later checkDepth calls also return null until one with
      // checkDepth false.
      return null;
   }
}
