/*
 * Any view click simply calls getPartner on the shared game value.
 */
package com.misaza.sdk;

import android.view.View;

public final class PartnerClickListener implements View.OnClickListener {
   @Override
   public void onClick(View view) {
      AdsManager.gameValue.getPartner();
   }
}
