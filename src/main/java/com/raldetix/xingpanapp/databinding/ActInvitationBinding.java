/*
 * Wraps the act_invitation layout. inflate builds the tree, and bind resolves seven required
 * children by id, wrapping the top include in a ViewTopBinding. A failed lookup stops bind and
 * throws a NullPointerException naming the first missing id in the order checked.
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
import com.raldetix.xingpanapp.utils.custom.AutoScrollRecyclerView;
import com.raldetix.xingpanapp.utils.custom.MyXingpanView;

public final class ActInvitationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnDetails;

  /**
   * Typed as a plain View, so callers get only View methods unless they cast.
   */
  @NonNull
  public final View btnInvitation;

  @NonNull
  public final AutoScrollRecyclerView rvNews;

  /**
   * A nested binding for the include with id top, built by ViewTopBinding.bind, not the raw view.
   */
  @NonNull
  public final ViewTopBinding top;

  @NonNull
  public final TextView tvSunNum;

  @NonNull
  public final TextView tvUserNum;

  @NonNull
  public final MyXingpanView web;

  private ActInvitationBinding(@NonNull LinearLayout rootView, @NonNull TextView btnDetails,
      @NonNull View btnInvitation, @NonNull AutoScrollRecyclerView rvNews,
      @NonNull ViewTopBinding top, @NonNull TextView tvSunNum, @NonNull TextView tvUserNum,
      @NonNull MyXingpanView web) {
    this.rootView = rootView;
    this.btnDetails = btnDetails;
    this.btnInvitation = btnInvitation;
    this.rvNews = rvNews;
    this.top = top;
    this.tvSunNum = tvSunNum;
    this.tvUserNum = tvUserNum;
    this.web = web;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActInvitationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root correct layout params while still
    // returning the layout's own root.
    View root = inflater.inflate(R.layout.act_invitation, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActInvitationBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so the error can name its id.
    int id;
    missingId: {
      id = R.id.btn_details;
      TextView btnDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnDetails == null) {
        break missingId;
      }

      id = R.id.btn_invitation;
      View btnInvitation = ViewBindings.findChildViewById(rootView, id);
      if (btnInvitation == null) {
        break missingId;
      }

      id = R.id.rv_news;
      AutoScrollRecyclerView rvNews = ViewBindings.findChildViewById(rootView, id);
      if (rvNews == null) {
        break missingId;
      }

      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      // Bound before tv_sun_num is looked up, so a failure inside ViewTopBinding.bind is raised
      // ahead of any later missing id.
      ViewTopBinding binding_top = ViewTopBinding.bind(top);

      id = R.id.tv_sun_num;
      TextView tvSunNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSunNum == null) {
        break missingId;
      }

      id = R.id.tv_user_num;
      TextView tvUserNum = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNum == null) {
        break missingId;
      }

      id = R.id.web;
      MyXingpanView web = ViewBindings.findChildViewById(rootView, id);
      if (web == null) {
        break missingId;
      }

      // Casting assumes the layout root is a LinearLayout; any other type throws
      // ClassCastException.
      return new ActInvitationBinding((LinearLayout) rootView, btnDetails, btnInvitation, rvNews,
          binding_top, tvSunNum, tvUserNum, web);
    }
    // Example: if only web is missing, six lookups succeed, id holds R.id.web, and the message
    // ends with a name of the form package:id/web.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
