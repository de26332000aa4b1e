/*
 * Provides typed access to the views of the dialog_insufficient_balance layout, whose root is a
 * ConstraintLayout. inflate creates the view tree and passes it to bind, and bind can also take a
 * tree inflated elsewhere. bind resolves five ids in order and calls the private constructor only
 * when all are present, so the returned fields are never null. A missing id raises a
 * NullPointerException naming it, and a root that is not a ConstraintLayout fails at the cast.
 */
package com.raldetix.xingpanapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldetix.xingpanapp.R;

public final class DialogInsufficientBalanceBinding implements ViewBinding {
  /**
   * Returned by getRoot as ConstraintLayout, so callers can use its constraint APIs without a
   * cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * All five fields use AppCompat widget types, so the views in the layout must be those classes
   * or subclasses, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatTextView tvBalance;

  @NonNull
  public final AppCompatTextView tvPaymentRequired;

  @NonNull
  public final AppCompatTextView tvRecharge;

  @NonNull
  public final AppCompatTextView tvTitle;

  private DialogInsufficientBalanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatTextView tvBalance,
      @NonNull AppCompatTextView tvPaymentRequired, @NonNull AppCompatTextView tvRecharge,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvBalance = tvBalance;
    this.tvPaymentRequired = tvPaymentRequired;
    this.tvRecharge = tvRecharge;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInsufficientBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent yields a detached root whose layout_ attributes are not applied against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInsufficientBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, and the branch below adds the root itself, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_insufficient_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInsufficientBalanceBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // On failure the block is left with id holding the id just tried; for example, with iv_close
    // and tv_balance present and tv_payment_required absent, the message reports
    // tv_payment_required, and tv_recharge and tv_title are never looked up.
    missingId: {
      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      AppCompatTextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_payment_required;
      AppCompatTextView tvPaymentRequired = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentRequired == null) {
        break missingId;
      }

      id = R.id.tv_recharge;
      AppCompatTextView tvRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvRecharge == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all five views were found; the argument order follows the constructor.
      return new DialogInsufficientBalanceBinding((ConstraintLayout) rootView, ivClose, tvBalance,
          tvPaymentRequired, tvRecharge, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
