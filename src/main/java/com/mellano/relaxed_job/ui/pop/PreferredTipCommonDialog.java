/*
 * Shows a centered tip popup with a message, an optional title and two buttons, built from the
 * xpop_tip layout. The constructor fixes the message, while the setters only store text, color and
 * listeners in fields. onCreate reads those fields once to fill the views, so setters must run
 * before the popup is created for their values to appear. Each button click dismisses the popup
 * and then calls its listener, if one is set.
 */
package com.mellano.relaxed_job.ui.pop;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.resource.Id;
import app.resource.LayoutRes;

import com.lxj.xpopup.core.CenterPopupView;

public class PreferredTipCommonDialog extends CenterPopupView {
    public TextView contentView;
    public TextView cancelButton;
    public TextView sureButton;
    public TextView titleView;
    public SureListener sureListener;
    public CancelListener cancelListener;
    public String title;
    public String cancelContent;
    public String sureContent;
    public int contentColor = Color.parseColor("#434343");
    public final String content;

    public PreferredTipCommonDialog(Context context, String content) {
        super(context);
        this.content = content;
    }

    @Override
    public int getImplLayoutId() {
        return LayoutRes.xpop_tip;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        contentView = findViewById(Id.tvContent);
        cancelButton = findViewById(Id.tvCancel);
        sureButton = findViewById(Id.tvSure);
        findViewById(Id.lineView);
        titleView = findViewById(Id.tipTitle);

        // Null or empty labels and title are skipped, which leaves whatever text the layout
        // defines for those views.
        if (!TextUtils.isEmpty(sureContent))
            sureButton.setText(sureContent);
        if (!TextUtils.isEmpty(cancelContent))
            cancelButton.setText(cancelContent);
        contentView.setTextColor(contentColor);

        // Unlike the title and button labels, the message is set without an empty check.
        contentView.setText(content);

        if (!TextUtils.isEmpty(title))
            titleView.setText(title);

        cancelButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // dismiss() runs before the listener. With no listener set, a click only calls dismiss().
                PreferredTipCommonDialog.this.dismiss();
                if (cancelListener != null)
                    cancelListener.onCancel();
            }
        });

        // Works like the cancel button: dismiss first, then the optional onSure callback.
        sureButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                PreferredTipCommonDialog.this.dismiss();
                if (sureListener != null)
                    sureListener.onSure();
            }
        });
    }

    /**
     * 设置title
     *
     * @param title
     */
    public void setTitle(String title) {
        this.title = title;
    }

    public interface SureListener {
        void onSure();
    }

    public interface CancelListener {
        void onCancel();
    }

    /**
     * Only one listener is kept, so a second call replaces the first; passing null makes the sure
     * button only dismiss.
     */
    public void setFollowOnClick(SureListener sureListener) {
        this.sureListener = sureListener;
    }

    public void setFollowOnClickCancel(CancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    /**
     * 设置内容字体颜色
     *
     * @param contentColor
     */
    public void setContentColor(int contentColor) {
        // Read only in onCreate, so a change after creation does not recolor text already shown.
        this.contentColor = contentColor;
    }

    /**
     * 设置按钮名字
     *
     * @param sure
     */
    public void setSureContent(String sure) {
        this.sureContent = sure;
    }

    public void setCancelContent(String cancel) {
        this.cancelContent = cancel;
    }

    public void setHtmlAnalysis(boolean htmlAnalysis) {

    }

    public void setForceUpdate(boolean forceUpdate) {

    }

    public void setStartText(int startText) {

    }

    public void setEndText(int endText) {

    }
}
