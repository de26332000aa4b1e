/*
 * Binds layout item_zixun_stargazer by locating 23 views in one pass, and afterwards keeps only a
 * dirty flag. The static id table assigns slots 1 to 22, slot 0 holds the RelativeLayout root, and
 * the constructor hands the mapped views to the parent in its parameter order. invalidateAll,
 * hasPendingBindings and executeBindings share mDirtyFlags under this object's lock. No variables
 * or observed fields feed data into the views.
 */
package com.raldetix.xingpanapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raldetix.xingpanapp.R;

public class ItemZixunStargazerBindingImpl extends ItemZixunStargazerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The root takes slot 0, so the 22 ids here plus the root give the 23 slots requested from
        // mapBindings.
        sViewsWithIds.put(R.id.iv_head, 1);
        sViewsWithIds.put(R.id.fl_yuyin, 2);
        sViewsWithIds.put(R.id.tv_time, 3);
        // ll_msg_all maps to slot 4, which the constructor casts to RelativeLayout for llMsgAll.
        // That cast must agree with the layout's real view type, or construction throws
        // ClassCastException.
        sViewsWithIds.put(R.id.ll_msg_all, 4);
        sViewsWithIds.put(R.id.tv_name, 5);
        sViewsWithIds.put(R.id.tag_bg, 6);
        sViewsWithIds.put(R.id.tv_tag, 7);
        sViewsWithIds.put(R.id.ll_msg, 8);
        sViewsWithIds.put(R.id.tv_price, 9);
        sViewsWithIds.put(R.id.tv_lianmai_num, 10);
        sViewsWithIds.put(R.id.ll_msg2, 11);
        sViewsWithIds.put(R.id.tv_work_time, 12);
        sViewsWithIds.put(R.id.tv_haoping_num, 13);
        sViewsWithIds.put(R.id.tv_haoping_lv, 14);
        sViewsWithIds.put(R.id.rv_tag, 15);
        sViewsWithIds.put(R.id.layout_private, 16);
        sViewsWithIds.put(R.id.iv_more, 17);
        sViewsWithIds.put(R.id.btn_chat, 18);
        sViewsWithIds.put(R.id.btn_voice, 19);
        sViewsWithIds.put(R.id.tv_free_for_newcomers, 20);
        sViewsWithIds.put(R.id.tv_jieshao_name, 21);
        sViewsWithIds.put(R.id.tv_jieshao, 22);
    }
    /**
     * The outermost view from slot 0, held here because the parent class exposes no field for it.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemZixunStargazerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has to exist before the private constructor can call super, so the mapping
        // happens in the argument expression.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ItemZixunStargazerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the parent's parameters: btn_chat is slot 18 and comes first as btnChat,
        // and btn_voice is slot 19 and comes second as btnVoice. A local field count of 0 means
        // nothing is observed.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.FrameLayout) bindings[2]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[6]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared before setRootTag, which records this binding on the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag with 0x1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locked so that a concurrent executeBindings cannot interleave with this write.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays nonzero from construction until executeBindings next runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Treats any variable id as set while keeping nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all that happens, as there are no binding expressions to run.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
