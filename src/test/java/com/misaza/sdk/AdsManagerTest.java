/*
 * Robolectric runs MainApplication.onCreate before every test, so hero_ads.json is loaded again
 * over the registry and pool. Entries a test adds, such as place p, persist because load never
 * clears. AdsManager statics and the stubs' flags that onCreate does not touch are reset in
 * resetStatics. Each test drives AdsManager.showAdByPos through the stubs' flags and checks the
 * list of states the listener reported, in order.
 */
package com.misaza.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.Brinetix.best.meta.MainApplication;
import com.meta.android.mpg.cm.MetaAdApi;
import com.misaza.plat.Hero233Ads;
import com.oo.sdk.BusinessAd;
import com.unity3d.player.UnityPlayerActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * Runs the SDK as the app joins it: Robolectric starts the manifest's MainApplication with
 * hero_ads.json, and launch() creates the launcher activity. The tests play the game's part.
 */
@RunWith(RobolectricTestRunner.class)
public class AdsManagerTest {
   private final List<Integer> states = new ArrayList<>();

   @After
   public void resetStatics() {
      // Without this, getAd would still treat the previous test's platforms as ready, and
      // markConditionOk would not log them again on the next launch.
      AdsManager.checkedConditions.clear();
      AdsManager.currentActivity = null;
      MetaAdApi.noFill = false;
      MetaAdApi.get().bannerShown = false;
      BusinessAd.noFill = false;
      BusinessAd.skip = false;
   }

   private static Activity launch() {
      // setup() creates, starts and resumes the activity, so MainApplication's lifecycle callback
      // sets the current activity and calls initPlat.
      return Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
   }

   private static long logged(String message) {
      // Counts exact matches only, which lets tests check that a message was logged a given number
      // of times.
      return ShadowLog.getLogsForTag("ydgame").stream().filter(item -> item.msg.equals(message)).count();
   }

   private void show(String posName) {
      // maxDepth 0 means the whole chain, and checkDepth false restarts it from the first ad.
      AdsManager.showAdByPos(posName, states::add, 0, false);
   }

   @Test
   public void appStartInitsPlatformsThenShowsTheFirstBanner() {
      Activity activity = launch();
      assertTrue(AdsManager.application instanceof MainApplication);
      assertSame(activity, AdsManager.getActivity());
      assertEquals("100233", AdsManager.platRegistry.getPlatConfig("233").appId);
      // Each message appears once per launch, since checkedConditions starts empty.
      assertEquals(1, logged("233 sdk init success"));
      assertEquals(1, logged("233 condition check ok"));
      assertEquals(1, logged("config condition check ok"));
      Hero233Ads ads = (Hero233Ads) AdsManager.platRegistry.getAds("233");
      assertEquals(Arrays.asList("https://cdn.example.com/a.mp4", "https://cdn.example.com/b.mp4"), ads.mediaState.urls);

      // The banner place's first ad is a 233 banner, so one 0 comes back and the stub shows the
      // banner.
      show("banner");
      assertEquals(Arrays.asList(0), states);
      assertTrue(MetaAdApi.get().bannerShown);
   }

   @Test
   public void bannerFailuresFallToTheNextAd() throws Exception {
      launch();
      // ads: {} adds no configs. The chain still resolves because Banner233 and Reward233 remain
      // from hero_ads.json, which load does not clear.
      AdsManager.adPool.load(new JSONObject("{ads: {}, places: {p: {ads: [Banner233, Reward233]}}}"));
      MetaAdApi.noFill = true;
      // With no banner fill, the single 0 shows the failure went on to Reward233 instead of
      // reaching the game.
      show("p");
      assertEquals(Arrays.asList(0), states);

      MetaAdApi.noFill = false;
      // Banner id "top" is not a number. appId stays set because the whole 233 entry is replaced
      // with one that includes it.
      AdsManager.platRegistry.load(new JSONObject("{\"233\": {appId: 100233, Banner: top, RewardedVideo: 1002}}"));
      show("p");
      assertEquals(Arrays.asList(0, 0), states);
      // bannerShown stays false, so this 0 also comes from the next ad in the chain.
      assertFalse(MetaAdApi.get().bannerShown);
   }

   @Test
   public void closedBannerIsShownAgainAfterItsDelay() {
      launch();
      AdRequest request = AdsManager.adPool.getAd("banner", 0, false);
      // The banner entry in hero_ads.json has a closeDelay of 30 seconds. Running the task
      // directly skips the wait.
      assertEquals(30, request.config.closeDelay);
      new CloseDelayTask(request).run();
      assertTrue(MetaAdApi.get().bannerShown);
   }

   @Test
   public void rewardedVideoRewardsThenShowsItsFollowUp() {
      launch();
      show("reward");
      assertEquals(Arrays.asList(0), states);
      // After the reward, the reward place's follow-up place shows its banner.
      assertTrue(MetaAdApi.get().bannerShown);

      BusinessAd.skip = true;
      show("reward");
      // A skipped video reports 1 to the game.
      assertEquals(Arrays.asList(0, 1), states);
   }

   @Test
   public void rewardedVideoSkipsAFollowUpOfItsOwnType() throws Exception {
      launch();
      // q's first ad has the same type as the one p just showed.
      AdsManager.adPool.load(new JSONObject("{ads: {}, places: {p: {key: q, ads: [Reward233]}, q: {ads: [Reward233]}}}"));
      show("p");
      assertEquals(Arrays.asList(0), states);
      // The follow-up is passed over with this log, and the game still gets a single 0 for p.
      assertEquals(1, logged("prev ad type equal cur"));
   }

   @Test
   public void rewardedVideoFailureFallsBackUntilTheChainEnds() throws Exception {
      launch();
      BusinessAd.noFill = true;
      show("reward");
      // With no fill, the chain moves to its Feed ad, which logs once and gives no ad, so the game
      // gets 1.
      assertEquals(Arrays.asList(1), states);
      assertEquals(1, logged("233 feed"));

      BusinessAd.noFill = false;
      // A rewarded video id that is not a number also ends in 1.
      AdsManager.platRegistry.load(new JSONObject("{\"233\": {appId: 100233, Banner: 1001, RewardedVideo: x}}"));
      show("reward");
      assertEquals(Arrays.asList(1, 1), states);
   }

   @Test
   public void feedGoesStraightToTheNextAd() throws Exception {
      launch();
      AdsManager.adPool.load(new JSONObject("{ads: {}, places: {p: {ads: [Feed233, Banner233]}}}"));
      show("p");
      // The feed passes straight to the banner, which gives the only state, 0.
      assertEquals(Arrays.asList(0), states);
      assertTrue(MetaAdApi.get().bannerShown);
   }

   @Test
   public void unknownPlaceOrExhaustedChainGivesZero() {
      launch();
      // An unknown place reports 0 at once.
      show("nowhere");
      // These two calls use up the reward place's two candidates: depth goes 0 to 1, then to 2.
      AdsManager.adPool.getAd("reward", 0, false);
      AdsManager.adPool.getAd("reward", 0, true);
      // With checkDepth true, getAd finds depth 2 at limit 2 and returns null, so the second 0
      // comes from the exhausted chain.
      AdsManager.showAdByPos("reward", states::add, 0, true);
      assertEquals(Arrays.asList(0, 0), states);
   }

   @Test
   public void getAdWalksTheChainWithinItsDepth() throws Exception {
      launch();
      AdPool pool = AdsManager.adPool;
      // maxDepth 1 gives limit 1. The first candidate moves depth to 1, so count is 1 - 1 = 0, and
      // the next checkDepth call returns null.
      AdRequest first = pool.getAd("reward", 1, false);
      assertEquals("RewardedVideo", first.config.adType);
      assertEquals(0, first.count);
      assertNull(pool.getAd("reward", 1, true));

      // Restarting with no limit: limit 2, depth 0 to 1, so count is 1.
      assertEquals(1, pool.getAd("reward", 0, false).count);
      AdRequest next = pool.getAd("reward", 0, true);
      assertEquals("Feed", next.config.adType);
      assertEquals(0, next.count);

      // Platform x is not in checkedConditions, so X is skipped and Banner233 comes back. It is
      // the same instance held in the configs map.
      pool.load(new JSONObject("{ads: {X: {plat: x, adType: Feed}}, places: {p: {ads: [X, Banner233]}}}"));
      assertSame(pool.getConfig("Banner233"), pool.getAd("p", 0, false).config);
   }

   @Test
   public void unknownAdTypeFallsThroughTheChain() throws Exception {
      launch();
      // Video has no entry in adMethodNames, so ShowAdTask fails. A chain of one has nothing left,
      // so the game gets 1.
      AdsManager.adPool.load(new JSONObject("{ads: {V: {plat: \"233\", adType: Video}}, places: {p: {ads: [V]}}}"));
      show("p");
      assertEquals(Arrays.asList(1), states);
   }

   @Test
   public void hideAllBannersHidesTheRegisteredBanner() {
      launch();
      show("banner");
      // Hero233Ads is in bannerHandlers through register, so this reaches it and closes the stub
      // banner.
      AdsManager.hideAllBanners();
      assertFalse(MetaAdApi.get().bannerShown);
   }

   @Test
   public void stateHelpers() {
      // No launch is needed: these helpers use only AdsManager statics.
      AdsManager.setVisible("shop", true);
      VisibleState state = AdsManager.visibleStates.get("shop");
      AdsManager.setVisible("shop", false);
      assertSame(state, AdsManager.visibleStates.get("shop"));
      assertFalse(state.visible);

      AdsManager.markConditionOk("net");
      // The second call for the same key logs nothing, hence the count of 1.
      AdsManager.markConditionOk("net");
      assertEquals(1, logged("net condition check ok"));

      boolean[] ran = {false};
      // The assertion relies on the task having run before runOnUiThread returns.
      AdsManager.runOnUiThread(() -> ran[0] = true);
      assertTrue(ran[0]);
   }

   @Test
   public void queueOnGlThreadNeedsTheUnityPlayer() {
      launch();
      boolean[] ran = {false};
      // The launched UnityPlayerActivity holds a UnityPlayer, whose stub runs the event at once.
      AdsManager.queueOnGlThread(() -> ran[0] = true);
      assertTrue(ran[0]);

      ran[0] = false;
      // A plain Activity, never created, has no UnityPlayer, and the event does not run.
      AdsManager.currentActivity = Robolectric.buildActivity(Activity.class).get();
      AdsManager.queueOnGlThread(() -> ran[0] = true);
      assertFalse(ran[0]);
   }

   @Test
   public void partnerClickCallsTheGame() {
      boolean[] called = {false};
      AdsManager.gameValue = () -> called[0] = true;
      // AdsManager.application is set by MainApplication.onCreate, which runs before every test
      // even without launch().
      View view = new View(AdsManager.application);
      view.setOnClickListener(new PartnerClickListener());
      view.performClick();
      assertTrue(called[0]);
   }
}
