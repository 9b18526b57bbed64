/*
 * Wraps the inflated chat layout so the screen can reach its root and the job info text view
 * without searching the view tree each time. Both inflate overloads inflate the layout and pass
 * the result to bind, which looks up the one required view and throws if it is absent; bind can
 * also be called directly on a view inflated elsewhere.
 */
package com.mellano.relaxed_job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jz.qingsongjz.R;

import app.resource.Id;

/**
 * Binds the chat screen layout: the job summary under the title bar (an include without an id).
 */
public final class ActivityChatBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView tvChatJobInfo;

    private ActivityChatBinding(LinearLayout rootView, TextView tvChatJobInfo) {
        this.rootView = rootView;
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
        // Passing false here and calling addView below lets the parent supply layout params while
        // bind still receives the inflated layout root rather than the parent; a true
        // attachToParent needs a non-null root.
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
            id = Id.tvChatJobInfo;
            TextView tvChatJobInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvChatJobInfo == null) {
                break missingId;
            }

            return new ActivityChatBinding((LinearLayout) rootView, tvChatJobInfo);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
