/*
 * Binds the account-cancellation layout to typed fields. inflate builds the view tree, and bind
 * looks up the button and the status text by id under the root, which must be a
 * LinearLayoutCompat. If either view is absent, bind throws an exception naming the resource, so
 * every field in a returned binding is non-null.
 */
package com.mellano.relaxed_job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resource.Id;
import app.resource.LayoutRes;

public final class ActivityAccountCancellationBinding implements ViewBinding {
    /**
     * The root view of the inflated hierarchy. This view is always returned from {link #getRoot()}.
     */
    private final LinearLayoutCompat rootView;

    public final AppCompatButton butAccountCancel;

    public final TextView tvCancelStatusTitle3;

    private ActivityAccountCancellationBinding(LinearLayoutCompat rootView, AppCompatButton butAccountCancel, TextView tvCancelStatusTitle3) {
        this.rootView = rootView;
        this.butAccountCancel = butAccountCancel;
        this.tvCancelStatusTitle3 = tvCancelStatusTitle3;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    public static ActivityAccountCancellationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches the view. It is added to root afterwards only when
     * attachToParent is true, so root must be non-null in that case. Passing root still lets the
     * inflater create layout params for the new view.
     */
    public static ActivityAccountCancellationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToParent) {
        View view = inflater.inflate(LayoutRes.activity_account_cancellation, root, false);
        if (attachToParent) {
            root.addView(view);
        }
        return bind(view);
    }

    public static ActivityAccountCancellationBinding bind(View rootView) {
        int id;
        // The labeled block is left at the first missing view, with id still holding that view's
        // id. The code after the block turns that id into the error message.
        missingId:
        {
            id = Id.butAccountCancel;
            AppCompatButton butAccountCancel = ViewBindings.findChildViewById(rootView, id);
            if (butAccountCancel == null) {
                break missingId;
            }

            id = Id.tvCancelStatusTitle3;
            TextView tvCancelStatusTitle3 = ViewBindings.findChildViewById(rootView, id);
            if (tvCancelStatusTitle3 == null) {
                break missingId;
            }

            return new ActivityAccountCancellationBinding((LinearLayoutCompat) rootView, butAccountCancel, tvCancelStatusTitle3);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
