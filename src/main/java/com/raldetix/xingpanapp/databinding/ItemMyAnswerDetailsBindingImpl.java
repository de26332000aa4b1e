/*
 * Finds the eleven views of an inflated item_my_answer_details tree and tracks pending rebinds
 * with one dirty flag. sViewsWithIds assigns slots 1 to 11, and mapBindings fills a twelve-slot
 * array from the tree. The private constructor reorders the slots into the base field order and
 * then calls invalidateAll. The layout declares no variables, so setVariable stores nothing and
 * executeBindings only clears the flag.
 */
package com.raldetix.xingpanapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldetix.xingpanapp.R;

public class ItemMyAnswerDetailsBindingImpl extends ItemMyAnswerDetailsBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_head, 1);
        sViewsWithIds.put(R.id.iv_name, 2);
        sViewsWithIds.put(R.id.iv_time, 3);
        sViewsWithIds.put(R.id.tv_shangjin, 4);
        sViewsWithIds.put(R.id.tv_shensu, 5);
        sViewsWithIds.put(R.id.tv_a, 6);
        sViewsWithIds.put(R.id.tv_c, 7);
        sViewsWithIds.put(R.id.tv_pinglun, 8);
        sViewsWithIds.put(R.id.rating_bar, 9);
        sViewsWithIds.put(R.id.rating_bar_my, 10);
        // Slots 1 to 11 follow the layout's id order, and slot 0 is the root, so mapBindings is
        // given 12.
        sViewsWithIds.put(R.id.fl_yuyin, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ItemMyAnswerDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemMyAnswerDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order is the base field order. For example, flYuyin is first but comes from
        // slot 11, ratingBar from 9, ratingBarMy from 10, and tvShangjin from 4. Each cast throws
        // ClassCastException if the view under that id has a different type.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.kaelli.niceratingbar.NiceRatingBar) bindings[9]
            , (com.kaelli.niceratingbar.NiceRatingBar) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag, and setRootTag below then records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit. Any non-zero value makes hasPendingBindings return true until
                // executeBindings sets it to 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
