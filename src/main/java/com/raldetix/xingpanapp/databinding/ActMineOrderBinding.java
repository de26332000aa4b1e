/*
 * Binds the act_mine_order layout to typed view references. Either inflate overload inflates the
 * layout and hands the root to bind. bind can also be called directly on a root that is already
 * inflated. It looks up eleven required child views in a fixed order and binds the two included
 * layouts through their own binding classes. It builds one instance only when every view is found,
 * and otherwise throws an exception naming the first absent id.
 */
package com.raldetix.xingpanapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldetix.xingpanapp.R;

public final class ActMineOrderBinding implements ViewBinding {
  /**
   * The view given to bind, kept as a LinearLayout; getRoot returns this same reference so a
   * caller can attach or show the whole screen.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btn1;

  @NonNull
  public final LinearLayout btn2;

  @NonNull
  public final LinearLayout btn3;

  /**
   * Holds the binding of the layout included under R.id.include rather than the raw view, so its
   * inner views are reached through this object.
   */
  @NonNull
  public final ViewTopBinding include;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final ViewNoDataBinding no;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  /**
   * Private, so instances come only from bind and every argument has already passed its null
   * check.
   */
  private ActMineOrderBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btn1,
      @NonNull LinearLayout btn2, @NonNull LinearLayout btn3, @NonNull ViewTopBinding include,
      @NonNull View line1, @NonNull View line2, @NonNull View line3, @NonNull ViewNoDataBinding no,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3) {
    this.rootView = rootView;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.include = include;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.no = no;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActMineOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMineOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach argument stays false even when attaching, so the parent only supplies layout
    // params and the add happens by hand below; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.act_mine_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActMineOrderBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    // Example: if the layout lacks btn3, the lookups for btn1 and btn2 succeed, id is left at
    // R.id.btn3 and the exception names btn3; any later missing views go unreported.
    missingId: {
      id = R.id.btn1;
      LinearLayout btn1 = ViewBindings.findChildViewById(rootView, id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn2;
      LinearLayout btn2 = ViewBindings.findChildViewById(rootView, id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.btn3;
      LinearLayout btn3 = ViewBindings.findChildViewById(rootView, id);
      if (btn3 == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The nested bind runs as soon as the include view is found, before line1 onward are
      // checked, and any exception it throws leaves this method without the message below.
      ViewTopBinding binding_include = ViewTopBinding.bind(include);

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.no;
      View no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }
      ViewNoDataBinding binding_no = ViewNoDataBinding.bind(no);

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; the cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new ActMineOrderBinding((LinearLayout) rootView, btn1, btn2, btn3, binding_include,
          line1, line2, line3, binding_no, tv1, tv2, tv3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
