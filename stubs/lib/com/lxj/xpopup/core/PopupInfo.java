// Stand-in for XPopup's PopupInfo (com.lxj.xpopup.core), which no registry here serves: the
// options an XPopup.Builder collects for one popup.
package com.lxj.xpopup.core;

import android.view.View;
import com.lxj.xpopup.enums.PopupAnimation;

public class PopupInfo {
    public PopupAnimation popupAnimation = PopupAnimation.ScaleAlphaFromCenter;
    public boolean dismissOnBackPressed = true;
    public boolean dismissOnTouchOutside = true;
    public boolean isDestroyOnDismiss = false;
    /** The view an attach popup is placed under. */
    public View atView;
}
