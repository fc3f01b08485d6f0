/*
 * Lets AdsManager.bannerHandlers hold the adapters that PlatRegistry.register adds there.
 */
package com.misaza.sdk;

public interface BannerHandler {
   void hideBanner();
}
