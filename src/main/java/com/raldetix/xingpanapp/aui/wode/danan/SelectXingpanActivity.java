/*
 * Lets the user pick one saved profile from a paged, searchable list and return it. The profile
 * whose id was passed at launch starts selected on every page-1 load, and selectBeen tracks the
 * current choice. A tap moves the single selection to that row, and the confirm button posts
 * selectBeen through EventMainModel.xingpangUpData and closes the screen. Search, tab switches,
 * pull-to-refresh and the danganUpdata event reload page 1 via getData, and pull-up appends via
 * lordData. Both edit danganlist and page.
 */
package com.raldetix.xingpanapp.aui.wode.danan;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.raldetix.xingpanapp.R;
import com.raldetix.xingpanapp.aui.wode.danan.adapter.DanganAdapter;
import com.raldetix.xingpanapp.aui.wode.danan.bean.DanganItemBean;
import com.raldetix.xingpanapp.aui.wode.danan.bean.DanganListBean;
import com.raldetix.xingpanapp.base.BaseVBActivity;
import com.raldetix.xingpanapp.databinding.ActDanganBinding;
import com.raldetix.xingpanapp.dialog.TishiDialog;
import com.raldetix.xingpanapp.event.EventMainModel;
import com.raldetix.xingpanapp.utils.DialogUtils;
import com.raldetix.xingpanapp.utils.Y;
import com.raldetix.xingpanapp.utils.http.HttpCallback;
import com.raldetix.xingpanapp.utils.http.MyHttpUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class SelectXingpanActivity extends BaseVBActivity<ActDanganBinding> {
    private DanganAdapter danganAdapter;
    /**
     * Category sent with each list request: "1" for the first tab and "2" for the second.
     */
    private String type;
    private String searchText;
    /**
     * The list behind the adapter. Loads, deletions and taps edit it and then notify the adapter.
     */
    private List<DanganItemBean> danganlist = new ArrayList<>();
    /**
     * Last page requested. getData resets it to 1 and lordData advances it.
     */
    private int page;

    /**
     * Profile id from the Intent. getData marks the record with this id as selected, and a null id
     * matches nothing.
     */
    private String mineId;

    /**
     * The row currently chosen, or null, and the bean selectFinish posts. getData resets it on
     * every reload, and delect clears it when that row is deleted.
     */
    private DanganItemBean selectBeen;

    /**
     * FLAG_ACTIVITY_NEW_TASK lets a non-Activity Context start this screen. mineId is read back in
     * initData.
     */
    public static void actionStart(Context mContext, String mineId) {
        Intent intent = new Intent(mContext, SelectXingpanActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("mineId", mineId);
        mContext.startActivity(intent);
    }

    @Override
    protected void initView() {
        binding.include.tvTitle.setText("我的档案");
        binding.include.rlBack.setOnClickListener(v -> finish());
        binding.btnTab1.setOnClickListener(v -> selectTab(0));
        binding.btnTab2.setOnClickListener(v -> selectTab(1));

        binding.rlAdd.setOnClickListener(v -> {
            DanganAddActivity.actionStart(mContext);
        });
        binding.edSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each keystroke starts a new page-1 request with the full current text.
                searchText = s.toString();
                getData();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.btnSure.setVisibility(View.VISIBLE);
        binding.btnSure.setOnClickListener(v -> {
            selectFinish();
        });

        // initData sends the first request before initAdapter runs. Its success callback uses
        // danganAdapter, which is created right after in this same call.
        initData();
        initAdapter();
        initSM();
        initEvent();
    }


    /**
     * With no choice it shows a toast and stays open. Otherwise the chosen bean goes to
     * xingpangUpData observers and the screen closes.
     */
    private void selectFinish() {
        if (selectBeen == null) {
            Y.t("请选择档案！");
            return;
        }
        EventMainModel.getInstance().xingpangUpData.setValue(selectBeen);
        finish();
    }

    private void initEvent() {
        // Reloads page 1 whenever danganUpdata changes, for as long as this Activity's lifecycle
        // keeps the observer active.
        EventMainModel.getInstance().danganUpdata.observe(this, addRet -> {
            getData();
        });
    }

    private void initAdapter() {
        danganAdapter = new DanganAdapter(R.layout.item_danan_list);
        View no = View.inflate(mContext, R.layout.view_no_danan, null);
        danganAdapter.setEmptyView(no);
        binding.rvContent.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvContent.setAdapter(danganAdapter);
        danganAdapter.setNewInstance(danganlist);
        danganAdapter.setShowSelect(true);
        danganAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                // Single choice: every flag is cleared, then the tapped row is set and stored in
                // selectBeen. Tapping the row that is already chosen keeps it chosen.
                // notifyDataSetChanged redraws all rows, since the previous choice may be anywhere
                // in the list.
                DanganItemBean itemBean = danganlist.get(position);
                for (int i = 0; i < danganlist.size(); i++) {
                    DanganItemBean itemBean1 = danganlist.get(i);
                    itemBean1.select = false;
                    danganlist.set(i,itemBean1);
                }
                itemBean.select = true;
                selectBeen = itemBean;
                danganlist.set(position,selectBeen);
                danganAdapter.notifyDataSetChanged();
            }
        });
        // Edit opens DanganEditActivity for the row's profile id. Delete asks for confirmation,
        // and cancel or dismiss does nothing.
        danganAdapter.setListener(new DanganAdapter.DanganClickListener() {
            @Override
            public void onEditClick(int pos) {
                DanganItemBean itemBean = danganlist.get(pos);
                DanganEditActivity.actionStart(mContext, itemBean.profile_id);
            }

            @Override
            public void onDeleteClick(int pos) {
                TishiDialog dialog = DialogUtils.showTsQuan(mContext, "是否删除该档案!");
                dialog.setConfirm("确定");
                dialog.setmListener(new TishiDialog.TishiDialogListener() {
                    @Override
                    public void onClickConfirm(View currentView, TishiDialog dialog) {
                        delect(pos);
                    }

                    @Override
                    public void onClickCancel(View currentView, TishiDialog dialog) {

                    }

                    @Override
                    public void onDismiss(TishiDialog dialog) {

                    }
                });
            }
        });
    }

    /**
     * Deletes the profile on the server and removes the bean locally only on success. The bean is
     * captured before the request, so the removal targets it even if positions change. On error
     * the list stays as it was.
     */
    private void delect(int pos) {
        showProgressDialog();
        DanganItemBean itemBean = danganlist.get(pos);
        // Deleting the chosen row drops the selection at once, before the server replies.
        if (itemBean == selectBeen){
            selectBeen = null;
        }
        MyHttpUtil.deleteDangan(itemBean.profile_id, new HttpCallback() {
            @Override
            public void onSuccess(String ret, String msg) {
                Y.t(msg);
                danganlist.remove(itemBean);
                danganAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String errorMsg) {
                Y.t(errorMsg);
            }

            @Override
            public void onFinish(String ret) {
                dismissProgressDialog();
            }
        });
    }

    private void initSM() {
        // Pull-down reloads page 1 via getData, and pull-up appends the next page via lordData.
        binding.smartRefresh.setEnableLoadMore(true);
        binding.smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                lordData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getData();
            }
        });
    }

    private void initData() {
        mineId = getIntent().getStringExtra("mineId");
        // Starts on the first tab's category with no search text. The progress dialog opened here
        // is closed in getData's onFinish.
        type = "1";
        searchText = "";
        showProgressDialog();
        getData();
    }

    /**
     * Resets to page 1 and replaces the whole list on success. On error the list is kept, the
     * message is shown, and the indicators are closed.
     */
    private void getData() {
        page = 1;
        MyHttpUtil.getDangan(page, searchText, type, new HttpCallback() {
            @Override
            public void onSuccess(String ret, String msg) {
                DanganListBean bean = JSON.parseObject(ret, DanganListBean.class);
                List<DanganItemBean> records = bean.data.data;
                danganlist.clear();
                // The selection is dropped along with the old rows. A choice made before the
                // reload survives only if it is the mineId record.
                selectBeen = null;
                if (records != null && records.size() > 0) {
                    for (int i = 0; i < records.size(); i++) {
                        DanganItemBean itemBean = records.get(i);
                        // The record matching mineId starts selected and becomes selectBeen, so
                        // confirming without tapping returns that profile.
                        if (itemBean.profile_id.equals(mineId)) {
                            itemBean.select = true;
                            selectBeen = itemBean;
                        }
                        records.set(i, itemBean);
                    }
                    danganlist.addAll(records);
                }
                danganAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String errorMsg) {
                Y.t(errorMsg);
            }

            @Override
            public void onFinish(String ret) {
                binding.smartRefresh.finishRefresh();
                dismissProgressDialog();
            }
        });
    }

    /**
     * Appends the next page as received. An empty or null page leaves the list unchanged. page is
     * incremented before the request is sent and stepped back on error.
     */
    private void lordData() {
        MyHttpUtil.getDangan(++page, searchText, type, new HttpCallback() {
            @Override
            public void onSuccess(String ret, String msg) {
                DanganListBean bean = JSON.parseObject(ret, DanganListBean.class);
                List<DanganItemBean> records = bean.data.data;
                // Appended beans keep the select flags they were parsed with, and selectBeen is
                // left unchanged.
                if (records != null && records.size() > 0) {
                    danganlist.addAll(records);
                }
                danganAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String errorMsg) {
                page--;
            }

            @Override
            public void onFinish(String ret) {
                binding.smartRefresh.finishLoadMore();
                dismissProgressDialog();
            }
        });
    }

    /**
     * Switches category, swaps the highlight between the tab buttons and reloads page 1 with the
     * current search text. The reload also resets the selection.
     */
    private void selectTab(int pos) {
        if (pos == 0) {
            type = "1";
            binding.btnTab1.setTextColor(Y.getColor(R.color.white));
            binding.btnTab1.setBackgroundResource(R.drawable.bg_main_radius_38);
            binding.btnTab2.setTextColor(Y.getColor(R.color.color_6));
            binding.btnTab2.setBackground(null);
        } else {
            type = "2";
            binding.btnTab2.setTextColor(Y.getColor(R.color.white));
            binding.btnTab2.setBackgroundResource(R.drawable.bg_main_radius_38);
            binding.btnTab1.setTextColor(Y.getColor(R.color.color_6));
            binding.btnTab1.setBackground(null);
        }
        getData();
    }
}
