/*
 * Binds the login layout's phone and code inputs and its two buttons to typed fields. inflate
 * inflates the layout and hands its root to bind; bind resolves butLogin, butSendCode, editCode
 * and editPhone in that order and constructs the binding only when all four are found, otherwise
 * it throws a NullPointerException naming the first one missing.
 */
package com.mellano.relaxed_job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resource.Id;
import app.resource.LayoutRes;

/**
 * Binds the activity_login_preferred layout.
 */
public final class ActivityLoginPreferredBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button butLogin;

  @NonNull
  public final Button butSendCode;

  @NonNull
  public final EditText editCode;

  @NonNull
  public final EditText editPhone;

  /**
   * Private, so the only way to get an instance is through bind, which passes only non-null views.
   */
  private ActivityLoginPreferredBinding(@NonNull LinearLayout rootView, @NonNull Button butLogin, @NonNull Button butSendCode, @NonNull EditText editCode, @NonNull EditText editPhone) {
    this.rootView = rootView;
    this.butLogin = butLogin;
    this.butSendCode = butSendCode;
    this.editCode = editCode;
    this.editPhone = editPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginPreferredBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root's
    // layout_ attributes are dropped until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginPreferredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutRes.activity_login_preferred, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginPreferredBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = Id.butLogin;
      // findChildViewById searches only beneath rootView, so an id placed on the root itself is
      // not found.
      Button butLogin = ViewBindings.findChildViewById(rootView, id);
      if (butLogin == null) {
        break missingId;
      }

      id = Id.butSendCode;
      Button butSendCode = ViewBindings.findChildViewById(rootView, id);
      if (butSendCode == null) {
        break missingId;
      }

      id = Id.editCode;
      EditText editCode = ViewBindings.findChildViewById(rootView, id);
      if (editCode == null) {
        break missingId;
      }

      id = Id.editPhone;
      EditText editPhone = ViewBindings.findChildViewById(rootView, id);
      if (editPhone == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout.
      return new ActivityLoginPreferredBinding((LinearLayout) rootView, butLogin, butSendCode, editCode, editPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
