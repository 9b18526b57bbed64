package com.dravovik.libcommon.widget;

import android.content.Context;

import androidx.cardview.widget.CardView;

/** The rounded card that ShadowFrameLayout puts its child into. */
public class LQEmptyCardView extends CardView {

    public LQEmptyCardView(Context context) {
        super(context);
    }

    /** Padding between the card's edge and its child. */
    public void setInnerPadding(int left, int top, int right, int bottom) {
        setContentPadding(left, top, right, bottom);
    }
}
