/*
 * Per-key visibility that AdsManager.setVisible updates in place rather than replacing, as
 * stateHelpers checks.
 */
package com.misaza.sdk;

public class VisibleState {
   public String key;
   public boolean visible;

   public VisibleState(String key, boolean visible) {
      this.key = key;
      this.visible = visible;
   }
}
