/*
 * Concrete binding for atc_sq that locates each mapped view once and hands it to AtcSqBinding. A
 * static table maps view IDs to slot indices; mapBindings walks the tree and fills a 24-slot
 * array. The private constructor casts those slots to the field types and binds the four included
 * layouts through their own classes. setVariable ignores every variable and onFieldChange reacts
 * to no change, so the rebind cycle only tracks a dirty flag. Construction sets the flag through
 * invalidateAll, requestRebind schedules a pass, and executeBindings clears it without touching
 * any view.
 */
package com.raldetix.xingpanapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raldetix.xingpanapp.R;

public class AtcSqBindingImpl extends AtcSqBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slot indices 2 to 23 come from this table. Slot 0 is the root and slot 1 an inner
     * LinearLayout; neither is listed here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are registered, so mapBindings treats the include children as
        // ordinary views found by ID, and the constructor binds them itself.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_lp, 2);
        sViewsWithIds.put(R.id.layout_kp, 3);
        sViewsWithIds.put(R.id.layout_tz, 4);
        sViewsWithIds.put(R.id.layout_kw, 5);
        sViewsWithIds.put(R.id.titleBar, 6);
        sViewsWithIds.put(R.id.et_lines, 7);
        sViewsWithIds.put(R.id.btn_sure, 8);
        sViewsWithIds.put(R.id.rv_type, 9);
        sViewsWithIds.put(R.id.layout_select_type, 10);
        sViewsWithIds.put(R.id.tv_select_d, 11);
        sViewsWithIds.put(R.id.checkbox_dr, 12);
        sViewsWithIds.put(R.id.tv_dr, 13);
        sViewsWithIds.put(R.id.checkbox_hp, 14);
        sViewsWithIds.put(R.id.tv_hp, 15);
        sViewsWithIds.put(R.id.tv_content, 16);
        sViewsWithIds.put(R.id.layout_left, 17);
        sViewsWithIds.put(R.id.iv_av, 18);
        sViewsWithIds.put(R.id.tv_nickname, 19);
        sViewsWithIds.put(R.id.iv_switch, 20);
        sViewsWithIds.put(R.id.layout_right, 21);
        sViewsWithIds.put(R.id.iv_other, 22);
        sViewsWithIds.put(R.id.tv_select_pro, 23);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Inner LinearLayout absent from the ID table. It is kept only so its tag can be cleared and
     * has no public field.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public AtcSqBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the slot count: one past the highest index, 23, in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private AtcSqBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class there are no observable local fields. Each include slot is
        // checked before binding, so a tree without that include yields a null field rather than a
        // call on null. For example, if slot 3 is empty, layoutKp is null.
        super(bindingComponent, root, 0
            , (cn.mtjsoft.www.shapeview.ShapeTextView) bindings[8]
            , (android.widget.CheckBox) bindings[12]
            , (android.widget.CheckBox) bindings[14]
            , (com.raldetix.xingpanapp.utils.custom.LinesEditView) bindings[7]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[18]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[22]
            , (android.widget.ImageView) bindings[20]
            , bindings[3] != null ? com.raldetix.xingpanapp.databinding.LayoutKpBinding.bind((android.view.View) bindings[3]) : null
            , bindings[5] != null ? com.raldetix.xingpanapp.databinding.LayoutKwBinding.bind((android.view.View) bindings[5]) : null
            , (android.widget.LinearLayout) bindings[17]
            , bindings[2] != null ? com.raldetix.xingpanapp.databinding.LayoutLpBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , bindings[4] != null ? com.raldetix.xingpanapp.databinding.LayoutTzBinding.bind((android.view.View) bindings[4]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.hjq.bar.TitleBar) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[23]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag by which this view was located during mapping, leaving the tag free for
        // other use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Links the root view back to this binding, so DataBindingUtil.getBinding on the root can
        // find it later.
        setRootTag(root);
        // Marks the binding dirty once its views are set, so one binding pass gets scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; it is the single flag this binding has.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that invalidateAll and executeBindings write under, so calls
        // from different threads see a consistent value.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable ID is accepted and ignored, and true is returned for each of them.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is treated as needing a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound from data; the pass only clears the dirty state. For example, flags are
        // 0x1 after construction, so hasPendingBindings reports true; after this runs they are 0
        // and it reports false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Field initialisers run after the base constructor returns and before the rest of this
     * constructor. This all-ones value is therefore set first and then replaced with 0x1 by
     * invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
