/*
 * Lets the user pick one or two profiles from a paged, searchable, two-tab list and sends a chart
 * message built from them. Picks are kept only as each row's select flag in danganlist; there is
 * no separate pick list. selectFinish gathers the selected rows, fills a MyMsgBean with their ids
 * and names, posts it to sendMsgIm and closes. getData replaces the list with page one, ignoring
 * replies whose search text or tab is outdated, and lordData appends later pages; both run again
 * on refresh, tab change, typing and profile updates.
 */
package com.raldetix.xingpanapp.aui.wode.danan;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.raldetix.xingpanapp.R;
import com.raldetix.xingpanapp.aui.wode.danan.adapter.DanganAdapter;
import com.raldetix.xingpanapp.aui.wode.danan.bean.DanganItemBean;
import com.raldetix.xingpanapp.aui.wode.danan.bean.DanganListBean;
import com.raldetix.xingpanapp.base.BaseVBActivity;
import com.raldetix.xingpanapp.databinding.ActDanganBinding;
import com.raldetix.xingpanapp.dialog.TishiDialog;
import com.raldetix.xingpanapp.event.EventMainModel;
import com.raldetix.xingpanapp.im.MyMsgBean;
import com.raldetix.xingpanapp.utils.DialogUtils;
import com.raldetix.xingpanapp.utils.Y;
import com.raldetix.xingpanapp.utils.http.HttpCallback;
import com.raldetix.xingpanapp.utils.http.MyHttpUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择合盘信息发送
 */
public class SelectXingpanMsgActivity extends BaseVBActivity<ActDanganBinding> {

    private DanganAdapter danganAdapter;
    /**
     * Backs the adapter through setNewInstance and also holds the pick state in each row's select
     * flag.
     */
    private final List<DanganItemBean> danganlist = new ArrayList<>();
    /**
     * getData resets it to 1; lordData moves it forward and rolls it back on error.
     */
    private int page;
    private String type;
    private String searchText;      //搜索

    /**
     * Starts the screen with no extras.
     */
    public static void actionStart(Context mContext) {
        Intent intent = new Intent(mContext, SelectXingpanMsgActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }

    @Override
    protected void initView() {
        binding.include.tvTitle.setText("我的档案");

        binding.include.rlBack.setOnClickListener(v -> finish());

        binding.btnTab1.setOnClickListener(v -> selectTab(0));
        binding.btnTab2.setOnClickListener(v -> selectTab(1));

        binding.rlAdd.setOnClickListener(v -> DanganAddActivity.actionStart(mContext));

        binding.btnSure.setVisibility(View.VISIBLE);
        binding.btnSure.setOnClickListener(v -> selectFinish());

        binding.edSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each change reloads page one with the new text; getData drops replies for older
                // text.
                searchText = s.toString();
                getData();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        initData();
        initAdapter();
        initSM();
        initEvent();
    }

    /**
     * 选择完成
     * 选中一人或两人时发送对应的星盘消息
     */
    private void selectFinish() {
        // Picks follow row order in the list, not tap order: if the third row was tapped before
        // the first, the first row still becomes FirstID.
        List<DanganItemBean> selectBeens = new ArrayList<>();
        for (int i = 0; i < danganlist.size(); i++) {
            DanganItemBean bean = danganlist.get(i);
            if (bean.select) {
                selectBeens.add(bean);
            }
        }
        MyMsgBean myMsgInfo=new MyMsgBean();
        // With one pick, SecID and SecName are empty strings and the content reads as that
        // nickname followed by 的星盘.
        if (selectBeens.size() == 1) {
            DanganItemBean bean = selectBeens.get(0);
            myMsgInfo.FirstID=bean.profile_id;
            myMsgInfo.SecID="";
            myMsgInfo.FirstName=bean.nickname;
            myMsgInfo.SecName="";
            myMsgInfo.content=bean.nickname+"的星盘";
        }else if (selectBeens.size() == 2) {
            DanganItemBean bean = selectBeens.get(0);
            DanganItemBean bean2 = selectBeens.get(1);

            myMsgInfo.FirstID=bean.profile_id;
            myMsgInfo.SecID=bean2.profile_id;
            myMsgInfo.FirstName=bean.nickname;
            myMsgInfo.SecName=bean2.nickname;
            myMsgInfo.content=bean.nickname+"和"+bean2.nickname+"的星盘";
        } else {
            Y.t("请选择要合盘的人！");
            return;
        }

        // The message goes out through the shared event model, then the screen closes.
        EventMainModel.getInstance().sendMsgIm.setValue(myMsgInfo);
        finish();
    }

    private void initEvent() {
        // Each danganUpdata value reloads page one with the current tab and search.
        EventMainModel.getInstance().danganUpdata.observe(this, s ->
                getData());
    }

    private void initAdapter() {
        danganAdapter = new DanganAdapter(R.layout.item_danan_list);
        View view = View.inflate(mContext, R.layout.view_no_danan, null);
        // Shown by the adapter when danganlist has no rows.
        danganAdapter.setEmptyView(view);

        binding.rvContent.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvContent.setAdapter(danganAdapter);

        danganAdapter.setNewInstance(danganlist);
        danganAdapter.setShowSelect(true);
        danganAdapter.setOnItemClickListener((adapter, view1, position) -> {
            DanganItemBean bean = danganlist.get(position);
            if (bean.select) {
                bean.select = false;
            } else {
                // Counts selected rows across the whole loaded list on every tap. Example: with
                // two rows selected, tapping a third shows the toast and leaves it unselected.
                int count = 0;
                for (int i = 0; i < danganlist.size(); i++) {
                    if (danganlist.get(i).select) {
                        count = count + 1;
                    }
                }
                if (count == 2) {
                    Y.t("最多可选两人！");
                    return;
                }
                bean.select = true;
            }
            // Same object goes back in; notifyItemChanged redraws only this row.
            danganlist.set(position, bean);
            danganAdapter.notifyItemChanged(position);
        });
        danganAdapter.setListener(new DanganAdapter.DanganClickListener() {
            @Override
            public void onEditClick(int pos) {
                DanganItemBean danganBean = danganlist.get(pos);
                DanganEditActivity.actionStart(mContext, danganBean.profile_id);
            }

            @Override
            public void onDeleteClick(int pos) {
                TishiDialog deleteTS = DialogUtils.showTsQuan(mContext, "是否删除该档案!");
                deleteTS.setConfirm("确定");
                deleteTS.setmListener(new TishiDialog.TishiDialogListener() {
                    @Override
                    public void onClickConfirm(View v, TishiDialog dialog) {
                        //删除
                        delect(pos);
                    }

                    @Override
                    public void onClickCancel(View v, TishiDialog dialog) {
                    }

                    @Override
                    public void onDismiss(TishiDialog dialog) {
                    }
                });
            }
        });
    }

    private void delect(int pos) {
        showProgressDialog();
        // The row is removed locally only after the server reports success. The bean at pos is
        // captured when delete is confirmed.
        final DanganItemBean item = danganlist.get(pos);
        MyHttpUtil.deleteDangan(item.profile_id, new HttpCallback() {
            @Override
            public void onSuccess(String json, String msg) {
                Y.t(msg);
                // Removes by object rather than by pos, so rows that shift during the request do
                // not cause a different row to be removed.
                danganlist.remove(item);
                danganAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String message) {
                Y.t(message);
            }

            @Override
            public void onFinish(String message) {
                // Closes the dialog opened at the start of delect.
                dismissProgressDialog();
            }
        });
    }

    private void initSM() {
        // Pull-to-refresh reloads page one through getData; load-more appends through lordData.
        binding.smartRefresh.setEnableLoadMore(true);
        //监听刷新和加载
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
        // Tab "1" is active at start, and the search is empty.
        type = "1";
        searchText = "";
        // Closed in getData's onFinish.
        showProgressDialog();
        getData();
    }

    private void getData() {
        page = 1;
        // Values this request was sent with, kept to detect a reply that arrives after the user
        // has moved on.
        final String reqSearch = searchText;
        final String reqType = type;
        MyHttpUtil.getDangan(1, searchText, type, new HttpCallback() {
            @Override
            public void onSuccess(String json, String msg) {
                // Example: typing "a" then "ab" sends two requests; if the "a" reply arrives after
                // searchText became "ab", it is ignored so it cannot overwrite newer rows.
                if (!reqSearch.equals(searchText) || !reqType.equals(type)) {
                    return;
                }
                DanganListBean bean = JSON.parseObject(json, DanganListBean.class);
                List<DanganItemBean> data = bean.data.data;
                danganlist.clear();
                danganlist.addAll(data);
                danganAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String message) {
                // On error the rows already shown stay in place.
                Y.t(message);
            }

            @Override
            public void onFinish(String message) {
                // Stops the refresh animation and closes the dialog from initData, if one is
                // showing.
                binding.smartRefresh.finishRefresh();
                dismissProgressDialog();
            }
        });
    }

    private void lordData() {
        // The page advances before the request and is rolled back when it fails.
        page++;
        // Uses the current search and tab, so later pages match the filter of the rows already
        // shown.
        MyHttpUtil.getDangan(page, searchText, type, new HttpCallback() {
            @Override
            public void onSuccess(String json, String msg) {
                DanganListBean bean = JSON.parseObject(json, DanganListBean.class);
                List<DanganItemBean> data = bean.data.data;
                if (data != null && data.size() > 0) {
                    danganlist.addAll(data);
                }
                danganAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String message) {
                // Example: a failed request for page 3 returns page to 2, so the next load-more
                // asks for page 3 again.
                page--;
            }

            @Override
            public void onFinish(String message) {
                binding.smartRefresh.finishLoadMore();
                dismissProgressDialog();
            }
        });
    }

    /**
     * Index 0 selects type "1" and any other index "2"; it restyles both tabs and reloads page
     * one.
     */
    private void selectTab(int i) {
        if (i == 0) {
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
