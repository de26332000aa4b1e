/*
 * Wraps the dialog_agreement_layout layout: a FrameLayout root and six required text views.
 * inflate inflates without attaching, optionally adds the view to the parent, then calls bind.
 * bind looks up each text view by id in a fixed order and builds the binding only when all six are
 * found. Otherwise it throws a NullPointerException that names the first missing id.
 */
package com.raldetix.xingpanapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldetix.xingpanapp.R;

public final class DialogAgreementLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView agreementAgreement;

  @NonNull
  public final TextView agreementCancel;

  @NonNull
  public final TextView agreementContentTv;

  @NonNull
  public final TextView agreementTv1;

  @NonNull
  public final TextView agreementTv2;

  @NonNull
  public final TextView appNameTv;

  /**
   * The constructor is private, so only bind creates instances, and every field is non-null once
   * the binding is built.
   */
  private DialogAgreementLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull TextView agreementAgreement, @NonNull TextView agreementCancel,
      @NonNull TextView agreementContentTv, @NonNull TextView agreementTv1,
      @NonNull TextView agreementTv2, @NonNull TextView appNameTv) {
    this.rootView = rootView;
    this.agreementAgreement = agreementAgreement;
    this.agreementCancel = agreementCancel;
    this.agreementContentTv = agreementContentTv;
    this.agreementTv1 = agreementTv1;
    this.agreementTv2 = agreementTv2;
    this.appNameTv = appNameTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAgreementLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root gets no layout parameters from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAgreementLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here. When attachToParent is true, the addView below attaches the
    // view, and parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_agreement_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAgreementLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id.
    int id;
    missingId: {
      // Lookups run in the order of these assignments, and only the first failure is reported. For
      // example, if both agreement_tv1 and app_name_tv are missing, the exception names
      // agreement_tv1.
      id = R.id.agreement_agreement;
      // findChildViewById returns its result as the declared type, so a view of another class
      // under this id would throw ClassCastException here.
      TextView agreementAgreement = ViewBindings.findChildViewById(rootView, id);
      if (agreementAgreement == null) {
        break missingId;
      }

      id = R.id.agreement_cancel;
      TextView agreementCancel = ViewBindings.findChildViewById(rootView, id);
      if (agreementCancel == null) {
        break missingId;
      }

      id = R.id.agreement_content_tv;
      TextView agreementContentTv = ViewBindings.findChildViewById(rootView, id);
      if (agreementContentTv == null) {
        break missingId;
      }

      id = R.id.agreement_tv1;
      TextView agreementTv1 = ViewBindings.findChildViewById(rootView, id);
      if (agreementTv1 == null) {
        break missingId;
      }

      id = R.id.agreement_tv2;
      TextView agreementTv2 = ViewBindings.findChildViewById(rootView, id);
      if (agreementTv2 == null) {
        break missingId;
      }

      id = R.id.app_name_tv;
      TextView appNameTv = ViewBindings.findChildViewById(rootView, id);
      if (appNameTv == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a FrameLayout.
      return new DialogAgreementLayoutBinding((FrameLayout) rootView, agreementAgreement,
          agreementCancel, agreementContentTv, agreementTv1, agreementTv2, appNameTv);
    }
    // getResourceName turns the numeric id back into its resource name, and it throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
