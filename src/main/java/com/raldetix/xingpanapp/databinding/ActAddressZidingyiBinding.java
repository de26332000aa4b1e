/*
 * Binds a LinearLayout root holding fifteen required views: four LinearLayout containers, four
 * ImageViews, a TextView, five EditTexts and an included header exposed as ViewTopBinding. inflate
 * builds the tree and passes it to bind, which resolves every ID in alphabetical order and binds
 * the header partway through. bind returns a complete instance or throws a NullPointerException
 * naming the first ID it cannot find.
 */
package com.raldetix.xingpanapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldetix.xingpanapp.R;

public final class ActAddressZidingyiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnLatitudeNorth;

  @NonNull
  public final LinearLayout btnLatitudeSouth;

  @NonNull
  public final LinearLayout btnLongitudeEast;

  @NonNull
  public final LinearLayout btnLongitudeWest;

  @NonNull
  public final TextView btnSure;

  @NonNull
  public final EditText edAddressName;

  @NonNull
  public final EditText edLatitudeDu;

  @NonNull
  public final EditText edLatitudeFen;

  @NonNull
  public final EditText edLongitudeDu;

  @NonNull
  public final EditText edLongitudeFen;

  /**
   * Holds the ViewTopBinding created from the view under the include ID rather than that view
   * itself.
   */
  @NonNull
  public final ViewTopBinding include;

  @NonNull
  public final ImageView ivLatitudeNorth;

  @NonNull
  public final ImageView ivLatitudeSouth;

  @NonNull
  public final ImageView ivLongitudeEast;

  @NonNull
  public final ImageView ivLongitudeWest;

  /**
   * Private, so instances come only from bind, which has checked every argument for null before
   * this runs.
   */
  private ActAddressZidingyiBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnLatitudeNorth, @NonNull LinearLayout btnLatitudeSouth,
      @NonNull LinearLayout btnLongitudeEast, @NonNull LinearLayout btnLongitudeWest,
      @NonNull TextView btnSure, @NonNull EditText edAddressName, @NonNull EditText edLatitudeDu,
      @NonNull EditText edLatitudeFen, @NonNull EditText edLongitudeDu,
      @NonNull EditText edLongitudeFen, @NonNull ViewTopBinding include,
      @NonNull ImageView ivLatitudeNorth, @NonNull ImageView ivLatitudeSouth,
      @NonNull ImageView ivLongitudeEast, @NonNull ImageView ivLongitudeWest) {
    this.rootView = rootView;
    this.btnLatitudeNorth = btnLatitudeNorth;
    this.btnLatitudeSouth = btnLatitudeSouth;
    this.btnLongitudeEast = btnLongitudeEast;
    this.btnLongitudeWest = btnLongitudeWest;
    this.btnSure = btnSure;
    this.edAddressName = edAddressName;
    this.edLatitudeDu = edLatitudeDu;
    this.edLatitudeFen = edLatitudeFen;
    this.edLongitudeDu = edLongitudeDu;
    this.edLongitudeFen = edLongitudeFen;
    this.include = include;
    this.ivLatitudeNorth = ivLatitudeNorth;
    this.ivLatitudeSouth = ivLatitudeSouth;
    this.ivLongitudeEast = ivLongitudeEast;
    this.ivLongitudeWest = ivLongitudeWest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActAddressZidingyiBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent, so layout params declared on the root element are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActAddressZidingyiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation and attaching are separate steps. parent only supplies layout params here, and
    // addView below runs only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.act_address_zidingyi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActAddressZidingyiBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its ID is reported.
    int id;
    // IDs are checked alphabetically, which decides the report when several are missing. With
    // ed_latitude_du and iv_longitude_west both absent, the message names ed_latitude_du.
    missingId: {
      id = R.id.btn_latitude_north;
      // findChildViewById walks the root's direct children and searches each subtree, so the
      // root's own ID never matches. A root that is not a ViewGroup yields null here, and the
      // report names btn_latitude_north.
      LinearLayout btnLatitudeNorth = ViewBindings.findChildViewById(rootView, id);
      if (btnLatitudeNorth == null) {
        break missingId;
      }

      id = R.id.btn_latitude_south;
      LinearLayout btnLatitudeSouth = ViewBindings.findChildViewById(rootView, id);
      if (btnLatitudeSouth == null) {
        break missingId;
      }

      id = R.id.btn_longitude_east;
      LinearLayout btnLongitudeEast = ViewBindings.findChildViewById(rootView, id);
      if (btnLongitudeEast == null) {
        break missingId;
      }

      id = R.id.btn_longitude_west;
      LinearLayout btnLongitudeWest = ViewBindings.findChildViewById(rootView, id);
      if (btnLongitudeWest == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      TextView btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.ed_address_name;
      EditText edAddressName = ViewBindings.findChildViewById(rootView, id);
      if (edAddressName == null) {
        break missingId;
      }

      id = R.id.ed_latitude_du;
      EditText edLatitudeDu = ViewBindings.findChildViewById(rootView, id);
      if (edLatitudeDu == null) {
        break missingId;
      }

      id = R.id.ed_latitude_fen;
      EditText edLatitudeFen = ViewBindings.findChildViewById(rootView, id);
      if (edLatitudeFen == null) {
        break missingId;
      }

      id = R.id.ed_longitude_du;
      EditText edLongitudeDu = ViewBindings.findChildViewById(rootView, id);
      if (edLongitudeDu == null) {
        break missingId;
      }

      id = R.id.ed_longitude_fen;
      EditText edLongitudeFen = ViewBindings.findChildViewById(rootView, id);
      if (edLongitudeFen == null) {
        break missingId;
      }

      // The header is found as a plain View and wrapped by ViewTopBinding.bind before the four
      // image views are checked. An exception from that call therefore comes before any of their
      // missing IDs. If one of them is then absent, the nested binding already made is discarded.
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      ViewTopBinding binding_include = ViewTopBinding.bind(include);

      id = R.id.iv_latitude_north;
      ImageView ivLatitudeNorth = ViewBindings.findChildViewById(rootView, id);
      if (ivLatitudeNorth == null) {
        break missingId;
      }

      id = R.id.iv_latitude_south;
      ImageView ivLatitudeSouth = ViewBindings.findChildViewById(rootView, id);
      if (ivLatitudeSouth == null) {
        break missingId;
      }

      id = R.id.iv_longitude_east;
      ImageView ivLongitudeEast = ViewBindings.findChildViewById(rootView, id);
      if (ivLongitudeEast == null) {
        break missingId;
      }

      id = R.id.iv_longitude_west;
      ImageView ivLongitudeWest = ViewBindings.findChildViewById(rootView, id);
      if (ivLongitudeWest == null) {
        break missingId;
      }

      // Several arguments share a type, such as the five EditTexts, so swapping two would still
      // compile yet wire the wrong view to a field. The order must follow the constructor.
      return new ActAddressZidingyiBinding((LinearLayout) rootView, btnLatitudeNorth,
          btnLatitudeSouth, btnLongitudeEast, btnLongitudeWest, btnSure, edAddressName,
          edLatitudeDu, edLatitudeFen, edLongitudeDu, edLongitudeFen, binding_include,
          ivLatitudeNorth, ivLatitudeSouth, ivLongitudeEast, ivLongitudeWest);
    }
    // getResourceName gives package:type/entry, for example <package>:id/btn_sure when btn_sure is
    // the first missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
