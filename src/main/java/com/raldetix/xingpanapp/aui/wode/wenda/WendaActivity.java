/*
 * Shows the user's question list and lets the user open one entry, delete one or delete all.
 * initView wires the title bar, builds the adapter, binds the bottom button to
 * DialogUtils.showDangan and loads the list. refreshWenti events reload the list, and closeWenti
 * events close the screen. Tapping a row clears its unread count and opens QuestionActivity.
 * Long-pressing a row with status 2, 3 or 4, or using the title-bar action, asks for confirmation
 * and then calls requestDelRecord, where position -1 stands for every entry.
 */
package com.raldetix.xingpanapp.aui.wode.wenda;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildLongClickListener;
import com.raldetix.xingpanapp.R;
import com.raldetix.xingpanapp.aui.QuestionActivity;
import com.raldetix.xingpanapp.aui.wode.wenda.adapter.WendaAdapter;
import com.raldetix.xingpanapp.aui.wode.wenda.bean.WendaBean;
import com.raldetix.xingpanapp.base.BaseVBActivity;
import com.raldetix.xingpanapp.databinding.ActWendaBinding;
import com.raldetix.xingpanapp.dialog.TishiDialog;
import com.raldetix.xingpanapp.event.EventMainModel;
import com.raldetix.xingpanapp.utils.DialogUtils;
import com.raldetix.xingpanapp.utils.Y;
import com.raldetix.xingpanapp.utils.http.HttpCallback;
import com.raldetix.xingpanapp.utils.http.JsonBean;
import com.raldetix.xingpanapp.utils.http.LxsHttpUtil;
import com.raldetix.xingpanapp.utils.http.MyHttpUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Function：我的问题
 */
public class WendaActivity extends BaseVBActivity<ActWendaBinding> {
    @Override
    public boolean isShowBar() {
        return true;
    }

    public static void actionStart(Context mContext) {
        Intent intent = new Intent(mContext, WendaActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }

    private WendaAdapter adapter;
    private List<WendaBean.DataBean.Wenda> wendaList;
    /**
     * Index of the last tapped row; -1 until a row is tapped.
     */
    private int selectPosition = -1;

    @Override
    protected void initView() {
        binding.include.tvTitle.setText("我的问题");
        binding.include.tvTitleRight.setVisibility(View.VISIBLE);
        binding.include.tvTitleRight.setText("删除全部");
        // The delete-all action asks for confirmation in a TishiDialog; cancel and dismiss do
        // nothing.
        binding.include.tvTitleRight.setOnClickListener(v ->
                DialogUtils.showTsQuan(this, "删除全部数据,确认删除后不可恢复!")
                        .setmListener(new TishiDialog.TishiDialogListener() {
                            @Override
                            public void onClickConfirm(View v, TishiDialog dialog) {
                                // -1 asks requestDelRecord to delete every entry.
                                requestDelRecord(-1);
                            }

                            @Override
                            public void onClickCancel(View v, TishiDialog dialog) {

                            }

                            @Override
                            public void onDismiss(TishiDialog dialog) {

                            }

                        })
                        .show());

        binding.include.rlBack.setOnClickListener(v -> finish());
        initAdapter();
        binding.btnSure.setOnClickListener(v -> {
            DialogUtils.showDangan(mContext, 1);
        });
        getData();
        initEvent();

    }

    private void initEvent() {
        // closeWenti finishes this screen; QuickQuestionActivity listens to the same event to
        // reset its form.
        EventMainModel.getInstance().closeWenti.observe(this, event -> {
            finish();
        });


        EventMainModel.getInstance().refreshWenti.observe(this, event -> {
            getData();
        });
    }

    private void getData() {
        showProgressDialog();
        MyHttpUtil.getMyWenda(new HttpCallback() {
            @Override
            public void onSuccess(String json, String msg) {
                WendaBean wendaBean = JSON.parseObject(json, WendaBean.class);
                wendaList = wendaBean.data.data;
                // Replaces the whole list, and an empty list shows the empty view set in
                // initAdapter. On error nothing changes, so the previous list stays.
                adapter.setNewInstance(wendaList);
            }

            @Override
            public void onError(String msg) {

            }

            @Override
            public void onFinish(String msg) {
                dismissProgressDialog();
            }
        });
    }

    private void initAdapter() {
        adapter = new WendaAdapter(R.layout.item_wenda);
        View view = View.inflate(mContext, R.layout.view_no_wenda, null);
        adapter.setEmptyView(view);
        // Tap and long press are both registered on the same row container, so both arrive as
        // child events carrying the row position.
        adapter.addChildLongClickViewIds(R.id.layout_main);
        adapter.addChildClickViewIds(R.id.layout_main);
        adapter.setOnItemChildLongClickListener(new OnItemChildLongClickListener() {
            @Override
            public boolean onItemChildLongClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Only statuses 2, 3 and 4 can be deleted. For these the press is consumed by
                // returning true; for other statuses false is returned and the press passes on.
                if (WendaActivity.this.adapter.getData().get(position).status == 2 ||
                        WendaActivity.this.adapter.getData().get(position).status == 3 ||
                        WendaActivity.this.adapter.getData().get(position).status == 4) {

                    DialogUtils.showTsQuan(WendaActivity.this, "是否删除此条记录,确认删除后不可恢复!")
                            .setmListener(new TishiDialog.TishiDialogListener() {
                                @Override
                                public void onClickConfirm(View v, TishiDialog dialog) {
                                    // position is the row index at long-press time, used later
                                    // when the user confirms.
                                    requestDelRecord(position);
                                }

                                @Override
                                public void onClickCancel(View v, TishiDialog dialog) {
                                }

                                @Override
                                public void onDismiss(TishiDialog dialog) {

                                }

                            })
                            .show();
                    return true;

                }
                return false;
            }
        });
        adapter.setOnItemChildClickListener((adapter, itemView, position) -> {
            selectPosition = position;
            WendaBean.DataBean.Wenda wenda = WendaActivity.this.adapter.getData().get(position);
            // The unread count is reset locally before the question opens, without waiting for the
            // server.
            wenda.setUnread_count(0);
            WendaActivity.this.adapter.notifyDataSetChanged();
            QuestionActivity.actionStart(this, wenda.all_id, true);
        });

        binding.rvContent.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvContent.setAdapter(adapter);

    }

    private void requestDelRecord(int position) {

        // An empty list sends no request, including for delete-all.
        if (adapter.getData().size() > 0) {
            //得到 goods_order_id
            WendaBean.DataBean.Wenda wenda = adapter.getData().get(position == -1 ? 0 : position);
            Map<String, String> map = new HashMap<>();
            map.put("goods_order_id", position == -1 ? "-1" : wenda.goods_order_id);

            LxsHttpUtil.requestDelProblem(map, new HttpCallback() {
                @Override
                public void onSuccess(String json, String msg) {
                    // The server message is shown before the code is checked, so a refusal also
                    // shows its message.
                    Y.t(msg);
                    JsonBean bean = JSON.parseObject(json, JsonBean.class);
                    if (bean.getCode() == 200) {
                        if (position != -1) {
                            // e.g. deleting the only row: removeAt leaves size 0, and
                            // setNewInstance(null) then resets the data so the empty view shows.
                            adapter.removeAt(position);
                            if (adapter.getData().size() == 0) {
                                adapter.setNewInstance(null);
                            }

                        } else {
                            // After delete-all the title-bar action text is cleared and the list
                            // is reset to empty.
                            binding.include.tvTitleRight.setText("");
                            adapter.setNewInstance(null);
                        }

                    }
                }

                @Override
                public void onError(String msg) {
                    // Errors go to Y.e instead of the Y.t used on success.
                    Y.e(msg);
                }

                @Override
                public void onFinish(String msg) {

                }
            });


        }
    }


}
