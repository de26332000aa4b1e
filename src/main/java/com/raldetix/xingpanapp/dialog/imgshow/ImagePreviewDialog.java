/*
 * Keeps what setImageInfo stores (count, start page, delete flag, listener) in fields that
 * onActivityCreated reads once the base class has inflated the layout. It then wires the pager,
 * the position label and the delete button. PreviewAdapter builds a fresh ImageView per page and
 * asks the listener to fill it. A page-change listener keeps the "n/count" label in step with the
 * pager. The theme and setWindowAttributes make the window full-screen and black.
 */
package com.raldetix.xingpanapp.dialog.imgshow;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.raldetix.xingpanapp.R;

/**
 * Full-screen preview of a set of images, paged sideways, opening at a given one, with "n/count"
 * on top. Each image is loaded by the listener's loadImage (or, when that fails, with Glide from
 * getImageUrl). A tap on an image closes the preview. With showDelete, a delete button
 * hands the current position to onDeleteClick and closes the preview.
 */
public class ImagePreviewDialog extends AbsDialogFragment {
    private int mCount;
    private int mStartPosition;
    private boolean mShowDelete;
    private ActionListener mActionListener;
    private ViewPager mPager;
    private TextView mPositionView;

    /** Call before show(). */
    public void setImageInfo(int count, int startPosition, boolean showDelete, ActionListener listener) {
        // A negative count becomes 0, which onActivityCreated treats as nothing to show and closes
        // the dialog.
        mCount = Math.max(0, count);
        // The start page is not checked here; it is clamped against the final count in
        // onActivityCreated.
        mStartPosition = startPosition;
        mShowDelete = showDelete;
        mActionListener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_image_preview;
    }

    @Override
    protected int getDialogStyle() {
        return android.R.style.Theme_Black_NoTitleBar_Fullscreen;
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        // The black background fills the bands left around images scaled with FIT_CENTER.
        window.setBackgroundDrawable(new ColorDrawable(Color.BLACK));
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (mActionListener == null || mCount == 0) {
            // nothing to show (also after the fragment was restored without its listener)
            dismissAllowingStateLoss();
            return;
        }
        mPager = findViewById(R.id.image_preview_pager);
        mPositionView = findViewById(R.id.image_preview_position);
        TextView delete = findViewById(R.id.image_preview_delete);
        delete.setVisibility(mShowDelete ? View.VISIBLE : View.GONE);
        delete.setOnClickListener(v -> {
            // The page is read before dismiss, so onDeleteClick gets the page that was on screen
            // at the tap, even though it runs after the dialog has started closing.
            int position = mPager.getCurrentItem();
            dismiss();
            if (mActionListener != null) {
                mActionListener.onDeleteClick(position);
            }
        });
        // The adapter must be set first, because ViewPager ignores setCurrentItem while it has no
        // adapter.
        mPager.setAdapter(new PreviewAdapter());
        mPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showPosition(position);
            }
        });
        // Keeps the start inside 0..count-1: with count 5, start 7 gives min(7, 4) = 4 (the last
        // page), and start -2 gives 0.
        int start = Math.max(0, Math.min(mStartPosition, mCount - 1));
        mPager.setCurrentItem(start, false);
        // The label is set directly because onPageSelected does not fire when the pager is already
        // on that page, for example at start 0.
        showPosition(start);
    }

    private void showPosition(int position) {
        // Positions are 0-based and the label is 1-based: position 0 of 5 shows "1/5".
        mPositionView.setText((position + 1) + "/" + mCount);
    }

    private class PreviewAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return mCount;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // Each page's key object is the ImageView that instantiateItem returns.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImageView iv = new ImageView(container.getContext());
            iv.setScaleType(ImageView.ScaleType.FIT_CENTER);
            iv.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            iv.setOnClickListener(v -> dismiss());
            container.addView(iv);
            if (mActionListener != null) {
                try {
                    // Only a RuntimeException from loadImage triggers the fallback. In that case
                    // the URL from getImageUrl is loaded with Glide, and an empty URL leaves the
                    // page blank.
                    mActionListener.loadImage(iv, position);
                } catch (RuntimeException e) {
                    e.printStackTrace();
                    String url = mActionListener.getImageUrl(position);
                    if (!TextUtils.isEmpty(url)) {
                        Glide.with(iv).load(url).into(iv);
                    }
                }
            }
            return iv;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Pages are not cached, so a page that scrolls out and back is rebuilt and its image
            // loaded again.
            container.removeView((View) object);
        }
    }

    /**
     * loadImage is called for every page. getImageUrl is consulted only when loadImage throws.
     * onDeleteClick receives the 0-based pager position.
     */
    public interface ActionListener {
        void loadImage(ImageView imageView, int position);

        String getImageUrl(int position);

        void onDeleteClick(int position);
    }
}
