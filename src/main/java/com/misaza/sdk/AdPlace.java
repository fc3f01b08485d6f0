/*
 * Filled by AdPool.load. depth is a cursor shared across AdPool.getAd calls, which advance it past
 * every candidate they return or skip.
 */
package com.misaza.sdk;

import java.util.ArrayList;
import java.util.List;

/**
 * A place in the game and its chain of ads. depth is the next candidate; key names the follow-up
 * place.
 */
public class AdPlace {
   public String posName;
   public String key;
   public List<AdConfig> ads = new ArrayList<>();
   public int depth;
}
