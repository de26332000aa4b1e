/*
 * Concrete binding for act_setting that resolves every id-bearing view in one pass and tracks
 * whether a rebind is pending. A static table maps each view id to a slot index. The public
 * constructor has mapBindings fill a 41-slot array from the view tree. The private constructor
 * then casts each slot into the matching ActSettingBinding field, keeps the root LinearLayout from
 * slot 0, tags the root and schedules a first rebind. The layout declares no variables or
 * observable fields, so executeBindings only clears the dirty flags.
 */
package com.raldetix.xingpanapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raldetix.xingpanapp.R;

public class ActSettingBindingImpl extends ActSettingBinding {

    /**
     * Null because this layout uses no included layouts that need their own bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot indices 1 to 40 follow the order of the views in the layout. Slot 0 is kept for the
        // root, which is why mapBindings is given 41 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.iv_av, 2);
        sViewsWithIds.put(R.id.tv_nickname, 3);
        sViewsWithIds.put(R.id.tv_dr, 4);
        sViewsWithIds.put(R.id.view0, 5);
        sViewsWithIds.put(R.id.btn_switch, 6);
        sViewsWithIds.put(R.id.view1, 7);
        sViewsWithIds.put(R.id.iv_as, 8);
        sViewsWithIds.put(R.id.tv_as, 9);
        sViewsWithIds.put(R.id.iv_right1, 10);
        sViewsWithIds.put(R.id.view2, 11);
        sViewsWithIds.put(R.id.iv_uf, 12);
        sViewsWithIds.put(R.id.tv_uf, 13);
        sViewsWithIds.put(R.id.iv_right2, 14);
        sViewsWithIds.put(R.id.view3, 15);
        sViewsWithIds.put(R.id.iv_cc, 16);
        sViewsWithIds.put(R.id.tv_cc, 17);
        sViewsWithIds.put(R.id.tv_cache, 18);
        sViewsWithIds.put(R.id.iv_right3, 19);
        sViewsWithIds.put(R.id.view4, 20);
        sViewsWithIds.put(R.id.iv_ver, 21);
        sViewsWithIds.put(R.id.tv_ver, 22);
        sViewsWithIds.put(R.id.tv_version, 23);
        sViewsWithIds.put(R.id.view5, 24);
        sViewsWithIds.put(R.id.iv_ra, 25);
        sViewsWithIds.put(R.id.tv_ra, 26);
        sViewsWithIds.put(R.id.iv_right4, 27);
        sViewsWithIds.put(R.id.view8, 28);
        sViewsWithIds.put(R.id.iv_jc, 29);
        sViewsWithIds.put(R.id.tv_jc, 30);
        sViewsWithIds.put(R.id.iv_right8, 31);
        sViewsWithIds.put(R.id.view6, 32);
        sViewsWithIds.put(R.id.iv_exchange, 33);
        sViewsWithIds.put(R.id.tv_ex, 34);
        sViewsWithIds.put(R.id.iv_right6, 35);
        sViewsWithIds.put(R.id.top_line, 36);
        sViewsWithIds.put(R.id.left_line, 37);
        sViewsWithIds.put(R.id.right_line, 38);
        sViewsWithIds.put(R.id.btm_line, 39);
        sViewsWithIds.put(R.id.tv_channels, 40);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings runs before the private constructor, so the array is already complete when
        // the casts in the super call read it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private ActSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, so the indexes jump around. For
        // example, btmLine is read from bindings[39] and passed first, while titleBar is read from
        // bindings[1] and passed nineteenth. The 0 is the count of observable fields, consistent
        // with onFieldChange returning false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[39]
            , (com.suke.widget.SwitchButton) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[21]
            , (androidx.constraintlayout.widget.Guideline) bindings[37]
            , (androidx.constraintlayout.widget.Guideline) bindings[38]
            , (com.hjq.bar.TitleBar) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[36]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[40]
            , (cn.mtjsoft.www.shapeview.ShapeTextView) bindings[4]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[28]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag on the root now that mapping has consumed it; setRootTag then
        // associates this binding with the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field starts with every bit set once super returns. This call narrows it to one
        // dirty bit and requests a rebind, so executeBindings runs at least once for each new
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 1 is the only dirty bit this binding uses; any nonzero value makes
                // hasPendingBindings return true.
                mDirtyFlags = 0x1L;
        }
        // The lock covers only the flag write; the rebind is requested after it is released.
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
        // The layout has no variables, so nothing is stored and true is returned for every
        // variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Binding work amounts to clearing the flags, after which hasPendingBindings reports false
        // until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
