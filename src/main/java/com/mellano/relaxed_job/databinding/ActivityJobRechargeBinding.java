/*
 * Binds the wallet layout so the screen can show the balance text and react to the single button
 * without searching the view tree itself. Both inflate overloads end in bind, which resolves the
 * button and then the balance text and fails fast with the missing id's name.
 */
package com.mellano.relaxed_job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resource.Id;
import app.resource.LayoutRes;

/**
 * Binds the wallet layout: the balance and the withdraw button.
 */
public final class ActivityJobRechargeBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * Set only after bind has found it, so it is never null while the binding exists; the same
     * holds for taskAccountMoney.
     */
    public final Button butRecharge;
    public final TextView taskAccountMoney;

    private ActivityJobRechargeBinding(LinearLayout rootView, Button butRecharge, TextView taskAccountMoney) {
        this.rootView = rootView;
        this.butRecharge = butRecharge;
        this.taskAccountMoney = taskAccountMoney;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityJobRechargeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityJobRechargeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToParent) {
        View view = inflater.inflate(LayoutRes.activity_job_recharge, root, false);
        if (attachToParent) {
            root.addView(view);
        }
        return bind(view);
    }

    public static ActivityJobRechargeBinding bind(View rootView) {
        int id;
        // The labeled block lets any failed lookup break straight to the throw below, skipping
        // construction; a full match returns from inside the block.
        missingId:
        {
            id = Id.butRecharge;
            Button butRecharge = ViewBindings.findChildViewById(rootView, id);
            if (butRecharge == null) {
                break missingId;
            }

            id = Id.taskAccountMoney;
            TextView taskAccountMoney = ViewBindings.findChildViewById(rootView, id);
            if (taskAccountMoney == null) {
                break missingId;
            }

            return new ActivityJobRechargeBinding((LinearLayout) rootView, butRecharge, taskAccountMoney);
        }
        // getResourceName turns the numeric id into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
