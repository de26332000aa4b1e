/*
 * Binds the dialog_new_people layout to typed fields: inflate builds the view tree and passes it
 * to bind, which finds the three images and the text view among the root's descendants and pairs
 * them with the root itself. bind can also be called directly on a view that is already inflated.
 * Either way the root must be a ConstraintLayout and each listed child must exist, or construction
 * fails with an exception naming the first absent ID. The object only holds these references and
 * keeps no other state.
 */
package com.raldetix.xingpanapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldetix.xingpanapp.R;

public final class DialogNewPeopleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBtmPeople;

  @NonNull
  public final ImageView ivPeople;

  @NonNull
  public final ImageView ivQuan;

  /**
   * Same object as rootView: bind fills it by casting the root, because the child lookups never
   * match the root view itself.
   */
  @NonNull
  public final ConstraintLayout layoutPp;

  @NonNull
  public final TextView tvPeople;

  private DialogNewPeopleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBtmPeople, @NonNull ImageView ivPeople, @NonNull ImageView ivQuan,
      @NonNull ConstraintLayout layoutPp, @NonNull TextView tvPeople) {
    this.rootView = rootView;
    this.ivBtmPeople = ivBtmPeople;
    this.ivPeople = ivPeople;
    this.ivQuan = ivQuan;
    this.layoutPp = layoutPp;
    this.tvPeople = tvPeople;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root gets no layout params from a parent and the
    // caller must add it somewhere later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout params without attaching; the explicit addView
    // below then attaches, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_new_people, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewPeopleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it holds the ID that was not found. For
      // example, a layout without iv_quan gets past the first two checks and stops at the third,
      // with id still iv_quan.
      id = R.id.iv_btm_people;
      ImageView ivBtmPeople = ViewBindings.findChildViewById(rootView, id);
      if (ivBtmPeople == null) {
        break missingId;
      }

      id = R.id.iv_people;
      ImageView ivPeople = ViewBindings.findChildViewById(rootView, id);
      if (ivPeople == null) {
        break missingId;
      }

      id = R.id.iv_quan;
      ImageView ivQuan = ViewBindings.findChildViewById(rootView, id);
      if (ivQuan == null) {
        break missingId;
      }

      // The root is not searched by ID; its cast fails with ClassCastException if the layout's
      // root is not a ConstraintLayout.
      ConstraintLayout layoutPp = (ConstraintLayout) rootView;

      id = R.id.tv_people;
      TextView tvPeople = ViewBindings.findChildViewById(rootView, id);
      if (tvPeople == null) {
        break missingId;
      }

      return new DialogNewPeopleBinding((ConstraintLayout) rootView, ivBtmPeople, ivPeople, ivQuan,
          layoutPp, tvPeople);
    }
    // Turns the numeric id into its full resource name, ending in id/ and the entry name, so the
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
