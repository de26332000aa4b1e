/*
 * Shows a bottom-anchored dialog where the user toggles tags in a three-column grid, then confirms
 * or cancels. showDialog stores the caller's list and gives it to the adapter. Each item click
 * flips that bean's select flag in the same list and refuses to leave no tag selected. Confirm
 * passes that list back through TagDialogListener, and both buttons dismiss the dialog.
 */
package com.raldetix.xingpanapp.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.raldetix.xingpanapp.R;
import com.raldetix.xingpanapp.aui.home.bean.ProblemContentBean;
import com.raldetix.xingpanapp.aui.wode.wenda.adapter.TagAllAdapter;
import com.raldetix.xingpanapp.utils.Y;

import java.util.List;

/**
 * 标签可编辑的dialog
 *
 */
public class TagDialog extends Dialog implements View.OnClickListener {
    private TextView btn_confirm, btn_cancel;
    private RecyclerView rv_content;
    private TagDialogListener mListener;
    private TagAllAdapter allAdapter;
    /**
     * Shared with the caller, not copied: clicks edit its beans in place. It is null until
     * showDialog runs, so showDialog must come before any tag click.
     */
    private List<ProblemContentBean.DataBean.TagsBean> tagsAllList;
    private TagDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public TagDialog(Context context) {
        this(context, R.style.dialogBaseBlur);
        init();
    }



    public void setmListener(TagDialogListener mListener) {
        this.mListener = mListener;
    }

    /**
     * Pins the window to the bottom edge at full screen width and content height, and uses the
     * bottom-to-top animation for showing and hiding.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setWindowAnimations(R.style.bottomToTopAnim);
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        attributes.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(attributes);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.WRAP_CONTENT);
    }

    private void init() {
        setContentView(R.layout.dialog_tag);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        btn_confirm = findViewById(R.id.btn_confirm);
        btn_cancel = findViewById(R.id.btn_cancel);
        rv_content = findViewById(R.id.rv_content);
        btn_confirm.setOnClickListener(this);
        btn_cancel.setOnClickListener(this);

        allAdapter = new TagAllAdapter(R.layout.item_wenda_tag_all);
        rv_content.setLayoutManager(new GridLayoutManager(getContext(),3));
        rv_content.setAdapter(allAdapter);
        allAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                //如果全部都是不选中状态那么不能操作
                ProblemContentBean.DataBean.TagsBean bean = tagsAllList.get(position);
                // The flag is toggled first and then the whole list is checked. With tags A, B and
                // C where only B is selected, tapping B clears it, the loop finds no selected tag,
                // and after the Y.t call B is set back to selected.
                bean.select = !bean.select;
                tagsAllList.set(position,bean);
                boolean clikT = false;
                for (int i = 0; i < tagsAllList.size(); i++) {
                    ProblemContentBean.DataBean.TagsBean bean2 = tagsAllList.get(i);
                    if (bean2.select){
                        clikT = true;
                        break;
                    }
                }
                if (!clikT){
                    Y.t("至少要选中一个标签!");
                    bean.select = true;
                    tagsAllList.set(position,bean);
                }
                // Redraws all rows so that either the toggled state or the restored one shows.
                allAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v == btn_cancel) {
            clickCancel(v);
        } else if (v == btn_confirm) {
            clickConfirm(v);
        }

    }

    /**
     * Dismisses without touching the list, so toggles already made stay in the caller's beans.
     */
    private void clickCancel(View v) {
        dismissAfterClick();
    }

    /**
     * Hands back the same list the item clicks edited, then dismisses. With no listener set, it
     * only dismisses.
     */
    private void clickConfirm(View v) {
        if (mListener != null) {
            mListener.onClickConfirm(v, this,tagsAllList);
        }
        dismissAfterClick();
    }

    protected void dismissAfterClick() {
        dismiss();
    }

    /**
     * The adapter and the dialog hold this one list object, so adapter positions match tagsAllList
     * indices in the click handler.
     */
    public void showDialog(List<ProblemContentBean.DataBean.TagsBean> data) {
        this.tagsAllList = data;
        allAdapter.setNewInstance(data);
        show();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    public interface TagDialogListener {
        void onClickConfirm(View v, TagDialog dialog,List<ProblemContentBean.DataBean.TagsBean> data);
    }

}
