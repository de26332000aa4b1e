/*
 * Concrete binding for item_wallet_chongzhi that maps the inflated views into the fields of its
 * base class and tracks a dirty flag. The layout has no variables or expressions, so a rebind only
 * clears that flag.
 */
package com.raldetix.xingpanapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldetix.xingpanapp.R;

@SuppressWarnings("unchecked")
public class ItemWalletChongzhiBindingImpl extends ItemWalletChongzhiBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID to its slot in the bindings array; slot 0 is not listed here and holds
        // rlMain.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_type_tehyi, 1);
        sViewsWithIds.put(R.id.tv_xingzan_num, 2);
        sViewsWithIds.put(R.id.tv_xingnum, 3);
        sViewsWithIds.put(R.id.tv_youhui, 4);
        sViewsWithIds.put(R.id.tv_shoujia, 5);
        sViewsWithIds.put(R.id.space, 6);
        sViewsWithIds.put(R.id.iv_select_chongzhi, 7);
    }

    public ItemWalletChongzhiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: rlMain at index 0 plus the seven IDs above at indexes 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemWalletChongzhiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed since nothing is observed, and each argument reads the slot
        // assigned in sViewsWithIds; for example, bindings[7] is the view with ID
        // iv_select_chongzhi.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.Space) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tag that was used to locate rlMain during mapping, and setRootTag then stores
        // this binding on the root view.
        this.rlMain.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that the first executeBindings pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used, and requestRebind below then schedules
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored and every variable ID is reported
        // as accepted.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change notification never leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to push to the views, so resetting the flags is all a rebind does.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set; invalidateAll in the constructor then narrows it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
