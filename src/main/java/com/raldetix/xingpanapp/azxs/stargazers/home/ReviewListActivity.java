/*
 * Shows a paged list of reviews fetched with WtHttpUtil.huipingList, where pull-to-refresh reloads
 * page 1 and load-more appends the next page. The activity owns one list, hands it to the adapter
 * once in initAdapter, then changes it in place from getData and LordData before calling
 * notifyDataSetChanged. Child clicks on a row open a dialog to reply or report, or flip a privacy
 * flag on the server and then on the local item. initView must run initAdapter before getData,
 * since the request callbacks touch list and adapter.
 */
package com.raldetix.xingpanapp.azxs.stargazers.home;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.raldetix.xingpanapp.R;
import com.raldetix.xingpanapp.azxs.stargazers.home.bean.HuipingListBean;
import com.raldetix.xingpanapp.azxs.stargazers.main.adapter.ReviewListAdapter;
import com.raldetix.xingpanapp.base.BaseVBActivity;
import com.raldetix.xingpanapp.databinding.ActReviewListBinding;
import com.raldetix.xingpanapp.dialog.ReportDialog;
import com.raldetix.xingpanapp.utils.Y;
import com.raldetix.xingpanapp.utils.http.HttpCallback;
import com.raldetix.xingpanapp.utils.http.LxsHttpUtil;
import com.raldetix.xingpanapp.utils.http.WtHttpUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import io.rong.callkit.util.CallKitUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReviewListActivity extends BaseVBActivity<ActReviewListBinding> {

    /**
     * Last requested page, starting at 1; getData resets it, LordData advances it and steps it
     * back if that request fails.
     */
    private int page;
    /**
     * Same instance the adapter displays, so it is cleared and refilled in place, never
     * reassigned.
     */
    private List<HuipingListBean.DataDataX.DataData> list;
    ReviewListAdapter adapter;

    public static void actionStart(Context context) {
        Intent intent = new Intent(context, ReviewListActivity.class);
        // NEW_TASK lets a non-activity Context start this screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        binding.top.tvTitle.setText("咨询师回评列表");
        binding.top.rlBack.setOnClickListener(view -> finish());
        initAdapter();
        initSM();
        getData();
    }

    /**
     * Loads page 1 and replaces the list contents; runs on first open, on pull-to-refresh and
     * after a reply or report succeeds.
     */
    private void getData() {
        showProgressDialog();
        page = 1;
        WtHttpUtil.huipingList(1, new HttpCallback() {
            @Override
            public void onSuccess(String json, String msg) {
                HuipingListBean observeable = JSON.parseObject(json, HuipingListBean.class);
                List<HuipingListBean.DataDataX.DataData> data = observeable.data.data;
                // Cleared even when the new page is empty, so an empty response empties the
                // screen.
                list.clear();
                if (data != null && data.size() > 0) {
                    list.addAll(data);
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String msg) {
                Y.t(msg);
            }

            @Override
            public void onFinish(String msg) {
                // Spinner and refresh header are cleared in the finish callback, not in the
                // success or error branches.
                dismissProgressDialog();
                binding.smartRefresh.finishRefresh();
            }
        });
    }

    private void initAdapter() {
        list = new ArrayList<>();
        adapter = new ReviewListAdapter(R.layout.itme_review_list);
        // Only views registered here deliver clicks to the child-click listener below.
        adapter.addChildClickViewIds(R.id.iv_hint);
        adapter.addChildClickViewIds(R.id.ll_ljhf);
        adapter.addChildClickViewIds(R.id.iv_more);

        binding.rvContent.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvContent.setAdapter(adapter);
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The adapter shows this same list, so the position indexes it directly.
            HuipingListBean.DataDataX.DataData item = list.get(position);
            switch (view.getId()) {
                case R.id.ll_ljhf:
                    // Reply: the typed text goes to huiping with the row's evaluate_id and type,
                    // and success reloads page 1, dropping any later pages already loaded.
                    new ReportDialog(mContext, "请输入回复内容", new ReportDialog.TishiDialogListener() {
                        @Override
                        public void onClickConfirm(View v, String input, ReportDialog dialog) {
                            WtHttpUtil.huiping(item.evaluate_id, input, item.type, new HttpCallback() {
                                @Override
                                public void onSuccess(String code, String msg) {
                                    getData();
                                    Y.t("成功");
                                }

                                @Override
                                public void onError(String msg) {
                                    Y.t(msg);
                                }

                                @Override
                                public void onFinish(String msg) {

                                }
                            });
                        }

                        @Override
                        public void onClickCancel(View v, ReportDialog dialog) {

                        }

                        @Override
                        public void onDismiss(ReportDialog dialog) {

                        }
                    }).show();
                    break;
                case R.id.iv_hint:
                    // Ignores rapid repeat taps so the toggle is not sent twice.
                    if (CallKitUtils.isFastDoubleClick()) {
                        return;
                    }
                    Map<String, String> params3 = new HashMap<>();
                    params3.put("evaluate_id", item.evaluate_id);
                    params3.put("type", item.type);
                    // Asks for the opposite of the current flag: is_privacy 1 sends "0", any other
                    // value sends "1".
                    params3.put("is_privacy", item.is_privacy==1?"0":"1");
                    LxsHttpUtil.requestHideComment(params3, new HttpCallback() {
                        @Override
                        public void onSuccess(String code, String msg) {
                            // Applies the same flip locally only after the server accepts, e.g. 0
                            // becomes 1, then redraws just this row.
                            int privacy = item.is_privacy == 1 ? 0 : 1;
                            item.setIs_privacy(privacy);
                            adapter.notifyItemChanged(position);
                            Y.t(msg);
                        }

                        @Override
                        public void onError(String msg) {
                            Y.t(msg);
                        }

                        @Override
                        public void onFinish(String msg) {

                        }
                    });
                    break;

                case R.id.iv_more:
                    // Report: sends the row's user_id with the typed text to jubao, then reloads
                    // page 1 as a reply does.
                    new ReportDialog(mContext, "请输入举报内容", new ReportDialog.TishiDialogListener() {
                        @Override
                        public void onClickConfirm(View v, String input, ReportDialog dialog) {
                            WtHttpUtil.jubao(item.user_id, input, new HttpCallback() {
                                @Override
                                public void onSuccess(String code, String msg) {
                                    getData();
                                    Y.t("成功");
                                }

                                @Override
                                public void onError(String msg) {
                                    Y.t(msg);
                                }

                                @Override
                                public void onFinish(String msg) {

                                }
                            });
                        }

                        @Override
                        public void onClickCancel(View v, ReportDialog dialog) {

                        }

                        @Override
                        public void onDismiss(ReportDialog dialog) {

                        }
                    }).show();
                    break;
            }
        });
        // Giving the adapter this instance means later clear and addAll calls on list appear once
        // notify is called.
        adapter.setNewInstance(list);
    }

    private void initSM() {
        // Load-more calls LordData and pull-to-refresh calls getData.
        binding.smartRefresh.setEnableLoadMore(true);
        binding.smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                LordData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getData();
            }
        });
    }

    private void LordData() {
        showProgressDialog();
        // Incremented before the request so the call asks for the next page, e.g. page 1 becomes
        // 2.
        page += 1;
        WtHttpUtil.huipingList(page, new HttpCallback() {
            @Override
            public void onSuccess(String json, String msg) {
                HuipingListBean observeable = JSON.parseObject(json, HuipingListBean.class);
                List<HuipingListBean.DataDataX.DataData> data = observeable.data.data;

                // An empty page leaves the list unchanged, and load-more stays enabled, so each
                // further pull asks for a higher page.
                if (data != null && data.size() > 0) {
                    list.addAll(data);
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String msg) {
                // Undoes the increment so the next load-more asks for the same page again; unlike
                // getData, no message is shown.
                page -= 1;
            }

            @Override
            public void onFinish(String msg) {
                dismissProgressDialog();
                // Ends the load-more footer in the finish callback, not only on success.
                binding.smartRefresh.finishLoadMore();
            }
        });
    }
}
