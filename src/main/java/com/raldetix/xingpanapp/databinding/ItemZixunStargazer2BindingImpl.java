/*
 * Concrete binding for item_zixun_stargazer2 that finds its views once and afterwards has no data
 * to push into them. A static table maps each view id to a slot index, and mapBindings walks the
 * inflated tree to fill an array of 37 slots, with slot 0 being the RelativeLayout root. The
 * constructor then casts each slot into the matching parent-class field. After that, the
 * dirty-flag methods share one long, mDirtyFlags, guarded by this object's lock: invalidateAll
 * sets it and schedules a rebind, executeBindings clears it, and hasPendingBindings reports
 * whether it is nonzero.
 */
package com.raldetix.xingpanapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raldetix.xingpanapp.R;

public class ItemZixunStargazer2BindingImpl extends ItemZixunStargazer2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers run from 1 through 36, with slot 0 kept for the root, which is why
        // mapBindings is asked for 37 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_head, 1);
        sViewsWithIds.put(R.id.iv_hot, 2);
        sViewsWithIds.put(R.id.fl_yuyin, 3);
        sViewsWithIds.put(R.id.tv_time, 4);
        sViewsWithIds.put(R.id.tv_name, 5);
        sViewsWithIds.put(R.id.iv_left_online, 6);
        sViewsWithIds.put(R.id.tv_tag, 7);
        sViewsWithIds.put(R.id.tv_price, 8);
        sViewsWithIds.put(R.id.iv_price, 9);
        sViewsWithIds.put(R.id.tv_fenzhong, 10);
        sViewsWithIds.put(R.id.tv_mianfei_time, 11);
        sViewsWithIds.put(R.id.tv_mianfei_time2, 12);
        sViewsWithIds.put(R.id.layout_start, 13);
        sViewsWithIds.put(R.id.tv_start, 14);
        sViewsWithIds.put(R.id.iv_start, 15);
        sViewsWithIds.put(R.id.tv_lianmai_num, 16);
        sViewsWithIds.put(R.id.tv_work, 17);
        sViewsWithIds.put(R.id.tv_work_time, 18);
        sViewsWithIds.put(R.id.tv_haoping, 19);
        sViewsWithIds.put(R.id.tv_haoping_num, 20);
        // The id _haoping_lv takes slot 21, which the constructor passes as the first view
        // argument, HaopingLv.
        sViewsWithIds.put(R.id._haoping_lv, 21);
        sViewsWithIds.put(R.id.tv_haoping_lv, 22);
        sViewsWithIds.put(R.id.rv_color_tag, 23);
        sViewsWithIds.put(R.id.rv_tag, 24);
        sViewsWithIds.put(R.id.layout_btm, 25);
        sViewsWithIds.put(R.id.layout_private, 26);
        sViewsWithIds.put(R.id.iv_more, 27);
        sViewsWithIds.put(R.id.btn_chat, 28);
        sViewsWithIds.put(R.id.layout_questions, 29);
        sViewsWithIds.put(R.id.btn_voice, 30);
        sViewsWithIds.put(R.id.iv_tw_quan, 31);
        sViewsWithIds.put(R.id.iv_yy_quan, 32);
        sViewsWithIds.put(R.id.tv_free_for_newcomers, 33);
        sViewsWithIds.put(R.id.tv_jieshao_name, 34);
        sViewsWithIds.put(R.id.tv_jieshao, 35);
        sViewsWithIds.put(R.id.iv_week, 36);
    }
    /**
     * The layout's outermost view, taken from slot 0; the parent class has no public field for it.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemZixunStargazer2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The tree is mapped inside the argument expression because the private constructor needs
        // the finished array before it can call super.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private ItemZixunStargazer2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order. For example,
        // btn_chat sits in slot 28, so bindings[28] is the second argument and becomes btnChat.
        // Changing a slot number in the table without changing the matching index here would put
        // the wrong view, or a wrongly typed cast, into a field. The 0 means no observable fields
        // are tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[30]
            , (android.widget.FrameLayout) bindings[3]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (cn.mtjsoft.www.shapeview.ShapeTextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag after mapping, before setRootTag stores this binding on the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones by this point; this call
        // narrows it to 0x1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The write is made under the lock because hasPendingBindings and executeBindings read and
        // clear the same flag.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Runs after the lock is released, so scheduling the rebind does not hold this object's
        // monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // For example, right after construction mDirtyFlags is 0x1, so this returns true until
        // executeBindings has reset the flag to 0.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true whatever id or value is given.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag, since there are no expressions to evaluate; the views keep
        // whatever callers set on them directly.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
