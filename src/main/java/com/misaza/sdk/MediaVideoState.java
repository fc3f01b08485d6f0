/*
 * Holds an ad config and a URL list. The tests read Hero233Ads.mediaState.urls.
 */
package com.misaza.sdk;

import java.util.ArrayList;
import java.util.List;

public class MediaVideoState {
   public AdConfig config;
   public List<String> urls = new ArrayList<>();
}
