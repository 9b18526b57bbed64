// Stand-in for XPopup's BasePopupView (com.lxj.xpopup.core), which no registry here serves: the
// popup is a FrameLayout that holds its content (getImplLayoutId() inflated, then onCreate()) and
// show() hosts it in an android.app.Dialog, which dismiss() closes.
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import com.lxj.xpopup.enums.PopupAnimation;

public abstract class BasePopupView extends FrameLayout {
    /** The options an XPopup.Builder gave this popup; show() without a builder uses defaults. */
    public PopupInfo popupInfo;
    private Dialog dialog;
    private boolean created;

    public BasePopupView(Context context) {
        super(context);
    }

    protected int getImplLayoutId() {
        return 0;
    }

    /** Runs once, after the content is inflated and before the popup is first shown. */
    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    public View getPopupImplView() {
        return getChildCount() > 0 ? getChildAt(0) : this;
    }

    public boolean isShow() {
        return dialog != null && dialog.isShowing();
    }

    public BasePopupView show() {
        if (popupInfo == null) popupInfo = new PopupInfo();
        if (!created) {
            int layout = getImplLayoutId();
            if (layout != 0) addView(LayoutInflater.from(getContext()).inflate(layout, this, false));
            created = true;
            onCreate();
        }
        if (dialog == null) {
            dialog = new Dialog(getContext());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
            dialog.setContentView(this);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                View anchor = popupInfo.atView;
                if (anchor == null) {
                    int width = getResources().getDisplayMetrics().widthPixels * 4 / 5;
                    window.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
                } else {
                    // An attach popup opens just under its anchor view.
                    int[] loc = new int[2];
                    // The popup is always placed below the anchor, even near the bottom of the
                    // screen, unlike XPopup's attach popups, which open above the anchor when
                    // there is too little room below.
                    anchor.getLocationOnScreen(loc);
                    window.setGravity(Gravity.TOP | Gravity.START);
                    WindowManager.LayoutParams lp = window.getAttributes();
                    lp.x = loc[0];
                    lp.y = loc[1] + anchor.getHeight();
                    window.setAttributes(lp);
                }
            }
            dialog.setOnDismissListener(d -> {
                onDismiss();
                if (popupInfo.isDestroyOnDismiss) {
                    dialog = null;
                    removeAllViews();
                    created = false;
                }
            });
        }
        dialog.setCancelable(popupInfo.dismissOnBackPressed);
        dialog.setCanceledOnTouchOutside(popupInfo.dismissOnTouchOutside);
        if (!dialog.isShowing()) {
            dialog.show();
            animateIn();
            onShow();
        }
        return this;
    }

    public void dismiss() {
        // The dialog closes at once with no exit animation, whereas XPopup plays the popup's
        // animation out before removing it.
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
    }

    private void animateIn() {
        View content = getPopupImplView();
        if (popupInfo.popupAnimation == PopupAnimation.ScaleAlphaFromCenter) {
            content.setScaleX(0.85f);
            content.setScaleY(0.85f);
            content.setAlpha(0f);
            content.animate().scaleX(1f).scaleY(1f).alpha(1f).setDuration(200).start();
        }
    }
}
