/*
 * Binds the enterprise certification form layout to typed fields: four text inputs, two image
 * slots each inside a frame, two choice rows with their value texts, a head image and the submit
 * button. inflate creates the layout and hands its root to bind. bind resolves fourteen ids in a
 * fixed order and either returns a binding with every field set or throws a NullPointerException
 * carrying the resource name of the first id it could not find. The screen then uses these fields
 * for as long as it keeps the binding.
 */
package com.mellano.relaxed_job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resource.Id;
import app.resource.LayoutRes;

public final class ActivityEnterpriseCertificationBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button butSubmit;

  @NonNull
  public final EditText editEnterpriseContent;

  /**
   * The four EditText fields share one type, as do the pairs of FrameLayouts, LinearLayouts and
   * TextViews and the three ImageViews, so only the constructor's parameter order keeps each view
   * in its own field.
   */
  @NonNull
  public final EditText editEnterpriseName;

  @NonNull
  public final EditText editEnterprisePhone;

  @NonNull
  public final EditText editEnterpriseWX;

  @NonNull
  public final FrameLayout flImageOtherCer;

  @NonNull
  public final FrameLayout flImageYYZZ;

  @NonNull
  public final ImageView ivInfoHead;

  @NonNull
  public final ImageView ivOtherCerImage;

  @NonNull
  public final ImageView ivYYZZImageCer;

  @NonNull
  public final LinearLayout llIndustryChoice;

  @NonNull
  public final LinearLayout llWorkScale;

  @NonNull
  public final TextView tvIndustryChoice;

  @NonNull
  public final TextView tvWorkScale;

  /**
   * Private, so bind is the only caller, and it calls this only once every lookup has returned a
   * view.
   */
  private ActivityEnterpriseCertificationBinding(@NonNull LinearLayout rootView, @NonNull Button butSubmit, @NonNull EditText editEnterpriseContent, @NonNull EditText editEnterpriseName, @NonNull EditText editEnterprisePhone, @NonNull EditText editEnterpriseWX, @NonNull FrameLayout flImageOtherCer, @NonNull FrameLayout flImageYYZZ, @NonNull ImageView ivInfoHead, @NonNull ImageView ivOtherCerImage, @NonNull ImageView ivYYZZImageCer, @NonNull LinearLayout llIndustryChoice, @NonNull LinearLayout llWorkScale, @NonNull TextView tvIndustryChoice, @NonNull TextView tvWorkScale) {
    this.rootView = rootView;
    this.butSubmit = butSubmit;
    this.editEnterpriseContent = editEnterpriseContent;
    this.editEnterpriseName = editEnterpriseName;
    this.editEnterprisePhone = editEnterprisePhone;
    this.editEnterpriseWX = editEnterpriseWX;
    this.flImageOtherCer = flImageOtherCer;
    this.flImageYYZZ = flImageYYZZ;
    this.ivInfoHead = ivInfoHead;
    this.ivOtherCerImage = ivOtherCerImage;
    this.ivYYZZImageCer = ivYYZZImageCer;
    this.llIndustryChoice = llIndustryChoice;
    this.llWorkScale = llWorkScale;
    this.tvIndustryChoice = tvIndustryChoice;
    this.tvWorkScale = tvWorkScale;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Declared as LinearLayout rather than View, so code using this class directly gets the
    // narrower type with no cast.
    return rootView;
  }

  @NonNull
  public static ActivityEnterpriseCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout params from, so the root's
    // layout_ attributes are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnterpriseCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind expects; attaching,
    // when asked, happens separately below.
    View root = inflater.inflate(LayoutRes.activity_enterprise_certification, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnterpriseCertificationBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labeled block to the throw below, skipping
    // construction; if all succeed the return inside the block is reached.
    missingId: {
      // Lookups run in alphabetical order of field name, so if both editEnterpriseWX and
      // tvWorkScale were missing, the error would name editEnterpriseWX and the remaining lookups
      // would not run.
      id = Id.butSubmit;
      Button butSubmit = ViewBindings.findChildViewById(rootView, id);
      if (butSubmit == null) {
        break missingId;
      }

      id = Id.editEnterpriseContent;
      EditText editEnterpriseContent = ViewBindings.findChildViewById(rootView, id);
      if (editEnterpriseContent == null) {
        break missingId;
      }

      id = Id.editEnterpriseName;
      EditText editEnterpriseName = ViewBindings.findChildViewById(rootView, id);
      if (editEnterpriseName == null) {
        break missingId;
      }

      id = Id.editEnterprisePhone;
      EditText editEnterprisePhone = ViewBindings.findChildViewById(rootView, id);
      if (editEnterprisePhone == null) {
        break missingId;
      }

      id = Id.editEnterpriseWX;
      EditText editEnterpriseWX = ViewBindings.findChildViewById(rootView, id);
      if (editEnterpriseWX == null) {
        break missingId;
      }

      id = Id.flImageOtherCer;
      // findChildViewById searches only beneath rootView, so an id placed on the root view itself
      // would not be found.
      FrameLayout flImageOtherCer = ViewBindings.findChildViewById(rootView, id);
      if (flImageOtherCer == null) {
        break missingId;
      }

      id = Id.flImageYYZZ;
      FrameLayout flImageYYZZ = ViewBindings.findChildViewById(rootView, id);
      if (flImageYYZZ == null) {
        break missingId;
      }

      id = Id.ivInfoHead;
      ImageView ivInfoHead = ViewBindings.findChildViewById(rootView, id);
      if (ivInfoHead == null) {
        break missingId;
      }

      id = Id.ivOtherCerImage;
      ImageView ivOtherCerImage = ViewBindings.findChildViewById(rootView, id);
      if (ivOtherCerImage == null) {
        break missingId;
      }

      id = Id.ivYYZZImageCer;
      ImageView ivYYZZImageCer = ViewBindings.findChildViewById(rootView, id);
      if (ivYYZZImageCer == null) {
        break missingId;
      }

      id = Id.llIndustryChoice;
      LinearLayout llIndustryChoice = ViewBindings.findChildViewById(rootView, id);
      if (llIndustryChoice == null) {
        break missingId;
      }

      id = Id.llWorkScale;
      LinearLayout llWorkScale = ViewBindings.findChildViewById(rootView, id);
      if (llWorkScale == null) {
        break missingId;
      }

      id = Id.tvIndustryChoice;
      TextView tvIndustryChoice = ViewBindings.findChildViewById(rootView, id);
      if (tvIndustryChoice == null) {
        break missingId;
      }

      id = Id.tvWorkScale;
      TextView tvWorkScale = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkScale == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type fails here with a
      // ClassCastException.
      return new ActivityEnterpriseCertificationBinding((LinearLayout) rootView, butSubmit, editEnterpriseContent, editEnterpriseName, editEnterprisePhone, editEnterpriseWX, flImageOtherCer, flImageYYZZ, ivInfoHead, ivOtherCerImage, ivYYZZImageCer, llIndustryChoice, llWorkScale, tvIndustryChoice, tvWorkScale);
    }
    // id still holds the lookup that failed, and getResourceName turns it into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
