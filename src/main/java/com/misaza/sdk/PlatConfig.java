/*
 * Keeps the raw platform JSON package-private so PlatRegistry.getPlatId can read ad ids by type.
 * appId is empty when absent.
 */
package com.misaza.sdk;

import org.json.JSONObject;

/**
 * One platform's entry under "plats": its appId and, under each ad type, the platform's ad id.
 */
public class PlatConfig {
   public String appId;
   final JSONObject json;

   public PlatConfig(JSONObject json) {
      this.json = json;
      this.appId = json.optString("appId");
   }
}
