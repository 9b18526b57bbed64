/*
 * Binds the activity_me_more layout: one button and three LinearLayout rows. inflate and bind
 * share one path: the inflated root goes to bind, which resolves the four children in order and
 * either returns a binding whose fields are all non-null or throws a NullPointerException carrying
 * the missing id's resource name.
 */
package com.mellano.relaxed_job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resource.Id;
import app.resource.LayoutRes;

public final class ActivityMeMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button butLoginOut;

  /**
   * The three rows share the LinearLayout type, so the constructor argument order must match the
   * field order or rows would be swapped without any error.
   */
  @NonNull
  public final LinearLayout llCompanyQualification;

  @NonNull
  public final LinearLayout llUserCancelAccount;

  @NonNull
  public final LinearLayout llUserProtocol;

  private ActivityMeMoreBinding(@NonNull LinearLayout rootView, @NonNull Button butLoginOut, @NonNull LinearLayout llCompanyQualification, @NonNull LinearLayout llUserCancelAccount, @NonNull LinearLayout llUserProtocol) {
    this.rootView = rootView;
    this.butLoginOut = butLoginOut;
    this.llCompanyQualification = llCompanyQualification;
    this.llUserCancelAccount = llUserCancelAccount;
    this.llUserProtocol = llUserProtocol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the result is the layout root; a true attachToParent then
    // needs a non-null parent for addView.
    View root = inflater.inflate(LayoutRes.activity_me_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeMoreBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labeled block to the throw below, skipping
    // construction; lookups go in alphabetical order, so with several views missing the
    // alphabetically first is reported.
    missingId: {
      id = Id.butLoginOut;
      Button butLoginOut = ViewBindings.findChildViewById(rootView, id);
      if (butLoginOut == null) {
        break missingId;
      }

      id = Id.llCompanyQualification;
      LinearLayout llCompanyQualification = ViewBindings.findChildViewById(rootView, id);
      if (llCompanyQualification == null) {
        break missingId;
      }

      id = Id.llUserCancelAccount;
      LinearLayout llUserCancelAccount = ViewBindings.findChildViewById(rootView, id);
      if (llUserCancelAccount == null) {
        break missingId;
      }

      id = Id.llUserProtocol;
      LinearLayout llUserProtocol = ViewBindings.findChildViewById(rootView, id);
      if (llUserProtocol == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type fails with a
      // ClassCastException.
      return new ActivityMeMoreBinding((LinearLayout) rootView, butLoginOut, llCompanyQualification, llUserCancelAccount, llUserProtocol);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
