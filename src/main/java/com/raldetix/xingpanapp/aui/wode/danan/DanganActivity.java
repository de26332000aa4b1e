/*
 * Shows a paged, searchable list of DanganItemBean entries split across two tabs, fetched through
 * MyHttpUtil.getDangan with the current page, searchText and type. getData loads page one and
 * replaces the list, and lordData appends the next page; both stamp their callbacks with
 * requestSeq so only responses belonging to the newest first-page load are applied. Tab switches,
 * search edits, pull-to-refresh and the danganUpdata event all restart from page one, while rows
 * offer edit, which opens DanganEditActivity, and delete, which asks for confirmation and removes
 * the row locally once the server call succeeds.
 */
package com.raldetix.xingpanapp.aui.wode.danan;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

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

public class DanganActivity extends BaseVBActivity<ActDanganBinding> {

    /**
     * type is sent to the server as "1" or "2" as set by selectTab; searchText starts empty and
     * then follows the search box.
     */
    private String type, searchText;
    private List<DanganItemBean> danganlist = new ArrayList<>();
    private DanganAdapter danganAdapter;
    /**
     * Last page requested; getData resets it to 1 and lordData advances it before each request.
     */
    private int page;
    /** Bumped on every first-page load; responses from an older load are ignored. */
    private int requestSeq;

    public static void actionStart(Context context) {
        Intent it = new Intent(context, DanganActivity.class);
        it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(it);
    }

    @Override
    protected void initView() {
        binding.include.tvTitle.setText("我的档案");
        binding.include.rlBack.setOnClickListener(v -> {
            finish();
        });
        binding.btnTab1.setOnClickListener(v -> selectTab(0));
        binding.btnTab2.setOnClickListener(v -> selectTab(1));
        binding.rlAdd.setOnClickListener(v -> DanganAddActivity.actionStart(mContext));
        binding.edSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Fires a first-page load on every keystroke; requestSeq makes the last
                // keystroke's response win, whatever order the responses arrive in.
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

    private void initEvent() {
        // Any value published to danganUpdata, whatever it is, reloads page one.
        EventMainModel.getInstance().danganUpdata.observe(this, aBoolean -> {
            getData();
        });
    }

    private void initAdapter() {
        danganAdapter = new DanganAdapter(R.layout.item_danan_list);

        // Shown by the adapter when the list is empty, including after a search or tab switch that
        // returns no rows.
        View danagnNoViews = View.inflate(mContext, R.layout.view_no_danan, null);
        danganAdapter.setEmptyView(danagnNoViews);

        binding.rvContent.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvContent.setAdapter(danganAdapter);
        // danganlist is handed to the adapter here and afterwards changed in place, with
        // notifyDataSetChanged called after each change.
        danganAdapter.setNewInstance(danganlist);
        danganAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

            }
        });
        danganAdapter.setListener(new DanganAdapter.DanganClickListener() {
            @Override
            public void onEditClick(int position) {
                // Reads the bean at the clicked position from danganlist and passes only its
                // profile_id on.
                DanganItemBean bean = danganlist.get(position);
                DanganEditActivity.actionStart(mContext, bean.profile_id);
            }

            @Override
            public void onDeleteClick(int pos) {
                TishiDialog dialog = DialogUtils.showTsQuan(mContext, "是否删除该档案!");
                dialog.setConfirm("确定");
                dialog.setmListener(new TishiDialog.TishiDialogListener() {
                    @Override
                    public void onClickConfirm(View view, TishiDialog dialog) {
                        // Deletion starts only on confirm; cancel and dismiss do nothing.
                        delect(pos);
                    }

                    @Override
                    public void onClickCancel(View view, TishiDialog dialog) {
                    }

                    @Override
                    public void onDismiss(TishiDialog dialog) {
                    }
                });

            }
        });
    }

    private void delect(int pos) {
        // On success the row is removed locally, the bean at pos when asked, instead of
        // refetching. The progress dialog closes in onFinish whatever the outcome.
        showProgressDialog();
        // Captured before the request so the success path removes this exact bean through
        // remove(Object); if the list was reloaded meanwhile and no longer holds it, remove
        // returns false and nothing changes.
        final DanganItemBean item = danganlist.get(pos);
        MyHttpUtil.deleteDangan(item.profile_id, new HttpCallback() {
            @Override
            public void onSuccess(String data, String msg) {
                Y.t(msg);
                danganlist.remove(item);
                danganAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String error) {
                Y.t(error);
            }

            @Override
            public void onFinish(String data) {
                dismissProgressDialog();
            }
        });
    }

    private void initSM() {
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
        type = "1";
        searchText = "";
        showProgressDialog();
        getData();
    }

    private void getData() {
        // Resets paging before the request so that a later load-more asks for page 2.
        page = 1;
        // Bumping the counter invalidates every request already in flight: e.g. typing two
        // characters sends seq 2 then seq 3, and if seq 2 answers last its result is dropped
        // because requestSeq is already 3.
        final int seq = ++requestSeq;
        MyHttpUtil.getDangan(page, searchText, type, new HttpCallback() {
            @Override
            public void onSuccess(String data, String msg) {
                if (seq != requestSeq) {
                    return;
                }
                DanganListBean dadangListBean = JSON.parseObject(data, DanganListBean.class);
                List<DanganItemBean> dataList = dadangListBean.data.data;
                // Replaces rather than appends; a null or empty data list leaves the list empty,
                // so the empty view appears.
                danganlist.clear();
                if (dataList != null && dataList.size() > 0) {
                    danganlist.addAll(dataList);
                }
                danganAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String error) {
                // Errors from outdated loads are not passed to Y.t.
                if (seq == requestSeq) {
                    Y.t(error);
                }
            }

            @Override
            public void onFinish(String data) {
                // Runs for stale responses too, so the refresh indicator and progress dialog close
                // when whichever request finishes, not only the current one.
                binding.smartRefresh.finishRefresh();
                dismissProgressDialog();
            }
        });
    }

    private void lordData() {
        // Advanced before the request so the new page number is the one sent; onError steps it
        // back.
        page++;
        // Reads requestSeq without bumping it, so this page joins the current load and is
        // discarded if a newer first-page load starts before it answers.
        final int seq = requestSeq;
        MyHttpUtil.getDangan(page, searchText, type, new HttpCallback() {
            @Override
            public void onSuccess(String data, String msg) {
                if (seq != requestSeq) {
                    return;
                }
                DanganListBean dadangListBean = JSON.parseObject(data, DanganListBean.class);
                List<DanganItemBean> dataList = dadangListBean.data.data;
                // Appends after the pages already shown; an empty page adds nothing but still
                // notifies the adapter.
                if (dataList != null && dataList.size() > 0) {
                    danganlist.addAll(dataList);
                }
                danganAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String error) {
                // Steps the page back so the next load-more retries it, e.g. page 2 fails, page
                // returns to 1 and the next pull asks for 2 again; skipped when stale because
                // getData has already reset page to 1.
                if (seq == requestSeq) {
                    page--;
                }
            }

            @Override
            public void onFinish(String data) {
                binding.smartRefresh.finishLoadMore();
                dismissProgressDialog();
            }
        });
    }

    private void selectTab(int pos) {
        // Any pos other than 0 selects the second tab; the chosen button gets white text and the
        // rounded background, the other loses both, and page one is then reloaded for the new
        // type.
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
