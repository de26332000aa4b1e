/*
 * Binds the act_wenda_add layout: a LinearLayout root, a LinesEditView, a RecyclerView, three
 * TextViews and a nested ViewTopWhiteBinding for the view under the include id. inflate builds the
 * tree and hands it to bind. bind resolves the six ids in a fixed order and constructs the object
 * only when every one is found. Otherwise it throws a NullPointerException naming the first id not
 * found.
 */
package com.raldetix.xingpanapp.databinding;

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

import com.raldetix.xingpanapp.R;
import com.raldetix.xingpanapp.utils.custom.LinesEditView;

public final class ActWendaAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A custom view class; bind only checks that a view exists under ed_input and casts it to this
   * type.
   */
  @NonNull
  public final LinesEditView edInput;

  @NonNull
  public final ViewTopWhiteBinding include;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTagAge;

  @NonNull
  public final TextView tvTagSex;

  private ActWendaAddBinding(@NonNull LinearLayout rootView, @NonNull LinesEditView edInput,
      @NonNull ViewTopWhiteBinding include, @NonNull RecyclerView rvContent,
      @NonNull TextView tvNum, @NonNull TextView tvTagAge, @NonNull TextView tvTagSex) {
    this.rootView = rootView;
    this.edInput = edInput;
    this.include = include;
    this.rvContent = rvContent;
    this.tvNum = tvNum;
    this.tvTagAge = tvTagAge;
    this.tvTagSex = tvTagSex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActWendaAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActWendaAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.act_wenda_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActWendaAddBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.ed_input;
      // Any view under ed_input that is not a LinesEditView throws ClassCastException on this
      // assignment instead of a null.
      LinesEditView edInput = ViewBindings.findChildViewById(rootView, id);
      if (edInput == null) {
        break missingId;
      }

      id = R.id.include;
      // Found as a plain View and wrapped by ViewTopWhiteBinding.bind; that call runs before
      // rv_content and the later ids are checked.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      ViewTopWhiteBinding binding_include = ViewTopWhiteBinding.bind(include);

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_tag_age;
      TextView tvTagAge = ViewBindings.findChildViewById(rootView, id);
      if (tvTagAge == null) {
        break missingId;
      }

      id = R.id.tv_tag_sex;
      TextView tvTagSex = ViewBindings.findChildViewById(rootView, id);
      if (tvTagSex == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the root passed to bind must also be a
      // LinearLayout for the cast.
      return new ActWendaAddBinding((LinearLayout) rootView, edInput, binding_include, rvContent,
          tvNum, tvTagAge, tvTagSex);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
