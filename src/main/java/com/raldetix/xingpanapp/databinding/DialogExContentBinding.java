/*
 * Holds typed references to the views of the dialog_ex_content layout, so callers can reach them
 * without looking each one up. Instances come only from bind, which works either on a view that is
 * already inflated or on one that inflate has just created. bind checks seven child ids in a fixed
 * order and throws on the first one that is absent, so a returned object has every public field
 * non-null. The layout root must be a LinearLayoutCompat, because bind casts it to that type.
 */
package com.raldetix.xingpanapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.mtjsoft.www.shapeview.ShapeTextView;

import com.raldetix.xingpanapp.R;

public final class DialogExContentBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which returns it as LinearLayoutCompat rather than
   * plain View.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The four Guideline fields are checked by bind in the same way as the visible widgets, so a
   * layout without them fails to bind.
   */
  @NonNull
  public final Guideline btmLine;

  @NonNull
  public final ShapeTextView btnSure;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final Guideline leftLine;

  @NonNull
  public final Guideline rightLine;

  @NonNull
  public final Guideline topLine;

  @NonNull
  public final TextView tvContent;

  /**
   * Private, so the only way to get an instance is through bind after all its null checks have
   * passed.
   */
  private DialogExContentBinding(@NonNull LinearLayoutCompat rootView, @NonNull Guideline btmLine,
      @NonNull ShapeTextView btnSure, @NonNull ImageView ivTop, @NonNull Guideline leftLine,
      @NonNull Guideline rightLine, @NonNull Guideline topLine, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.btmLine = btmLine;
    this.btnSure = btnSure;
    this.ivTop = ivTop;
    this.leftLine = leftLine;
    this.rightLine = rightLine;
    this.topLine = topLine;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExContentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout parameters from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so its layout parameters apply to the root, but attachment is left to
    // the step below; with attachToParent true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_ex_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExContentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id is assigned before every lookup, so after a break it still holds the id that failed; if
    // btm_line is found but btn_sure is not, the message names btn_sure and the later ids are
    // never checked.
    missingId: {
      id = R.id.btm_line;
      Guideline btmLine = ViewBindings.findChildViewById(rootView, id);
      if (btmLine == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      ShapeTextView btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.left_line;
      Guideline leftLine = ViewBindings.findChildViewById(rootView, id);
      if (leftLine == null) {
        break missingId;
      }

      id = R.id.right_line;
      Guideline rightLine = ViewBindings.findChildViewById(rootView, id);
      if (rightLine == null) {
        break missingId;
      }

      id = R.id.top_line;
      Guideline topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; if the root is not a LinearLayoutCompat,
      // the cast throws ClassCastException.
      return new DialogExContentBinding((LinearLayoutCompat) rootView, btmLine, btnSure, ivTop,
          leftLine, rightLine, topLine, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
