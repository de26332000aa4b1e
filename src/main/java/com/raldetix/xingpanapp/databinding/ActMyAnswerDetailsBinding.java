/*
 * Binds the act_my_answer_details layout to typed fields: a rating bar, five text views and the
 * nested top-bar binding. Both inflate overloads end in bind, which looks the views up by ID in a
 * fixed order and either returns one immutable instance or throws naming the first ID not found.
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
import com.kaelli.niceratingbar.NiceRatingBar;

public final class ActMyAnswerDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NiceRatingBar ratingBar;

  /**
   * Holds the included top bar's own binding, not its bare view, so its children are reached
   * through this object.
   */
  @NonNull
  public final ViewTopBinding top;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvMonthTime;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvType;

  private ActMyAnswerDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull NiceRatingBar ratingBar, @NonNull ViewTopBinding top,
      @NonNull TextView tvContent, @NonNull TextView tvCreateTime,
      @NonNull TextView tvMonthTime, @NonNull TextView tvQuestion, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ratingBar = ratingBar;
    this.top = top;
    this.tvContent = tvContent;
    this.tvCreateTime = tvCreateTime;
    this.tvMonthTime = tvMonthTime;
    this.tvQuestion = tvQuestion;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActMyAnswerDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMyAnswerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; false keeps the view detached until the
    // explicit addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.act_my_answer_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActMyAnswerDetailsBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so after a break it holds the ID that failed; with both
    // ratingBar and tv_type missing, the message names ratingBar, the first one checked.
    int id;
    missingId: {
      id = R.id.ratingBar;
      NiceRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      ViewTopBinding binding_top = ViewTopBinding.bind(top);

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_month_time;
      TextView tvMonthTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthTime == null) {
        break missingId;
      }

      id = R.id.tv_question;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The LinearLayout cast runs only once every lookup has succeeded, and throws
      // ClassCastException if the layout's root is another type.
      return new ActMyAnswerDetailsBinding((LinearLayout) rootView, ratingBar, binding_top,
          tvContent, tvCreateTime, tvMonthTime, tvQuestion, tvType);
    }
    // Turns the numeric ID into its resource name so the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
