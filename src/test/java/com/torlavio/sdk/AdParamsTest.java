/*
 * Checks AdParams' defaults and its fluent setters by comparing toString output exactly: field
 * order, number formats and the quoting of strings must all match. It also checks the lower-camel
 * names the enums return.
 */
package com.torlavio.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class AdParamsTest {
   @Test
   public void defaults() {
      // Defaults are UNKNOWN and Unknown for the enums, zero and false, eventLevel 5, and empty
      // strings shown as ''.
      assertEquals("AdParams{instType=UNKNOWN, type=Unknown, ecpm=0.0, revenue=0.0, isReady=false, isReward=false,"
            + " isVideoAsInters=false, isIntersAsVideo=false, adLoadTime=0, eventLevel=5, adId='', sceneId='',"
            + " adPlugName='', errorMsg=''}", new AdParams().toString());
   }

   @Test
   public void settersChain() {
      AdParams params = new AdParams();
      // assertSame on the end of the chain shows every setter returns the same instance rather
      // than a new one.
      assertSame(params, params.setInstType(AdInstType.IntersVideo).setType(AdType.Video).setEcpm(1.5).setRevenue(0.5)
            .setReady(true).setReward(true).setVideoAsInters(true).setIntersAsVideo(true).setAdLoadTime(9)
            .setEventLevel(2).setAdId("a1").setSceneId("s1").setAdPlugName("p1").setErrorMsg("e1"));
      assertEquals("AdParams{instType=IntersVideo, type=Video, ecpm=1.5, revenue=0.5, isReady=true, isReward=true,"
            + " isVideoAsInters=true, isIntersAsVideo=true, adLoadTime=9, eventLevel=2, adId='a1', sceneId='s1',"
            + " adPlugName='p1', errorMsg='e1'}", params.toString());
      assertEquals("intersVideo", params.getInstType().getAdInstType());
      // The enum constant Video maps to the lower-case name video.
      assertEquals("video", params.getType().getAdType());
   }
}
