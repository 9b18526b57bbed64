// Stand-in for XPopup's CenterPopupView (com.lxj.xpopup.core), which no registry here serves: a
// popup shown in the middle of the screen (the Dialog's own place); subclasses give the layout in
// getImplLayoutId() and look their views up in onCreate().
package com.lxj.xpopup.core;

import android.content.Context;

public class CenterPopupView extends BasePopupView {
    public CenterPopupView(Context context) {
        super(context);
    }
}
