/*
 * Binds the activity_tower_result view tree, whose LinearLayout root holds a TextView, four
 * included layouts and a NestedScrollView. inflate builds the tree and passes it to bind. bind
 * resolves each child by ID in a fixed order and turns each include into the binding class of its
 * own layout. It constructs the object only after all six lookups succeed; the first missing view
 * ends binding with a NullPointerException carrying that view's resource name, so no partly filled
 * binding is returned.
 */
package com.raldetix.xingpanapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldetix.xingpanapp.R;

public final class ActivityTowerResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView consulting;

  /**
   * Each include field holds the binding of a separate layout. Views inside it are reached through
   * that binding, not through fields of this class.
   */
  @NonNull
  public final ViewTopWhiteBinding include;

  @NonNull
  public final TowerResultTopViewsBinding include2;

  @NonNull
  public final TowerResultQuestionViewsBinding include3;

  @NonNull
  public final BottomTowerResultQuestionViewsBinding include4;

  @NonNull
  public final NestedScrollView nestedScrollView;

  private ActivityTowerResultBinding(@NonNull LinearLayout rootView, @NonNull TextView consulting,
      @NonNull ViewTopWhiteBinding include, @NonNull TowerResultTopViewsBinding include2,
      @NonNull TowerResultQuestionViewsBinding include3,
      @NonNull BottomTowerResultQuestionViewsBinding include4,
      @NonNull NestedScrollView nestedScrollView) {
    this.rootView = rootView;
    this.consulting = consulting;
    this.include = include;
    this.include2 = include2;
    this.include3 = include3;
    this.include4 = include4;
    this.nestedScrollView = nestedScrollView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTowerResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTowerResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached and attached afterwards, so a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_tower_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTowerResultBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // id is reassigned before each lookup. Breaking out leaves it on the failed ID, which the code
    // after the block reports.
    missingId: {
      id = R.id.consulting;
      TextView consulting = ViewBindings.findChildViewById(rootView, id);
      if (consulting == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      ViewTopWhiteBinding binding_include = ViewTopWhiteBinding.bind(include);

      id = R.id.include2;
      View include2 = ViewBindings.findChildViewById(rootView, id);
      if (include2 == null) {
        break missingId;
      }
      // A nested bind runs only after the include view itself is found, so a missing include is
      // reported under its own include ID.
      TowerResultTopViewsBinding binding_include2 = TowerResultTopViewsBinding.bind(include2);

      id = R.id.include3;
      View include3 = ViewBindings.findChildViewById(rootView, id);
      if (include3 == null) {
        break missingId;
      }
      TowerResultQuestionViewsBinding binding_include3 = TowerResultQuestionViewsBinding.bind(include3);

      id = R.id.include4;
      View include4 = ViewBindings.findChildViewById(rootView, id);
      if (include4 == null) {
        break missingId;
      }
      BottomTowerResultQuestionViewsBinding binding_include4 = BottomTowerResultQuestionViewsBinding.bind(include4);

      // The scroll view is looked up last. If it alone is missing, the four nested bindings above
      // have already been built and are dropped when the exception is thrown.
      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      return new ActivityTowerResultBinding((LinearLayout) rootView, consulting, binding_include,
          binding_include2, binding_include3, binding_include4, nestedScrollView);
    }
    // getResourceName resolves the int ID to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
