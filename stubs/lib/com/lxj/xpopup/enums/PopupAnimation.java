// Stand-in for XPopup's PopupAnimation (com.lxj.xpopup.enums), which no registry here serves: the
// entry animations the app names (ScaleAlphaFromCenter) and none.
package com.lxj.xpopup.enums;

public enum PopupAnimation {
    ScaleAlphaFromCenter,
    NoAnimation
}
