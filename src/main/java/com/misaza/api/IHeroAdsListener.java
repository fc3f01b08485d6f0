/*
 * In the tests, each show request reports exactly one state here.
 */
package com.misaza.api;

/**
 * Implemented by the game. State 0: shown, rewarded or nothing to show; 1: failed or skipped.
 */
public interface IHeroAdsListener {
   void onAdsCurrentState(int state);
}
