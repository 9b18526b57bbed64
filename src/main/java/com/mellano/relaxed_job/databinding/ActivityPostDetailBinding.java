/*
 * Binds the activity_post_detail layout, giving typed fields for fourteen required children of a
 * LinearLayout root: two LinearLayouts, two RecyclerViews and ten TextViews. Inflation goes
 * through the two-argument inflate, which hands the new view to bind. bind looks the children up
 * one by one in field order and builds the binding only if all fourteen are found. The first
 * absent child stops the search, so the exception names only that one even when several are
 * missing.
 */
package com.mellano.relaxed_job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resource.Id;
import app.resource.LayoutRes;

/**
 * Binds the activity_post_detail layout (the title bar is looked up by the activity base).
 */
public final class ActivityPostDetailBinding implements ViewBinding {
  /**
   * The inflated root itself; bind takes it by casting rather than by id lookup, and getRoot
   * returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llJobGoHome;

  @NonNull
  public final LinearLayout llSignUpJob;

  @NonNull
  public final RecyclerView rvJobList;

  @NonNull
  public final RecyclerView rvTagList;

  @NonNull
  public final TextView tvFraudPreventionTips;

  @NonNull
  public final TextView tvJobConcatName;

  @NonNull
  public final TextView tvJobDetailContent;

  @NonNull
  public final TextView tvJobPrice;

  @NonNull
  public final TextView tvJobPublisher;

  @NonNull
  public final TextView tvJobSignUp;

  @NonNull
  public final TextView tvJobTitle;

  @NonNull
  public final TextView tvJobUnit;

  @NonNull
  public final TextView tvPostJobCollect;

  @NonNull
  public final TextView tvPostJobReport;

  private ActivityPostDetailBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llJobGoHome, @NonNull LinearLayout llSignUpJob, @NonNull RecyclerView rvJobList, @NonNull RecyclerView rvTagList, @NonNull TextView tvFraudPreventionTips, @NonNull TextView tvJobConcatName, @NonNull TextView tvJobDetailContent, @NonNull TextView tvJobPrice, @NonNull TextView tvJobPublisher, @NonNull TextView tvJobSignUp, @NonNull TextView tvJobTitle, @NonNull TextView tvJobUnit, @NonNull TextView tvPostJobCollect, @NonNull TextView tvPostJobReport) {
    this.rootView = rootView;
    this.llJobGoHome = llJobGoHome;
    this.llSignUpJob = llSignUpJob;
    this.rvJobList = rvJobList;
    this.rvTagList = rvTagList;
    this.tvFraudPreventionTips = tvFraudPreventionTips;
    this.tvJobConcatName = tvJobConcatName;
    this.tvJobDetailContent = tvJobDetailContent;
    this.tvJobPrice = tvJobPrice;
    this.tvJobPublisher = tvJobPublisher;
    this.tvJobSignUp = tvJobSignUp;
    this.tvJobTitle = tvJobTitle;
    this.tvJobUnit = tvJobUnit;
    this.tvPostJobCollect = tvPostJobCollect;
    this.tvPostJobReport = tvPostJobReport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPostDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching while still using parent for layout params.
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(LayoutRes.activity_post_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPostDetailBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: each failed lookup breaks out to the error path below, while a full run
    // returns from inside, so the code after the block runs only on failure.
    missingId: {
      // id is updated before every lookup so that, on a break, it holds the id of the view just
      // found missing. If llJobGoHome and llSignUpJob are found but rvJobList is not, id is
      // Id.rvJobList when the block exits.
      id = Id.llJobGoHome;
      LinearLayout llJobGoHome = ViewBindings.findChildViewById(rootView, id);
      if (llJobGoHome == null) {
        break missingId;
      }

      id = Id.llSignUpJob;
      LinearLayout llSignUpJob = ViewBindings.findChildViewById(rootView, id);
      if (llSignUpJob == null) {
        break missingId;
      }

      // bind only fetches the two RecyclerViews; it sets no adapter or layout manager on them.
      id = Id.rvJobList;
      RecyclerView rvJobList = ViewBindings.findChildViewById(rootView, id);
      if (rvJobList == null) {
        break missingId;
      }

      id = Id.rvTagList;
      RecyclerView rvTagList = ViewBindings.findChildViewById(rootView, id);
      if (rvTagList == null) {
        break missingId;
      }

      id = Id.tvFraudPreventionTips;
      TextView tvFraudPreventionTips = ViewBindings.findChildViewById(rootView, id);
      if (tvFraudPreventionTips == null) {
        break missingId;
      }

      id = Id.tvJobConcatName;
      TextView tvJobConcatName = ViewBindings.findChildViewById(rootView, id);
      if (tvJobConcatName == null) {
        break missingId;
      }

      id = Id.tvJobDetailContent;
      TextView tvJobDetailContent = ViewBindings.findChildViewById(rootView, id);
      if (tvJobDetailContent == null) {
        break missingId;
      }

      id = Id.tvJobPrice;
      TextView tvJobPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvJobPrice == null) {
        break missingId;
      }

      id = Id.tvJobPublisher;
      TextView tvJobPublisher = ViewBindings.findChildViewById(rootView, id);
      if (tvJobPublisher == null) {
        break missingId;
      }

      id = Id.tvJobSignUp;
      TextView tvJobSignUp = ViewBindings.findChildViewById(rootView, id);
      if (tvJobSignUp == null) {
        break missingId;
      }

      id = Id.tvJobTitle;
      TextView tvJobTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvJobTitle == null) {
        break missingId;
      }

      id = Id.tvJobUnit;
      TextView tvJobUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvJobUnit == null) {
        break missingId;
      }

      id = Id.tvPostJobCollect;
      TextView tvPostJobCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvPostJobCollect == null) {
        break missingId;
      }

      id = Id.tvPostJobReport;
      TextView tvPostJobReport = ViewBindings.findChildViewById(rootView, id);
      if (tvPostJobReport == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException even after
      // every child was found.
      return new ActivityPostDetailBinding((LinearLayout) rootView, llJobGoHome, llSignUpJob, rvJobList, rvTagList, tvFraudPreventionTips, tvJobConcatName, tvJobDetailContent, tvJobPrice, tvJobPublisher, tvJobSignUp, tvJobTitle, tvJobUnit, tvPostJobCollect, tvPostJobReport);
    }
    // Turns the numeric id into its resource name so the error message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
