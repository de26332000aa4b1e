/*
 * Holds typed references to the views of the layout_lines_edit_view layout, a LinearLayout root
 * with a checkbox, an edit field and two text views. Callers get an instance from inflate, which
 * inflates the layout and passes it to bind, or by calling bind on a view that is already
 * inflated. bind resolves every child ID before the private constructor runs, so each public field
 * of a constructed binding is non-null.
 */
package com.raldetix.xingpanapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldetix.xingpanapp.R;

public final class LayoutLinesEditViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox etCheckbox;

  @NonNull
  public final EditText idEtInput;

  @NonNull
  public final TextView idTvInput;

  @NonNull
  public final TextView tvQiaoqiao;

  private LayoutLinesEditViewBinding(@NonNull LinearLayout rootView, @NonNull CheckBox etCheckbox,
      @NonNull EditText idEtInput, @NonNull TextView idTvInput, @NonNull TextView tvQiaoqiao) {
    this.rootView = rootView;
    this.etCheckbox = etCheckbox;
    this.idEtInput = idEtInput;
    this.idTvInput = idTvInput;
    this.tvQiaoqiao = tvQiaoqiao;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLinesEditViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLinesEditViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater use the parent's layout parameters
    // without adding the view. The view is added below only when attachToParent is true, and in
    // that case parent must not be null.
    View root = inflater.inflate(R.layout.layout_lines_edit_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLinesEditViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the ID currently being looked up, so after a break it names the first
    // missing view. For example, if et_checkbox is found but id_et_input is absent, the exception
    // message names id_et_input's resource.
    missingId: {
      id = R.id.et_checkbox;
      CheckBox etCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (etCheckbox == null) {
        break missingId;
      }

      id = R.id.id_et_input;
      EditText idEtInput = ViewBindings.findChildViewById(rootView, id);
      if (idEtInput == null) {
        break missingId;
      }

      id = R.id.id_tv_input;
      TextView idTvInput = ViewBindings.findChildViewById(rootView, id);
      if (idTvInput == null) {
        break missingId;
      }

      id = R.id.tv_qiaoqiao;
      TextView tvQiaoqiao = ViewBindings.findChildViewById(rootView, id);
      if (tvQiaoqiao == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new LayoutLinesEditViewBinding((LinearLayout) rootView, etCheckbox, idEtInput,
          idTvInput, tvQiaoqiao);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
