/*
 * Holds typed references to twenty-one required child views of a layout rooted in a
 * LinearLayoutCompat, plus the root itself. inflate builds the tree from LayoutRes.fragment_me and
 * forwards it to bind, which callers may also use on its own with an existing tree. bind checks
 * the children one by one in the order the fields are declared and stops at the first absent one,
 * turning its id into a resource name for the NullPointerException message. If every child is
 * present, it passes them to the private constructor in that same order. No state is kept beyond
 * the references.
 */
package com.mellano.relaxed_job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.dravovik.libcommon.widget.RoundImageView;

import app.resource.Id;
import app.resource.LayoutRes;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentMeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The RoundImageView imported in this file is a different class from the RoundImageView used by
   * ItemAddPicBinding, despite the shared simple name, so the two fields are not interchangeable.
   */
  @NonNull
  public final RoundImageView ivHead;

  @NonNull
  public final LinearLayoutCompat llApplyWork;

  @NonNull
  public final LinearLayoutCompat llCustomerUser;

  @NonNull
  public final LinearLayoutCompat llEnterpriseCertification;

  @NonNull
  public final LinearLayoutCompat llLoginOut;

  @NonNull
  public final LinearLayoutCompat llMeBusinessCooperation;

  @NonNull
  public final LinearLayoutCompat llMeCancelAccount;

  @NonNull
  public final LinearLayoutCompat llMeCollect;

  @NonNull
  public final LinearLayoutCompat llMeMore;

  /**
   * llMeResume holds an AppCompatTextView, unlike the other ll-prefixed fields, which are
   * LinearLayoutCompat; code that treats it as a container will not compile.
   */
  @NonNull
  public final AppCompatTextView llMeResume;

  @NonNull
  public final LinearLayoutCompat llMeSuggestion;

  @NonNull
  public final LinearLayoutCompat llMeWallet;

  @NonNull
  public final LinearLayoutCompat llMeYSProtocol;

  @NonNull
  public final LinearLayoutCompat llPublishWork;

  @NonNull
  public final TextView tvEnterpriseCertificationReason;

  @NonNull
  public final TextView tvEnterpriseCertificationStatus;

  @NonNull
  public final TextView tvEnterpriseCertificationTitle;

  @NonNull
  public final AppCompatTextView tvMeAmount;

  @NonNull
  public final TextView tvWorkNickName;

  @NonNull
  public final TextView tvWorkPhone;

  /**
   * viewSpace is typed as a plain View, so the layout may use any view class for this id without a
   * cast failure in bind.
   */
  @NonNull
  public final View viewSpace;

  /**
   * The parameter order must match the argument order of the new expression at the end of bind.
   * Many parameters share the LinearLayoutCompat type, so swapping two of them still compiles and
   * binds those fields to the wrong views.
   */
  private FragmentMeBinding(@NonNull LinearLayoutCompat rootView, @NonNull RoundImageView ivHead,
      @NonNull LinearLayoutCompat llApplyWork, @NonNull LinearLayoutCompat llCustomerUser,
      @NonNull LinearLayoutCompat llEnterpriseCertification,
      @NonNull LinearLayoutCompat llLoginOut,
      @NonNull LinearLayoutCompat llMeBusinessCooperation,
      @NonNull LinearLayoutCompat llMeCancelAccount, @NonNull LinearLayoutCompat llMeCollect,
      @NonNull LinearLayoutCompat llMeMore, @NonNull AppCompatTextView llMeResume,
      @NonNull LinearLayoutCompat llMeSuggestion, @NonNull LinearLayoutCompat llMeWallet,
      @NonNull LinearLayoutCompat llMeYSProtocol, @NonNull LinearLayoutCompat llPublishWork,
      @NonNull TextView tvEnterpriseCertificationReason,
      @NonNull TextView tvEnterpriseCertificationStatus,
      @NonNull TextView tvEnterpriseCertificationTitle, @NonNull AppCompatTextView tvMeAmount,
      @NonNull TextView tvWorkNickName, @NonNull TextView tvWorkPhone, @NonNull View viewSpace) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.llApplyWork = llApplyWork;
    this.llCustomerUser = llCustomerUser;
    this.llEnterpriseCertification = llEnterpriseCertification;
    this.llLoginOut = llLoginOut;
    this.llMeBusinessCooperation = llMeBusinessCooperation;
    this.llMeCancelAccount = llMeCancelAccount;
    this.llMeCollect = llMeCollect;
    this.llMeMore = llMeMore;
    this.llMeResume = llMeResume;
    this.llMeSuggestion = llMeSuggestion;
    this.llMeWallet = llMeWallet;
    this.llMeYSProtocol = llMeYSProtocol;
    this.llPublishWork = llPublishWork;
    this.tvEnterpriseCertificationReason = tvEnterpriseCertificationReason;
    this.tvEnterpriseCertificationStatus = tvEnterpriseCertificationStatus;
    this.tvEnterpriseCertificationTitle = tvEnterpriseCertificationTitle;
    this.tvMeAmount = tvMeAmount;
    this.tvWorkNickName = tvWorkNickName;
    this.tvWorkPhone = tvWorkPhone;
    this.viewSpace = viewSpace;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the same LinearLayoutCompat that bind received, typed narrower than the View
    // declared by ViewBinding so callers need no cast.
    return rootView;
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; attaching happens only through addView below, which
    // needs a non-null parent whenever attachToParent is true. With parent null and attachToParent
    // false, as in the one-argument overload, the root comes back detached.
    View root = inflater.inflate(LayoutRes.fragment_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeBinding bind(@NonNull View rootView) {
    // id is written before each lookup and left unchanged on break, so after the block it holds
    // the id of the view that was missing. For example, if both llLoginOut and tvWorkPhone are
    // absent, the checks stop at llLoginOut, the fifth lookup, and the message names only that
    // resource.
    int id;
    // Leaves the block for the error below as soon as a required view is missing.
    missingId: {
      // This RoundImageView is com.dravovik.libcommon.widget's class. The layout must use that
      // class, or the assignment throws ClassCastException.
      id = Id.ivHead;
      RoundImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = Id.llApplyWork;
      LinearLayoutCompat llApplyWork = ViewBindings.findChildViewById(rootView, id);
      if (llApplyWork == null) {
        break missingId;
      }

      id = Id.llCustomerUser;
      LinearLayoutCompat llCustomerUser = ViewBindings.findChildViewById(rootView, id);
      if (llCustomerUser == null) {
        break missingId;
      }

      id = Id.llEnterpriseCertification;
      LinearLayoutCompat llEnterpriseCertification = ViewBindings.findChildViewById(rootView, id);
      if (llEnterpriseCertification == null) {
        break missingId;
      }

      id = Id.llLoginOut;
      LinearLayoutCompat llLoginOut = ViewBindings.findChildViewById(rootView, id);
      if (llLoginOut == null) {
        break missingId;
      }

      id = Id.llMeBusinessCooperation;
      LinearLayoutCompat llMeBusinessCooperation = ViewBindings.findChildViewById(rootView, id);
      if (llMeBusinessCooperation == null) {
        break missingId;
      }

      id = Id.llMeCancelAccount;
      LinearLayoutCompat llMeCancelAccount = ViewBindings.findChildViewById(rootView, id);
      if (llMeCancelAccount == null) {
        break missingId;
      }

      id = Id.llMeCollect;
      LinearLayoutCompat llMeCollect = ViewBindings.findChildViewById(rootView, id);
      if (llMeCollect == null) {
        break missingId;
      }

      id = Id.llMeMore;
      LinearLayoutCompat llMeMore = ViewBindings.findChildViewById(rootView, id);
      if (llMeMore == null) {
        break missingId;
      }

      id = Id.llMeResume;
      // The assignment to AppCompatTextView also casts the lookup result, so a view with this id
      // of another class makes bind throw ClassCastException instead of the missing-view error.
      AppCompatTextView llMeResume = ViewBindings.findChildViewById(rootView, id);
      if (llMeResume == null) {
        break missingId;
      }

      id = Id.llMeSuggestion;
      LinearLayoutCompat llMeSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (llMeSuggestion == null) {
        break missingId;
      }

      id = Id.llMeWallet;
      LinearLayoutCompat llMeWallet = ViewBindings.findChildViewById(rootView, id);
      if (llMeWallet == null) {
        break missingId;
      }

      id = Id.llMeYSProtocol;
      LinearLayoutCompat llMeYSProtocol = ViewBindings.findChildViewById(rootView, id);
      if (llMeYSProtocol == null) {
        break missingId;
      }

      id = Id.llPublishWork;
      LinearLayoutCompat llPublishWork = ViewBindings.findChildViewById(rootView, id);
      if (llPublishWork == null) {
        break missingId;
      }

      id = Id.tvEnterpriseCertificationReason;
      TextView tvEnterpriseCertificationReason = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterpriseCertificationReason == null) {
        break missingId;
      }

      id = Id.tvEnterpriseCertificationStatus;
      TextView tvEnterpriseCertificationStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterpriseCertificationStatus == null) {
        break missingId;
      }

      id = Id.tvEnterpriseCertificationTitle;
      TextView tvEnterpriseCertificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterpriseCertificationTitle == null) {
        break missingId;
      }

      id = Id.tvMeAmount;
      AppCompatTextView tvMeAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvMeAmount == null) {
        break missingId;
      }

      id = Id.tvWorkNickName;
      TextView tvWorkNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkNickName == null) {
        break missingId;
      }

      id = Id.tvWorkPhone;
      TextView tvWorkPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkPhone == null) {
        break missingId;
      }

      id = Id.viewSpace;
      // findChildViewById returns null when no child of rootView carries the id, and that is the
      // only case that reaches the break.
      View viewSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewSpace == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat only after all lookups succeed, so a root of
      // another type fails here with ClassCastException even when every child exists.
      return new FragmentMeBinding((LinearLayoutCompat) rootView, ivHead, llApplyWork,
          llCustomerUser, llEnterpriseCertification, llLoginOut, llMeBusinessCooperation,
          llMeCancelAccount, llMeCollect, llMeMore, llMeResume, llMeSuggestion, llMeWallet,
          llMeYSProtocol, llPublishWork, tvEnterpriseCertificationReason,
          tvEnterpriseCertificationStatus, tvEnterpriseCertificationTitle, tvMeAmount,
          tvWorkNickName, tvWorkPhone, viewSpace);
    }
    // getResourceName turns the numeric id into its package:type/entry name, and the
    // NullPointerException message carries that text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
