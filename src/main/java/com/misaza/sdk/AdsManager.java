/*
 * Static hub shared by the platform ad classes, holding the current activity and application, the
 * plat registry and ad pool, condition flags, banner handlers and visibility states. Fallback runs
 * through showAd, which checks the request's remaining count, then showAdByPos, which asks adPool
 * for the next request and posts a ShowAdTask to the UI thread, reporting state 0 when the pool
 * has nothing left. showFinishAd shows a follow-up ad after one closes. UI work goes through
 * runOnUiThread, which runs the task on the caller's thread when no activity is set, and every
 * field is a plain static with no locking.
 */
package com.misaza.sdk;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.misaza.api.HeroAdsGameValue;
import com.misaza.api.IHeroAdsListener;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public class AdsManager {
   /**
    * Maps ad type keys to show method names, e.g. "RewardedVideo" to "showReward" and "Inline" to
    * "showInterstitial".
    */
   public static final HashMap<String, String> adMethodNames = new HashMap<String, String>() {
      {
         this.put("Banner", "showBanner");
         this.put("FullScreenVideo", "showFullScreen");
         this.put("RewardedVideo", "showReward");
         this.put("Inline", "showInterstitial");
         this.put("Splash", "showSplashAd");
         this.put("Feed", "showFeed");
         this.put("MediaVideo", "showMediaVideo");
      }
   };
   public static boolean adShowing = false;
   public static Application application;
   public static Activity currentActivity;
   public static HeroAdsGameValue gameValue;
   /**
    * Only the presence of a key matters; the stored value is always "ok".
    */
   public static HashMap<String, String> checkedConditions = new HashMap<>();
   public static HashMap<String, BannerHandler> bannerHandlers = new HashMap<>();
   public static long lastCloseTime = 0L;
   public static long lastShowTime = 0L;
   public static boolean isLoaded = false;
   public static PlatRegistry platRegistry = new PlatRegistry();
   public static AdPool adPool = new AdPool();
   public static HashMap<String, VisibleState> visibleStates = new HashMap<>();

   /**
    * Prefers the activity's application context, then its Application, then the static application
    * field, so it returns null when neither an activity nor an application is set.
    */
   public static Context getContext() {
      if (currentActivity != null && currentActivity.getApplicationContext() != null) {
         return currentActivity.getApplicationContext();
      } else {
         return currentActivity != null && currentActivity.getApplication() != null ? currentActivity.getApplication() : application;
      }
   }

   public static Activity getActivity() {
      return currentActivity;
   }

   public static void hideAllBanners() {
      runOnUiThread(new UiTask() {
         @Override
         public void run() {
            for (Map.Entry<String, BannerHandler> entry : AdsManager.bannerHandlers.entrySet()) {
               entry.getValue().hideBanner();
            }

         }
      });
   }

   public static void initPlat() {
      // Runs once: "config" is marked even if posting the task throws, so a failed init is not
      // retried.
      if (!checkedConditions.containsKey("config")) {
         try {
            runOnUiThread(new PlatInitTask());
         } catch (Exception e) {
            Logger.log(String.format("plat init exception = %s", e.toString()));
         }

         markConditionOk("config");
      }

   }

   public static void markConditionOk(String conditionKey) {
      if (!checkedConditions.containsKey(conditionKey)) {
         checkedConditions.put(conditionKey, "ok");
         Logger.log(String.format("%s condition check ok", conditionKey));
      }
   }

   public static void queueOnGlThread(Runnable r) {
      try {
         Activity activity = getActivity();
         Object mUnityPlayer = null;

         Field mUnityPlayerField;
         Method queueGLThreadEventMethod;
         try {
            // If this reflective lookup fails, mUnityPlayer stays null, the getClass call below
            // throws NullPointerException into the outer catch, and the runnable is dropped after
            // a log line.
            mUnityPlayerField = activity.getClass().getDeclaredField("mUnityPlayer");
            mUnityPlayerField.setAccessible(true);
            mUnityPlayer = mUnityPlayerField.get(activity);
         } catch (Exception e) {
            Logger.log(String.format("getUnityPlayer Exception = %s", e.toString()));
         }

         queueGLThreadEventMethod = mUnityPlayer.getClass().getDeclaredMethod("queueGLThreadEvent", Runnable.class);
         queueGLThreadEventMethod.setAccessible(true);
         queueGLThreadEventMethod.invoke(mUnityPlayer, r);
      } catch (Exception e) {
         Logger.log(String.format("callQueueGLThreadEvent Exception = %s", e.toString()));
      }

   }

   public static void runOnUiThread(final UiTask task) {
      try {
         // A null currentActivity throws NullPointerException here, and the catch then runs the
         // task synchronously on the calling thread.
         currentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
               task.run();
            }
         });
      } catch (Exception e) {
         task.run();
      }

   }

   /**
    * Returns its argument so the call can sit inside an expression.
    */
   public static boolean setAdShowing(boolean showing) {
      adShowing = showing;
      return showing;
   }

   public static void setVisible(String visibleKey, boolean visible) {
      Logger.log(String.format("%s visible %b", visibleKey, visible));
      // The first call for a key creates its VisibleState; later calls only change the visible
      // flag on that same object.
      if (!visibleStates.containsKey(visibleKey)) {
         visibleStates.put(visibleKey, new VisibleState(visibleKey, visible));
      } else {
         visibleStates.get(visibleKey).visible = visible;
      }
   }

   public static void showAd(AdRequest request, IHeroAdsListener listener) {
      // A null request or a count of zero or less ends the chain with state 1 and no further ad.
      if (request != null && request.count > 0) {
         showAdByPos(request.place.posName, listener, 0, true);
      } else {
         listener.onAdsCurrentState(1);
      }
   }

   public static void showAdByPos(String posName, IHeroAdsListener listener, int maxDepth, boolean checkDepth) {
      try {
         Logger.log(String.format("showAD posName = %s", posName));
         AdRequest nextRequest = adPool.getAd(posName, maxDepth, checkDepth);
         // An empty pool reports state 0; an exception anywhere in this method is swallowed and
         // the listener is never called.
         if (nextRequest == null) {
            Logger.log("showAD item = null");
            listener.onAdsCurrentState(0);
         } else {
            runOnUiThread(new ShowAdTask(nextRequest, listener));
         }
      } catch (Exception e) {
      }

   }

   public static void showFinishAd(final AdRequest request) {
      if (request != null) {
         String posName = "";
         if (request.place.key != null && !request.place.key.isEmpty()) {
            posName = request.place.key;
         }

         if (!posName.isEmpty()) {
            // Follow-up ads report to a listener that ignores every state, so the original caller
            // hears nothing from them.
            IHeroAdsListener finishListener = new IHeroAdsListener() {
               @Override
               public void onAdsCurrentState(int state) {
               }
            };

            try {
               Logger.log(String.format("showFinishAD posName = %s", posName));
               AdRequest finishRequest = adPool.getAd(posName, 1, false);
               if (finishRequest == null) {
                  Logger.log("showFinishAD item = null");
                  return;
               }

               // For example, closing a RewardedVideo whose place key yields another RewardedVideo
               // shows nothing, which prevents the same ad type from showing twice in a row.
               if (request.config.adType.equals(finishRequest.config.adType)) {
                  Logger.log("prev ad type equal cur");
                  return;
               }

               runOnUiThread(new ShowAdTask(finishRequest, finishListener));
            } catch (Exception e) {
            }
         }

      }
   }

   /**
    * Lets runOnUiThread call the same task directly when posting it to the activity fails.
    */
   public interface UiTask {
      void run();
   }
}
