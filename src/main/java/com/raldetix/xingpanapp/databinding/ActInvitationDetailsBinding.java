/*
 * Wraps the act_invitation_details layout, whose tree holds a top include, a RecyclerView and a
 * SmartRefreshLayoutC. bind resolves these three by id in that order, wraps the include in a
 * ViewTopBinding, and throws a NullPointerException naming the first id it cannot find.
 */
package com.raldetix.xingpanapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldetix.xingpanapp.R;
import com.raldetix.xingpanapp.utils.custom.SmartRefreshLayoutC;

public final class ActInvitationDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field named include holds a nested ViewTopBinding, not the raw included view.
   */
  @NonNull
  public final ViewTopBinding include;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final SmartRefreshLayoutC smartRefresh;

  private ActInvitationDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ViewTopBinding include, @NonNull RecyclerView rvContent,
      @NonNull SmartRefreshLayoutC smartRefresh) {
    this.rootView = rootView;
    this.include = include;
    this.rvContent = rvContent;
    this.smartRefresh = smartRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActInvitationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActInvitationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies only layout params here; attaching happens separately
    // below.
    View root = inflater.inflate(R.layout.act_invitation_details, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActInvitationDetailsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so the error can name its id.
    int id;
    missingId: {
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Wrapped straight after its null check, so any exception from ViewTopBinding.bind comes
      // before rv_content is even looked up.
      ViewTopBinding binding_include = ViewTopBinding.bind(include);

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      SmartRefreshLayoutC smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ActInvitationDetailsBinding((LinearLayout) rootView, binding_include, rvContent,
          smartRefresh);
    }
    // Example: if smartRefresh is missing, the first two lookups succeed and the message names
    // smartRefresh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
