package com.mellano.relaxed_job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jz.qingsongjz.R;

import app.resource.Id;

/**
 * Binds the chat screen layout: its title bar and the job summary.
 */
public final class ActivityChatBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ImageView ivBack;

    public final TextView tvTitle;

    public final TextView tvRightTwo;

    public final TextView tvChatJobInfo;

    private ActivityChatBinding(LinearLayout rootView, ImageView ivBack, TextView tvTitle, TextView tvRightTwo, TextView tvChatJobInfo) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.tvTitle = tvTitle;
        this.tvRightTwo = tvRightTwo;
        this.tvChatJobInfo = tvChatJobInfo;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityChatBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityChatBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_chat, root, false);
        if (attachToParent) {
            root.addView(view);
        }
        return bind(view);
    }

    public static ActivityChatBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = Id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = Id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = Id.tvRightTwo;
            TextView tvRightTwo = ViewBindings.findChildViewById(rootView, id);
            if (tvRightTwo == null) {
                break missingId;
            }

            id = Id.tvChatJobInfo;
            TextView tvChatJobInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvChatJobInfo == null) {
                break missingId;
            }

            return new ActivityChatBinding((LinearLayout) rootView, ivBack, tvTitle, tvRightTwo, tvChatJobInfo);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
