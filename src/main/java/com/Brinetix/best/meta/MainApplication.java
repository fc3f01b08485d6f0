/*
 * Sets up the ad layer when the process starts. It puts the Application into AdsManager, parses
 * the bundled hero_ads.json into platform configs and the ad pool, then registers and inits the
 * "233" adapter. After that, each time an activity is created, it records that activity and calls
 * AdsManager.initPlat. A config that fails to load is only logged, so registration and the
 * lifecycle hook still happen.
 */
package com.Brinetix.best.meta;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.misaza.plat.Hero233Ads;
import com.misaza.sdk.AdsManager;
import com.misaza.sdk.Logger;

import java.io.InputStream;
import java.util.Scanner;

import org.json.JSONObject;

/**
 * The app's start: loads hero_ads.json, registers the flavour's adapter and inits the platforms
 * when the first activity is created.
 */
public class MainApplication extends Application {
   @Override
   public void onCreate() {
      super.onCreate();
      AdsManager.application = this;
      try (InputStream in = getAssets().open("hero_ads.json")) {
         // The \\A delimiter makes next() return the whole stream as one token, i.e. the full file
         // text.
         JSONObject json = new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
         // Platforms load before the pool. An exception in either stops the rest of the load, but
         // entries already put stay in their maps.
         AdsManager.platRegistry.load(json.getJSONObject("plats"));
         AdsManager.adPool.load(json);
      } catch (Exception e) {
         Logger.log(String.format("config load exception = %s", e.toString()));
      }

      Hero233Ads ads = new Hero233Ads();
      // register also adds the adapter to AdsManager.bannerHandlers, so it is in place before any
      // activity triggers initPlat.
      AdsManager.platRegistry.register("233", ads);
      ads.applicationInit(this);
      registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
         @Override
         public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            // This callback runs for every activity created, not just the first, so
            // currentActivity always tracks the newest one and initPlat is called each time.
            AdsManager.currentActivity = activity;
            AdsManager.initPlat();
         }

         @Override
         public void onActivityStarted(Activity activity) {
         }

         @Override
         public void onActivityResumed(Activity activity) {
         }

         @Override
         public void onActivityPaused(Activity activity) {
         }

         @Override
         public void onActivityStopped(Activity activity) {
         }

         @Override
         public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
         }

         @Override
         public void onActivityDestroyed(Activity activity) {
         }
      });
   }
}
