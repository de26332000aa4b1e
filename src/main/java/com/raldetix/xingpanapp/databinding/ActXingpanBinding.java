/*
 * Holds the views of the act_xingpan layout, a LinearLayout root with seven required children.
 * These are a TextView, a FrameLayout, an included layout bound as ViewTopBinding, a
 * MagicIndicator, two ImageViews and a MyViewPager. inflate creates the tree from the layout
 * resource and hands it to bind. bind looks each id up in a fixed order and constructs the holder
 * only once every lookup has succeeded; otherwise it throws for the first id not found.
 */
package com.raldetix.xingpanapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldetix.xingpanapp.R;
import com.raldetix.xingpanapp.utils.custom.MyViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActXingpanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnType;

  /**
   * Kept as FrameLayout, so the layout must declare fl_main as a FrameLayout or a subclass.
   */
  @NonNull
  public final FrameLayout flMain;

  @NonNull
  public final ViewTopBinding include;

  /**
   * A MagicIndicator from the net.lucode.hackware library; this class only locates it and does no
   * setup on it.
   */
  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ImageView ivSelectDanan;

  @NonNull
  public final ImageView ivSet;

  /**
   * Typed as MyViewPager, so the element with id vpg_content must be that class or a subclass. Any
   * other view type there fails the assignment in bind with ClassCastException.
   */
  @NonNull
  public final MyViewPager vpgContent;

  private ActXingpanBinding(@NonNull LinearLayout rootView, @NonNull TextView btnType,
      @NonNull FrameLayout flMain, @NonNull ViewTopBinding include,
      @NonNull MagicIndicator indicator, @NonNull ImageView ivSelectDanan,
      @NonNull ImageView ivSet, @NonNull MyViewPager vpgContent) {
    this.rootView = rootView;
    this.btnType = btnType;
    this.flMain = flMain;
    this.include = include;
    this.indicator = indicator;
    this.ivSelectDanan = ivSelectDanan;
    this.ivSet = ivSet;
    this.vpgContent = vpgContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActXingpanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActXingpanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forcing attach to false while passing parent keeps the parent's layout parameters. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.act_xingpan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActXingpanBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_type;
      TextView btnType = ViewBindings.findChildViewById(rootView, id);
      if (btnType == null) {
        break missingId;
      }

      id = R.id.fl_main;
      FrameLayout flMain = ViewBindings.findChildViewById(rootView, id);
      if (flMain == null) {
        break missingId;
      }

      id = R.id.include;
      // The included view is bound to its own ViewTopBinding before indicator, iv_select_danan,
      // iv_set and vpg_content are looked up.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      ViewTopBinding binding_include = ViewTopBinding.bind(include);

      id = R.id.indicator;
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv_select_danan;
      ImageView ivSelectDanan = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectDanan == null) {
        break missingId;
      }

      id = R.id.iv_set;
      ImageView ivSet = ViewBindings.findChildViewById(rootView, id);
      if (ivSet == null) {
        break missingId;
      }

      id = R.id.vpg_content;
      MyViewPager vpgContent = ViewBindings.findChildViewById(rootView, id);
      if (vpgContent == null) {
        break missingId;
      }

      // Only after all seven children are found is the root cast to LinearLayout and the holder
      // built.
      return new ActXingpanBinding((LinearLayout) rootView, btnType, flMain, binding_include,
          indicator, ivSelectDanan, ivSet, vpgContent);
    }
    // The message carries the full resource name, e.g. "com.raldetix.xingpanapp:id/fl_main".
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking both indicator and vpg_content reports indicator, the earlier lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
