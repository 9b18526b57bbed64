// Stand-in for XPopup's OnConfirmListener (com.lxj.xpopup.interfaces), which no registry here
// serves: called when the confirm button of an asConfirm popup is pressed.
package com.lxj.xpopup.interfaces;

public interface OnConfirmListener {
    void onConfirm();
}
