/*
 * Loads this stargazer's important-people list into a single list view, reloading it once at
 * setup, on every pull-down and on every significantPeopleNotify event. A long press asks for
 * confirmation, sends the removal request and then drops the row locally. The load callback and
 * the delete callback both work through the one adapter field, so a reload and a delete act on the
 * same rows. The view comes from FragMsgSysBinding, which BaseVBFragment inflates before it calls
 * initView.
 */
package com.raldetix.xingpanapp.azxs.stargazers.main;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.raldetix.xingpanapp.R;
import com.raldetix.xingpanapp.azxs.stargazers.main.adapter.RenzyAdapter;
import com.raldetix.xingpanapp.azxs.stargazers.main.bean.RenZyBean;
import com.raldetix.xingpanapp.base.BaseVBFragment;
import com.raldetix.xingpanapp.base.CommonAppConfig;
import com.raldetix.xingpanapp.databinding.FragMsgSysBinding;
import com.raldetix.xingpanapp.dialog.TishiDialog;
import com.raldetix.xingpanapp.event.EventMainModel;
import com.raldetix.xingpanapp.utils.DialogUtils;
import com.raldetix.xingpanapp.utils.Y;
import com.raldetix.xingpanapp.utils.http.HttpCallback;
import com.raldetix.xingpanapp.utils.http.MyHttpUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 达人端 消息 - 重要的人: the users this stargazer marked important (star_message/my_important). A row's
 * button opens the chat (RenzyAdapter); a long press removes the user from the list
 * (star_message/delete_important). Marking is done in the conversation, which fires
 * significantPeopleNotify, and the list reloads on it.
 */
public class MsgZxRenFragment extends BaseVBFragment<FragMsgSysBinding> {

    private RenzyAdapter adapter;

    @Override
    protected void initView() {
        // The adapter is built before anything is attached to it, because the empty view, the
        // long-press listener and every later load go through this one instance.
        adapter = new RenzyAdapter(R.layout.zxs_item_msg_ren);
        binding.rvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvContent.setAdapter(adapter);
        // The adapter shows this text when the list is empty, so an empty or unparsable response
        // shows it too.
        TextView empty = new TextView(getContext());
        empty.setText("暂无重要的人");
        empty.setTextColor(Y.getColor(R.color.color_9));
        empty.setGravity(android.view.Gravity.CENTER);
        empty.setPadding(0, Y.dp2px(40), 0, Y.dp2px(40));
        adapter.setEmptyView(empty);
        // Returning true consumes the long press, so the row's ordinary click handling does not
        // also run.
        adapter.setOnItemLongClickListener((a, view, position) -> {
            confirmDelete(adapter.getItem(position));
            return true;
        });

        // Loading more is turned off because one request returns the whole list and no paging is
        // sent. Only pull-to-refresh stays active.
        binding.smartRefresh.setEnableLoadMore(false);
        binding.smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getData();
            }
        });

        // The observer is tied to the fragment's lifecycle, so events are delivered only while the
        // fragment is active. Each event reloads the whole list.
        EventMainModel.getInstance().significantPeopleNotify.observe(this, s -> getData());
        getData();
    }

    private void getData() {
        MyHttpUtil.getRenZhongyao(new HttpCallback() {
            @Override
            public void onSuccess(String data, String msg) {
                // If the body, its data object or the inner data list is null, an empty list is
                // used, so the adapter falls back to the empty view.
                RenZyBean bean = JSON.parseObject(data, RenZyBean.class);
                List<RenZyBean.DataBean.Ren> list = new ArrayList<>();
                if (bean != null && bean.data != null && bean.data.data != null) {
                    list.addAll(bean.data.data);
                }
                // setNewInstance replaces the rows rather than adding to them, so repeated reloads
                // never duplicate entries.
                adapter.setNewInstance(list);
            }

            @Override
            public void onError(String msg) {
                // On error only a toast is shown and the current rows stay as they were.
                Y.t(msg);
            }

            @Override
            public void onFinish(String msg) {
                // The refresh indicator is stopped only here, so both the pull and event-driven
                // reloads rely on this callback.
                if (binding != null) binding.smartRefresh.finishRefresh();
            }
        });
    }

    private void confirmDelete(RenZyBean.DataBean.Ren ren) {
        DialogUtils.showTsQuan(getContext(), "将" + ren.nickname + "移出重要的人？").setmListener(new TishiDialog.TishiDialogListener() {
            @Override
            public void onClickConfirm(View v, TishiDialog dialog) {
                // A row without its own stargazer_id falls back to the logged-in stargazer's id.
                // For example, null or "" sends getStargazer_id().
                String stargazerId = ren.stargazer_id == null || ren.stargazer_id.isEmpty()
                        ? CommonAppConfig.getInstance().getStargazer_id() : ren.stargazer_id;
                showProgressDialog();
                // The false flag is the one passed for this removal request. The progress dialog
                // shown just before is closed in onFinish.
                MyHttpUtil.addRenZhongyao(false, ren.user_id, stargazerId, new HttpCallback() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        // A reload may have replaced the rows while the request was running, so
                        // the removed entry may no longer be found. In that case indexOf returns
                        // -1 and nothing is removed.
                        int index = adapter.getData().indexOf(ren);
                        if (index >= 0) adapter.removeAt(index);
                    }

                    @Override
                    public void onError(String msg) {
                        Y.t(msg);
                    }

                    @Override
                    public void onFinish(String msg) {
                        dismissProgressDialog();
                    }
                });
            }

            // Cancelling or dismissing the dialog leaves the list untouched.
            @Override
            public void onClickCancel(View v, TishiDialog dialog) {
            }

            @Override
            public void onDismiss(TishiDialog dialog) {
            }
        });
    }
}
