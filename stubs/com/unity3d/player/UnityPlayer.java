package com.unity3d.player;

/**
 * Stand-in for the Unity engine's player. It has no GL thread: a queued event runs at once.
 */
public class UnityPlayer {
   public void queueGLThreadEvent(Runnable event) {
      event.run();
   }
}
