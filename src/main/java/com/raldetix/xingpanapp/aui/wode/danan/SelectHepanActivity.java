/*
 * Lets the user pick two saved profiles from a paged, searchable list and hand them back as a
 * group. The launcher passes two profile ids, and each page-1 load marks records with those ids as
 * selected. Taps toggle selection with a cap of two, and the confirm button posts the selected
 * beans through EventMainModel.hepanUpData and closes the screen. Typing in search, switching
 * tabs, pull-to-refresh and the danganUpdata event all reload page 1 through getData. Pull-up
 * appends the next page through lordData, and both methods share danganlist and page.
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

public class SelectHepanActivity extends BaseVBActivity<ActDanganBinding> {
    private DanganAdapter danganAdapter;
    /**
     * Category sent with every list request: "1" for the first tab and "2" for the second. It is
     * set by initData and selectTab.
     */
    private String type;
    /**
     * Current text of the search box, sent with every page request. initData starts it empty and
     * each text change replaces it.
     */
    private String searchText;
    /**
     * The one list behind the adapter. Every load, deletion and selection change edits it and then
     * notifies the adapter.
     */
    private List<DanganItemBean> danganlist = new ArrayList<>();
    /**
     * Last page requested. getData resets it to 1 and lordData advances it by one for each
     * load-more.
     */
    private int page;
    
    /**
     * Profile ids from the launching Intent. getData marks records carrying either id as selected,
     * and a null id matches no record.
     */
    private String mineId;
    private String otherId;

    /**
     * Starts the screen with the two ids to pre-select. FLAG_ACTIVITY_NEW_TASK lets a non-Activity
     * Context start it.
     */
    public static void actionStart(Context mContext, String mineId, String otherId) {
        Intent intent = new Intent(mContext, SelectHepanActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("mineId", mineId);
        intent.putExtra("otherId", otherId);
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

        binding.btnSure.setVisibility(View.VISIBLE);
        binding.btnSure.setOnClickListener(v -> {
            selectFinish();
        });

        binding.edSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every keystroke starts a fresh page-1 request with the whole current text,
                // without waiting for typing to stop.
                searchText = s.toString();
                getData();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // initData sends the first request before initAdapter runs. Its success callback uses
        // danganAdapter, which is created right after in this same call.
        initData();
        initAdapter();
        initSM();
        initEvent();
    }

    /**
     * Collects every row whose select flag is set. Fewer than two shows a toast and keeps the
     * screen open; otherwise the list goes to hepanUpData observers and the screen closes.
     */
    private void selectFinish() {
        List<DanganItemBean> selectList = new ArrayList<>();
        for (int i = 0; i < danganlist.size(); i++) {
            DanganItemBean itemBean = danganlist.get(i);
            if (itemBean.select){
               selectList.add(itemBean);
            }
        }
        if (selectList.size()<2){
            Y.t("请选择要合盘的人！");
            return;
        }
        EventMainModel.getInstance().hepanUpData.setValue(selectList);
        finish();
    }

    private void initEvent() {
        // Reloads page 1 whenever danganUpdata changes, for as long as this Activity's lifecycle
        // keeps the observer active.
        EventMainModel.getInstance().danganUpdata.observe(this, addRet ->{
            getData();
        });
    }

    private void initAdapter() {
        danganAdapter = new DanganAdapter(R.layout.item_danan_list);
        View no = View.inflate(mContext, R.layout.view_no_danan, null);
        // Shown in place of rows when danganlist is empty.
        danganAdapter.setEmptyView(no);
        binding.rvContent.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvContent.setAdapter(danganAdapter);
        danganAdapter.setNewInstance(danganlist);
        danganAdapter.setShowSelect(true);
        danganAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                // Tapping a selected row clears it. Tapping an unselected row first counts the
                // current selections and refuses when two are already set. Example: with A and B
                // selected, tapping C shows the limit toast and changes nothing; tapping A clears
                // it, after which C can be selected.
                DanganItemBean itemBean = danganlist.get(position);
                if (itemBean.select){
                    itemBean.select= false;
                }else {
                    int selectCount = 0;
                    for (int i = 0; i < danganlist.size(); i++) {
                        DanganItemBean itemBean1 = danganlist.get(i);
                        if (itemBean1.select){
                            selectCount++;
                        }
                    }
                    if (selectCount == 2){
                        Y.t("最多可选两人！");
                        return;
                    }
                    itemBean.select= true;
                }
                danganlist.set(position,itemBean);
                danganAdapter.notifyItemChanged(position);
            }
        });
        // Row buttons: edit opens DanganEditActivity for the row's profile id, and delete asks for
        // confirmation first. Cancelling or dismissing that dialog does nothing.
        danganAdapter.setListener(new DanganAdapter.DanganClickListener() {
            @Override
            public void onEditClick(int pos) {
                DanganItemBean itemBean = danganlist.get(pos);
                DanganEditActivity.actionStart(mContext,itemBean.profile_id);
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
     * The entry is removed locally only after the server reports success. The bean at pos when the
     * dialog was confirmed is the one removed. On error the list is left as it was.
     */
    private void delect(int pos) {
        // Closed again by onFinish below.
        showProgressDialog();
        final DanganItemBean item = danganlist.get(pos);
        MyHttpUtil.deleteDangan(item.profile_id, new HttpCallback() {
            @Override
            public void onSuccess(String ret, String msg) {
                Y.t(msg);
                danganlist.remove(item);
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
        otherId = getIntent().getStringExtra("otherId");
        // Starts on the first tab's category with no search text. The progress dialog opened here
        // is closed in getData's onFinish.
        type = "1";
        searchText = "";
        showProgressDialog();
        getData();
    }
    
    /**
     * Resets to page 1 and replaces the whole list on success. On error the list is kept, the
     * message is shown, and the refresh indicator and progress dialog are closed.
     */
    private void getData(){
        // A fresh load always starts from page 1, so the next load-more asks for page 2.
        page = 1;
        MyHttpUtil.getDangan(page,searchText,type,new HttpCallback() {
            @Override
            public void onSuccess(String ret, String msg) {
                DanganListBean bean = JSON.parseObject(ret, DanganListBean.class);
                List<DanganItemBean> records = bean.data.data;
                // The list is cleared before the empty check, so an empty or null page leaves the
                // list empty and the empty view shows.
                danganlist.clear();
                if (records != null && records.size()>0){
                    for (int i = 0; i < records.size(); i++) {
                        DanganItemBean itemBean = records.get(i);
                        // Each record whose id matches mineId or otherId starts selected, so the
                        // people passed in are already chosen when the list appears.
                        if (itemBean.profile_id.equals(mineId)){
                            itemBean.select = true;
                        }
                        if (itemBean.profile_id.equals(otherId)){
                            itemBean.select = true;
                        }
                        records.set(i,itemBean);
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
     * Appends the next page as received, with no pre-selection. An empty or null page leaves the
     * list unchanged. page is incremented before the request is sent and stepped back on error.
     */
    private void lordData() {
        MyHttpUtil.getDangan(++page, searchText, type, new HttpCallback() {
            @Override
            public void onSuccess(String ret, String msg) {
                DanganListBean bean = JSON.parseObject(ret, DanganListBean.class);
                List<DanganItemBean> records = bean.data.data;
                if (records != null && records.size()>0){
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
     * Switches category, swaps the highlight between the two tab buttons and reloads page 1.
     * searchText is kept, so the current search also applies to the new tab.
     */
    private void selectTab(int pos) {
        if(pos==0){
            type = "1";
            binding.btnTab1.setTextColor(Y.getColor(R.color.white));
            binding.btnTab1.setBackgroundResource(R.drawable.bg_main_radius_38);
            binding.btnTab2.setTextColor(Y.getColor(R.color.color_6));
            binding.btnTab2.setBackground(null);
        }else {
            type = "2";
            binding.btnTab2.setTextColor(Y.getColor(R.color.white));
            binding.btnTab2.setBackgroundResource(R.drawable.bg_main_radius_38);
            binding.btnTab1.setTextColor(Y.getColor(R.color.color_6));
            binding.btnTab1.setBackground(null);
        }
        getData();
    }
}
