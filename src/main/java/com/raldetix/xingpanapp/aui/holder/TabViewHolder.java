/*
 * Drives a floating tab made of one toggle button and five item views in a FrameLayout. On first
 * layout it records the width of view4. Each press of btn either slides all five views left by
 * growing multiples of that width, or slides them back and hides them, and then flips isZhankai.
 * Each slide is a 700 ms TranslateAnimation whose end handler shifts the view's right margin by
 * the same distance, so the view stays where the animation left it. The item views open profile
 * dialogs or start other activities.
 */
package com.raldetix.xingpanapp.aui.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;

import com.raldetix.xingpanapp.aui.kapai.KapaiActivity;
import com.raldetix.xingpanapp.aui.qiu.TagCloudViewActivity;
import com.raldetix.xingpanapp.aui.wode.wenda.QuickQuestionActivity;
import com.raldetix.xingpanapp.base.AbsViewHolder;
import com.raldetix.xingpanapp.databinding.LayoutTabBinding;
import com.raldetix.xingpanapp.utils.DialogUtils;

public class TabViewHolder extends AbsViewHolder<LayoutTabBinding> {

    public TabViewHolder(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    /**
     * True after zhankai has run and until the next shouhui. It is flipped as soon as the
     * animations start, not when they end.
     */
    private boolean isZhankai;
    /**
     * Width of view4 in pixels, set once by the layout listener. It stays 0 until the first layout
     * pass, so a press before then moves nothing.
     */
    private int width;

    @Override
    public void init() {
        getWidth();

        // startAnimation and stopAnimation disable btn until an animation ends, so a press cannot
        // start a second set of slides over a running one.
        binding.btn.setOnClickListener(view -> {
            if (isZhankai) {
                shouhui();
            } else {
                zhankai();
            }

            isZhankai = !isZhankai;
        });

        // 档案列表
        binding.view1.setOnClickListener(view -> DialogUtils.showDangan(mContext, 1));
        binding.view2.setOnClickListener(view -> DialogUtils.showDangan(mContext, 2));

        // 快速提问
        binding.view3.setOnClickListener(view -> QuickQuestionActivity.actionStart(mContext));
        binding.view4.setOnClickListener(view -> TagCloudViewActivity.actionStart(mContext));
        binding.view5.setOnClickListener(view -> KapaiActivity.actionStart(mContext));
    }

    private void shouhui() {
        // Offsets are multiples of 1.25 × width, largest for view1, and match zhankai's offsets so
        // each view returns by exactly the distance it went out. With width 80 the offsets are
        // 100, 200, 300, 400 and 500 pixels for view5 through view1.
        stopAnimation(binding.view5, ((float) width) * 1.25f);
        stopAnimation(binding.view4, ((float) width) * 2.5f);
        stopAnimation(binding.view3, ((float) width) * 3.75f);
        stopAnimation(binding.view2, ((float) width) * 5);
        stopAnimation(binding.view1, ((float) width) * 6.25f);
    }

    private void zhankai() {
        // Same distances as shouhui but to the left, so view5 ends nearest the button and view1
        // farthest from it.
        startAnimation(binding.view5, ((float) width) * 1.25f);
        startAnimation(binding.view4, ((float) width) * 2.5f);
        startAnimation(binding.view3, ((float) width) * 3.75f);
        startAnimation(binding.view2, ((float) width) * 5);
        startAnimation(binding.view1, ((float) width) * 6.25f);
    }

    private void getWidth() {
        ViewTreeObserver.OnGlobalLayoutListener listener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself on its first call, so width is read only once. The
                // width is only known after layout, not during init.
                binding.view4.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                width = binding.view4.getWidth();
            }
        };
        binding.view4.getViewTreeObserver().addOnGlobalLayoutListener(listener);
    }

    private void startAnimation(View view, float width) {
        // 屏蔽按钮
        binding.btn.setEnabled(false);
        // 设为可见
        view.setVisibility(View.VISIBLE);
        // The animation moves only the drawing from x 0 to -width, which is leftward; the view's
        // layout position is unchanged.
        TranslateAnimation animation = new TranslateAnimation(0, -width, 0, 0);
        animation.setDuration(700);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            // 動畫的重複
            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            // 動畫的結束
            @Override
            public void onAnimationEnd(Animation animation) {
                // 恢复按钮
                binding.btn.setEnabled(true);
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) view.getLayoutParams();
                // Adding the distance to the right margin moves the laid-out view left by that
                // amount. clearAnimation then drops the visual offset without a jump back. The
                // compound assignment narrows the float sum to int.
                params.rightMargin += width;
                view.setLayoutParams(params);
                //清除動畫
                view.clearAnimation();
            }
        });
        view.startAnimation(animation);
    }

    private void stopAnimation(View view, float width) {
        // 屏蔽按钮
        binding.btn.setEnabled(false);
        // 设为可见
        view.setVisibility(View.VISIBLE);
        TranslateAnimation animation = new TranslateAnimation(0, width, 0, 0);
        animation.setDuration(700);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            // 動畫的重複
            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            // 動畫的結束
            @Override
            public void onAnimationEnd(Animation animation) {
                // 恢复按钮
                binding.btn.setEnabled(true);
                // Collapsed views are hidden once they are back at their start.
                view.setVisibility(View.INVISIBLE);
                //偏移回去
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) view.getLayoutParams();
                // Subtracting the same distance returns the right margin to where startAnimation
                // found it, which undoes the leftward shift.
                params.rightMargin -= width;
                view.setLayoutParams(params);
                //清除動畫
                view.clearAnimation();
            }
        });
        view.startAnimation(animation);
    }
}
