/*
 * Binds the activity_posting_recruitment layout under a LinearLayout root: a submit Button, four
 * EditTexts, a FlexboxLayout of tags, and a LinearLayout and TextView for the job unit. Callers
 * inflate through either overload or call bind on an existing view. bind checks the eight children
 * in field order and throws on the first one it cannot find, naming its resource.
 */
package com.mellano.relaxed_job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.google.android.flexbox.FlexboxLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resource.Id;
import app.resource.LayoutRes;

public final class ActivityPostingRecruitmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button butSubmit;

  @NonNull
  public final EditText editConcatName;

  @NonNull
  public final EditText editJobPrice;

  @NonNull
  public final EditText editJobTitle;

  @NonNull
  public final EditText editWorkContent;

  @NonNull
  public final FlexboxLayout flTags;

  @NonNull
  public final LinearLayout llJobUnit;

  @NonNull
  public final TextView tvJobUnit;

  /**
   * Reached only from bind, after each argument has been null-checked.
   */
  private ActivityPostingRecruitmentBinding(@NonNull LinearLayout rootView, @NonNull Button butSubmit, @NonNull EditText editConcatName, @NonNull EditText editJobPrice, @NonNull EditText editJobTitle, @NonNull EditText editWorkContent, @NonNull FlexboxLayout flTags, @NonNull LinearLayout llJobUnit, @NonNull TextView tvJobUnit) {
    this.rootView = rootView;
    this.butSubmit = butSubmit;
    this.editConcatName = editConcatName;
    this.editJobPrice = editJobPrice;
    this.editJobTitle = editJobTitle;
    this.editWorkContent = editWorkContent;
    this.flTags = flTags;
    this.llJobUnit = llJobUnit;
    this.tvJobUnit = tvJobUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPostingRecruitmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the view is created standalone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostingRecruitmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false; the optional addView below then attaches it, and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(LayoutRes.activity_posting_recruitment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPostingRecruitmentBinding bind(@NonNull View rootView) {
    int id;
    // Each step records id before its lookup, and a null result breaks to the error path with id
    // still pointing at that view. For example, a missing editJobPrice after butSubmit and
    // editConcatName succeed leaves id at Id.editJobPrice.
    missingId: {
      id = Id.butSubmit;
      Button butSubmit = ViewBindings.findChildViewById(rootView, id);
      if (butSubmit == null) {
        break missingId;
      }

      id = Id.editConcatName;
      EditText editConcatName = ViewBindings.findChildViewById(rootView, id);
      if (editConcatName == null) {
        break missingId;
      }

      id = Id.editJobPrice;
      EditText editJobPrice = ViewBindings.findChildViewById(rootView, id);
      if (editJobPrice == null) {
        break missingId;
      }

      id = Id.editJobTitle;
      EditText editJobTitle = ViewBindings.findChildViewById(rootView, id);
      if (editJobTitle == null) {
        break missingId;
      }

      id = Id.editWorkContent;
      EditText editWorkContent = ViewBindings.findChildViewById(rootView, id);
      if (editWorkContent == null) {
        break missingId;
      }

      id = Id.flTags;
      // findChildViewById is generic, so the result is cast to FlexboxLayout on assignment. A view
      // of another type under this id throws ClassCastException here rather than returning null.
      FlexboxLayout flTags = ViewBindings.findChildViewById(rootView, id);
      if (flTags == null) {
        break missingId;
      }

      id = Id.llJobUnit;
      LinearLayout llJobUnit = ViewBindings.findChildViewById(rootView, id);
      if (llJobUnit == null) {
        break missingId;
      }

      id = Id.tvJobUnit;
      TextView tvJobUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvJobUnit == null) {
        break missingId;
      }

      // The root is cast, not looked up, so it must be a LinearLayout.
      return new ActivityPostingRecruitmentBinding((LinearLayout) rootView, butSubmit, editConcatName, editJobPrice, editJobTitle, editWorkContent, flTags, llJobUnit, tvJobUnit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only reached after a break, so the message names the first required view that was absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
