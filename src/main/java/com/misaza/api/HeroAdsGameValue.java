/*
 * Called through AdsManager.gameValue when a view with PartnerClickListener is clicked.
 */
package com.misaza.api;

/**
 * Implemented by the game, which sets AdsManager.gameValue.
 */
public interface HeroAdsGameValue {
   void getPartner();
}
