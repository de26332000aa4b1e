/*
 * Lets the user pick one or two saved profiles from a paged, searchable list split into two tabs,
 * then hands the picks on in one of three ways. initView wires the views and calls initData, which
 * reads the intent extras and loads page one; adapter, refresh layout and update observer are set
 * up after that. Picks live in selectBeens, which outlives reloads: getData and lordData re-mark
 * rows whose profile_id is already picked, and getData also preselects the rows for mineId and
 * otherId. On confirm, selectFinish opens the combined chart screen when first is set, returns a
 * result with code 10010 when is_single_select_por is set, and otherwise posts the list to
 * hepanUpData.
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
import com.raldetix.xingpanapp.aui.xingpan.XingpanZuheActivity;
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

/**
 * 选择合盘的人
 */
public class SelectXingpanHeActivity extends BaseVBActivity<ActDanganBinding> {

    private DanganAdapter danganAdapter;
    /**
     * Handed to the adapter through setNewInstance, so it is changed in place and the adapter
     * notified, never replaced.
     */
    private final List<DanganItemBean> danganlist = new ArrayList<>();
    /**
     * Last loaded page number: getData resets it to 1 and lordData moves it forward.
     */
    private int page;
    /**
     * Either "1" or "2", set by selectTab and sent with every list request.
     */
    private String type;
    private String searchText;      //搜索

    /**
     * Profile ids to preselect; each is set to null once its row is found so later reloads do not
     * select it again.
     */
    private String mineId;
    private String otherId;
    /**
     * When true, confirming opens XingpanZuheActivity with the first two picks instead of
     * returning a result.
     */
    private boolean first;

    /**
     * FLAG_ACTIVITY_NEW_TASK allows starting from a non-Activity context; the is_single_select_por
     * extras are not set here, so they read as false.
     */
    public static void actionStart(Context mContext, String mineId, String otherId, boolean first) {
        Intent intent = new Intent(mContext, SelectXingpanHeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("mineId", mineId);
        intent.putExtra("otherId", otherId);
        intent.putExtra("first", first);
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
                // Every keystroke starts a new page-one request; the text stays in searchText so
                // lordData pages through the same filter.
                searchText = s.toString();
                getData();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // initData runs first because it reads the extras that selectFinish and the click cap rely
        // on, and it starts the first load.
        initData();
        initAdapter();
        initSM();
        initEvent();
    }

    private boolean selectSingle = false;  //true 通过 setResult 返回选择结果
    private boolean selectOne = false;  //true 特殊单人选择  false 便是两人多选

    //最终结果
    private final List<DanganItemBean> selectBeens = new ArrayList<>();

    //选择完成点击
    private void selectFinish() {
        // Logs each picked nickname before validation.
        for (DanganItemBean b:selectBeens){
            Y.e(b.nickname);
        }
        // The minimum is one pick when selectOne is set and two otherwise.
        if(selectOne){
            if(selectBeens.size()<1){
                Y.t("请选择要合盘的人！");
                return;
            }
        }else{
            if (selectBeens.size() < 2) {
                Y.t("请选择要合盘的人！");
                return;
            }
        }

        // When mineId's row was preselected it sits at index 0, so it becomes d1.
        if(first){
            DanganItemBean d1 = selectBeens.get(0);
            DanganItemBean d2 = selectBeens.get(1);

            XingpanZuheActivity.actionStart(mContext,d1,d2);
        }else if (selectSingle) {
            //通过结果返回给调用页面
            Intent intentResult = new Intent();
            intentResult.putExtra("com_item_a", selectBeens.get(0));
            // Tells the caller whether com_item_b is present; it is added only when selectOne is
            // false.
            intentResult.putExtra("com_item_type", selectOne);
            if(!selectOne){
                intentResult.putExtra("com_item_b", selectBeens.get(1));
            }
            // Result code 10010 is what the calling page receives with the picks.
            setResult(10010, intentResult);
        } else {
            //融入合盘使用
            EventMainModel.getInstance().hepanUpData.setValue(selectBeens);
        }
        // Reached by all three branches; the early returns above are the only way the screen stays
        // open.
        finish();
    }

    private void initEvent() {
        // Observed with this activity as lifecycle owner; each danganUpdata value reloads page one
        // with the current tab and search.
        EventMainModel.getInstance().danganUpdata.observe(this, s ->
                getData());
    }

    private void initAdapter() {
        danganAdapter = new DanganAdapter(R.layout.item_danan_list);
        // Shown by the adapter when danganlist has no rows.
        View view = View.inflate(mContext, R.layout.view_no_danan, null);
        danganAdapter.setEmptyView(view);

        binding.rvContent.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvContent.setAdapter(danganAdapter);

        danganAdapter.setNewInstance(danganlist);
        danganAdapter.setShowSelect(true);
        danganAdapter.setOnItemClickListener((adapter, view1, position) -> {
            DanganItemBean bean = danganlist.get(position);
            if (bean.select) {
                //已选中则移除，需要将数据从选择列表中移除
                selectBeens.remove(bean);
                bean.select = false;
            } else {
                //计算一共有几个选中
                // The cap counts selectBeens, which also holds rows preselected from mineId or
                // otherId and picks hidden by the current search or tab.
                int count = selectBeens.size();

                // Example: with selectOne set and one pick made, tapping another unselected row
                // only shows the toast and changes nothing.
                if(selectOne){
                    if (count == 1) {
                        Y.t("最多可选一人！");
                        return;
                    }
                }else {
                    if (count == 2) {
                        Y.t("最多可选两人！");
                        return;
                    }
                }
                selectBeens.add(bean);
                bean.select = true;
            }
            // Same object goes back in; notifyItemChanged redraws just this row's select mark.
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
                // The id is taken now and looked up again on confirm, since a reload may shift or
                // drop rows while the dialog is open.
                String id = danganlist.get(pos).profile_id;
                TishiDialog deleteTS = DialogUtils.showTsQuan(mContext, "是否删除该档案!");
                deleteTS.setConfirm("确定");
                deleteTS.setmListener(new TishiDialog.TishiDialogListener() {
                    @Override
                    public void onClickConfirm(View v, TishiDialog dialog) {
                        //删除
                        int current = indexOfId(danganlist, id);
                        // If the row is no longer loaded, for example filtered out by a new
                        // search, no request is sent.
                        if (current >= 0) {
                            delect(current);
                        }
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
        // The row is removed locally only after the server reports success. It is found again by
        // its profile id, since the list may have changed meanwhile.
        String id = danganlist.get(pos).profile_id;
        MyHttpUtil.deleteDangan(id, new HttpCallback() {
            @Override
            public void onSuccess(String json, String msg) {
                Y.t(msg);
                int current = indexOfId(danganlist, id);
                if (current >= 0) {
                    danganlist.remove(current);
                }
                // The deleted profile is also dropped from the picks, so selectFinish cannot pass
                // it on.
                int picked = indexOfId(selectBeens, id);
                if (picked >= 0) {
                    selectBeens.remove(picked);
                }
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
        // Pull-to-refresh reloads page one through getData; load-more appends the next page
        // through lordData.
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
        // Both flags default to false when the starter did not set them, which gives two-person
        // picking with the result posted as an event.
        selectSingle = getIntent().getBooleanExtra("is_single_select_por", false);
        selectOne = getIntent().getBooleanExtra("is_single_select_por2", false);

        mineId =getIntent().getStringExtra("mineId");
        otherId =getIntent().getStringExtra("otherId");
        first =getIntent().getBooleanExtra("first",false);

        // Tab "1" is active at start, and the search is empty.
        type = "1";
        searchText = "";
        // Closed in getData's onFinish.
        showProgressDialog();
        getData();
    }

    /**
     * Linear scan by profile_id; returns -1 when no row matches.
     */
    private int indexOfId(List<DanganItemBean> list, String id) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).profile_id.equals(id)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * If the reloaded row is already picked, it is marked selected and replaces the old object in
     * selectBeens at the same index, keeping pick order.
     */
    private void markPicked(DanganItemBean tmp) {
        int idx = indexOfId(selectBeens, tmp.profile_id);
        if (idx >= 0) {
            tmp.select = true;
            selectBeens.set(idx, tmp);
        }
    }

    /**
     * Skips rows already marked by markPicked, so a profile never enters selectBeens twice; at is
     * 0 to put it first or the size to append.
     */
    private void preselect(DanganItemBean tmp, int at) {
        if (!tmp.select) {
            tmp.select = true;
            selectBeens.add(at, tmp);
        }
    }

    private void getData() {
        // Resets paging; the request always asks for page 1.
        page = 1;
        MyHttpUtil.getDangan(1, searchText, type, new HttpCallback() {
            @Override
            public void onSuccess(String json, String msg) {
                DanganListBean bean = JSON.parseObject(json, DanganListBean.class);
                List<DanganItemBean> data = bean.data.data;
                // The list is cleared on success and on error, so no stale rows stay shown.
                danganlist.clear();
                if (data != null && data.size() > 0) {
                    for (int i = 0; i < data.size(); i++) {
                        DanganItemBean tmp = data.get(i);
                        // Runs before preselect so a row that is already picked is only re-marked,
                        // not added again.
                        markPicked(tmp);
                        // Rows matching mineId or otherId are selected and added to selectBeens
                        // once, on the first load that contains them; mineId's row goes first.
                        if (tmp.profile_id.equals(mineId)) {
                            preselect(tmp, 0);
                            mineId = null;
                        }
                        if (tmp.profile_id.equals(otherId)) {
                            preselect(tmp, selectBeens.size());
                            otherId = null;
                        }
                        data.set(i, tmp);
                    }
                    danganlist.addAll(data);
                }
                danganAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String message) {
                Y.t(message);
                danganlist.clear();
                danganAdapter.notifyDataSetChanged();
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
        MyHttpUtil.getDangan(page, searchText, type, new HttpCallback() {
            @Override
            public void onSuccess(String json, String msg) {
                DanganListBean bean = JSON.parseObject(json, DanganListBean.class);
                List<DanganItemBean> data = bean.data.data;
                if (data != null && data.size() > 0) {
                    for (int i = 0; i < data.size(); i++) {
                        // Later pages only restore existing picks; mineId and otherId are
                        // preselected only from getData.
                        markPicked(data.get(i));
                    }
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
     * Index 0 selects type "1" and any other index "2"; it restyles both tabs and reloads, while
     * picks in selectBeens carry across tabs.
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
