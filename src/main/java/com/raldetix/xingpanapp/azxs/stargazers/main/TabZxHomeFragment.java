/*
 * Runs a home tab: it loads a summary from the server and fills the profile, badge counters,
 * service entries, banner and a grab-mode toggle from it, keeping the result in `bean` for the two
 * question-grabbing actions. The summary is reloaded when the tab becomes visible, on resume, on
 * pull-to-refresh and on each `msgNotify` event. Two ranking lists are fetched from `initView`
 * into `list_bang1` and `list_bang2`. The first three entries of the selected list fill three
 * fixed slots and the rest go to a `RecyclerView` adapter, so list and adapter positions differ by
 * three. Grab actions first request recording and storage permissions, then call the server, and
 * open the answering screen with the returned order id once the notice dialog closes.
 */
package com.raldetix.xingpanapp.azxs.stargazers.main;

import android.Manifest;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.raldetix.xingpanapp.R;
import com.raldetix.xingpanapp.aui.adapter.ZixunTujianBean;
import com.raldetix.xingpanapp.azxs.dati.DatiActivity;
import com.raldetix.xingpanapp.azxs.dati.QaingtiActivity;
import com.raldetix.xingpanapp.azxs.stargazers.home.ReviewListActivity;
import com.raldetix.xingpanapp.azxs.stargazers.main.bean.SIndexBean;
import com.raldetix.xingpanapp.azxs.stargazers.mine.activity.MeFansActivity;
import com.raldetix.xingpanapp.azxs.stargazers.mine.activity.StargazerInfoActivity;
import com.raldetix.xingpanapp.azxs.stargazers.mine.activity.WebActivity;
import com.raldetix.xingpanapp.azxs.stargazers.mine.adapter.TopAdapter;
import com.raldetix.xingpanapp.azxs.stargazers.mine.bean.PaiHangBangBean;
import com.raldetix.xingpanapp.azxs.stargazers.mine.bean.PaiHangBangListBean;
import com.raldetix.xingpanapp.base.BaseVBFragment;
import com.raldetix.xingpanapp.base.CommonAppConfig;
import com.raldetix.xingpanapp.databinding.FragTabHomeZxBinding;
import com.raldetix.xingpanapp.dialog.TishiDialog;
import com.raldetix.xingpanapp.event.EventMainModel;
import com.raldetix.xingpanapp.utils.DialogUtils;
import com.raldetix.xingpanapp.utils.Y;
import com.raldetix.xingpanapp.utils.glide.GlideImageLoader;
import com.raldetix.xingpanapp.utils.glide.ImgLoader;
import com.raldetix.xingpanapp.utils.http.HttpCallback;
import com.raldetix.xingpanapp.utils.http.MyHttpUtil;
import com.raldetix.xingpanapp.utils.http.WtHttpUtil;
import com.raldetix.xingpanapp.utils.picSelect.PermissionCallback;
import com.raldetix.xingpanapp.utils.picSelect.PermissionUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.youth.banner.listener.OnBannerClickListener;

import io.rong.callkit.util.CallKitUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class TabZxHomeFragment extends BaseVBFragment<FragTabHomeZxBinding> {


    /**
     * Shows ranking entries from the fourth onward of whichever list is selected; `initBangView`
     * replaces its contents.
     */
    private TopAdapter adapter;
    /**
     * Latest summary from `getData`; stays null until the first successful load, and `putong` and
     * `zizhi` return without doing anything while it is null.
     */
    private SIndexBean.DataBean bean;

    /**
     * Answering ranking from `bangDati`, filled from `initView` and shown by default.
     */
    private final List<PaiHangBangBean> list_bang1 = new ArrayList<>();
    /**
     * Ranking from `bangMai`, shown only after `llLianmai` is tapped.
     */
    private final List<PaiHangBangBean> list_bang2 = new ArrayList<>();
    /**
     * Picks which list the three slots, their taps and the adapter clicks index; false at start,
     * so `list_bang1` is used first.
     */
    private boolean isLianmai;
    /**
     * Value 1 shows `ivSel` and hides `ivNor`; any other value does the reverse. It is set from
     * the server in `getData` and flipped by `qiehuanline` only after the server accepts the
     * change.
     */
    private int qiang_type;

    @Override
    protected void initView() {
        binding.btnQiangtiZizhu.setOnClickListener(view -> QaingtiActivity.actionStart(getContext()));
        binding.btnLianmai.setOnClickListener(view -> WeijieActivity.actionStart(getContext()));
        // `zizhi` runs only from `onAllGranted`, so both the audio and storage permissions must be
        // granted before the request path is reached.
        binding.btnQiangtiZizhi.setOnClickListener(view -> {
            PermissionUtil.request(getActivity(), new PermissionCallback() {
                @Override
                public void onAllGranted() {
                    zizhi();
                }
            }, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        });
        binding.btnQiangtiPutong.setOnClickListener(view -> {
            PermissionUtil.request(getActivity(), new PermissionCallback() {
                @Override
                public void onAllGranted() {
                    putong();
                }
            }, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        });

        binding.rlHuiping.setOnClickListener(view -> {
            ReviewListActivity.actionStart(getContext());
        });

        binding.btnFangke.setOnClickListener(view -> {
            MeFansActivity.actionStart(getContext(), 4);//4是访客
        });
        // Slots 0 to 2 map to the same indexes in the selected list; `click` skips indexes the
        // list does not have.
        binding.ivBang1.setOnClickListener(view -> click(0));
        binding.ivBang2.setOnClickListener(view -> click(1));
        binding.ivBang3.setOnClickListener(view -> click(2));
        binding.ivHead.setOnClickListener(view -> StargazerInfoActivity.actionStart(getContext(), CommonAppConfig.getInstance().getStargazer_id()));

        // `initAdapter` must come before `initDaTi` because the ranking callback calls
        // `initBangView`, which writes into `adapter`.
        initAdapter();
        initDaTi();
        initMai();
        initSM();

        // In each tab layout, child 0 is the label `TextView` and child 1 is the underline
        // indicator; only the selected tab shows its indicator and white text.
        binding.llDati.setOnClickListener(view -> {
            isLianmai = false;
            initBangView(list_bang1);
            binding.llDati.getChildAt(1).setVisibility(View.VISIBLE);
            binding.llLianmai.getChildAt(1).setVisibility(View.INVISIBLE);
            ((TextView) binding.llDati.getChildAt(0)).setTextColor(Color.parseColor("#ffffff"));
            ((TextView) binding.llLianmai.getChildAt(0)).setTextColor(Color.parseColor("#D6E7E7"));
        });

        binding.llLianmai.setOnClickListener(view -> {
            isLianmai = true;
            initBangView(list_bang2);
            binding.llDati.getChildAt(1).setVisibility(View.INVISIBLE);
            binding.llLianmai.getChildAt(1).setVisibility(View.VISIBLE);
            ((TextView) binding.llLianmai.getChildAt(0)).setTextColor(Color.parseColor("#ffffff"));
            ((TextView) binding.llDati.getChildAt(0)).setTextColor(Color.parseColor("#D6E7E7"));
        });

        binding.btnQiehuanLine.setOnClickListener(view -> qiehuanline());

        // Uses the fragment as lifecycle owner; each emission reloads the summary, whatever the
        // boolean value.
        EventMainModel.getInstance().msgNotify.observe(this, aBoolean -> {
            getData();
        });
    }

    /**
     * Only pull-to-refresh is enabled. `onRefresh` calls `getData`, whose `onFinish` ends the
     * refresh animation whether the request succeeds or fails.
     */
    private void initSM() {
        binding.smartRefresh.setEnableRefresh(true);
        binding.smartRefresh.setEnableLoadMore(false);
        binding.smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getData();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

            }
        });
    }

    /**
     * Asks the server to switch the grab mode to the opposite of the current value. A current
     * value of 1 requests 0; any other value, such as 0, requests 1. The local value and indicator
     * change only in `onSuccess`. The progress dialog is closed in `onFinish`.
     */
    private void qiehuanline() {
        showProgressDialog();
        int qiang = qiang_type == 1 ? 0 : 1;
        MyHttpUtil.updateQiangdan(qiang, new HttpCallback() {
            @Override
            public void onSuccess(String data, String msg) {
                qiang_type = qiang;
                if (qiang_type == 1) {
                    binding.ivNor.setVisibility(View.GONE);
                    binding.ivSel.setVisibility(View.VISIBLE);
                } else {
                    binding.ivSel.setVisibility(View.GONE);
                    binding.ivNor.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(String msg) {
                Y.t(msg);
            }

            @Override
            public void onFinish(String data) {
                dismissProgressDialog();
            }
        });
    }

    /**
     * Opens the profile of entry `i` in the selected list. The size check means a tap on an empty
     * slot does nothing: for example, with two entries, `click(2)` is ignored.
     */
    private void click(int i) {
        if (isLianmai) {
            if (list_bang2.size() > i) {
                PaiHangBangBean bean = list_bang2.get(i);
                StargazerInfoActivity.actionStart(getContext(), bean.stargazer_id);
            }
        } else {
            if (list_bang1.size() > i) {
                PaiHangBangBean bean = list_bang1.get(i);
                StargazerInfoActivity.actionStart(getContext(), bean.stargazer_id);
            }
        }

    }

    /**
     * Only appends to `list_bang2` and does not redraw. The entries appear when the `llLianmai`
     * tab is selected and `initBangView` runs with this list.
     */
    private void initMai() {
        WtHttpUtil.bangMai(new HttpCallback() {
            @Override
            public void onSuccess(String data, String msg) {
                PaiHangBangListBean bean = JSON.parseObject(data, PaiHangBangListBean.class);
                list_bang2.addAll(bean.data);
            }

            @Override
            public void onError(String msg) {

            }

            @Override
            public void onFinish(String data) {

            }
        });
    }

    /**
     * Splits a ranking list: indexes 0, 1 and 2 set the three slot names and avatars, and every
     * later entry goes into a new list for the adapter. For example, five entries fill the three
     * slots, and entries 3 and 4 become adapter rows 0 and 1. Slots are written only for entries
     * that exist, so with fewer than three entries the remaining slots keep their earlier text and
     * images.
     */
    private void initBangView(List<PaiHangBangBean> list) {
        List<PaiHangBangBean> list1 = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            PaiHangBangBean bean = list.get(i);
            if (i == 0) {
                binding.tvBang1.setText(bean.nickname);
                ImgLoader.displayHead(getContext(), bean.avatar, binding.ivBang1);
            } else if (i == 1) {
                binding.tvBang2.setText(bean.nickname);
                ImgLoader.displayHead(getContext(), bean.avatar, binding.ivBang2);
            } else if (i == 2) {
                binding.tvBang3.setText(bean.nickname);
                ImgLoader.displayHead(getContext(), bean.avatar, binding.ivBang3);
            } else {
                list1.add(bean);
            }
        }

        // The adapter gets a new list each call, not the source list, which is why item clicks add
        // 3 to reach the source entry.
        adapter.setNewInstance(list1);
    }

    /**
     * Draws as soon as data arrives, because the answering ranking is the tab selected at start.
     */
    private void initDaTi() {
        WtHttpUtil.bangDati(new HttpCallback() {
            @Override
            public void onSuccess(String data, String msg) {
                PaiHangBangListBean bean = JSON.parseObject(data, PaiHangBangListBean.class);
                list_bang1.addAll(bean.data);
                initBangView(list_bang1);


            }

            @Override
            public void onError(String msg) {

            }

            @Override
            public void onFinish(String data) {

            }
        });
    }

    private void initAdapter() {
        adapter = new TopAdapter(R.layout.item_top);
        // Adapter row `i` is entry `i + 3` of the selected list, matching the split made in
        // `initBangView`.
        adapter.setOnItemClickListener((adapter, view, i) -> {
            PaiHangBangBean bean;
            if (isLianmai) {
                bean = list_bang2.get(i + 3);
            } else {
                bean = list_bang1.get(i + 3);
            }
            StargazerInfoActivity.actionStart(getContext(), bean.stargazer_id);
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * Ordinary grab, sent as type 1. The interval passed to `isFastDoubleClick2` is
     * `qiang_check_sec` converted to milliseconds; for example, 3 becomes 3000. When that call
     * returns true, no request is sent and a fixed notice is shown instead.
     */
    private void putong() {
        if (bean == null) {
            return;
        }
        if (!CallKitUtils.isFastDoubleClick2(bean.qiang_check_sec * 1000)) {
            showProgressDialog("抢题中");
            MyHttpUtil.qiangti(1, new HttpCallback() {
                @Override
                public void onSuccess(String data, String msg) {
                    // The response body wraps another JSON string in its "data" field, so it is
                    // parsed twice to reach `order_id`.
                    JSONObject jsonObject = JSON.parseObject(data);
                    String data1 = jsonObject.getString("data");
                    JSONObject jsonObject1 = JSON.parseObject(data1);
                    String int_order_id = jsonObject1.getString("order_id");
                    // The answering screen opens from `onDismiss`, so it starts only after the
                    // user closes the notice showing the server message.
                    DialogUtils.showTsClose(getActivity(), msg, new TishiDialog.TishiDialogListener() {
                        @Override
                        public void onDismiss(TishiDialog dialog) {
                            DatiActivity.actionStart(getContext(), int_order_id);
                        }

                        @Override
                        public void onClickCancel(View v, TishiDialog dialog) {

                        }

                        @Override
                        public void onClickConfirm(View v, TishiDialog dialog) {

                        }
                    });
                }

                // Failures show the server message in a notice, and the answering screen is not
                // opened.
                @Override
                public void onError(String msg) {
                    DialogUtils.showTs(getContext(), msg);
                }

                @Override
                public void onFinish(String data) {
                    dismissProgressDialog();
                }
            });

        } else {
            DialogUtils.showTs(getContext(), "未抢到");
        }
    }

    /**
     * Gate for the senior grab button: `zizhi` sets it false before sending a request, and only
     * the countdown below sets it back to true.
     */
    private boolean isClick = true;

    /**
     * Senior grab, sent as type 2. It needs `is_can_zizhi` equal to 1 in the last summary;
     * otherwise a notice is shown and nothing is sent.
     */
    private void zizhi() {
        if (bean == null) {
            return;
        }
        if (bean.is_can_zizhi == 1) {
            // While the countdown runs, further taps fall through without any request or message.
            if (isClick) {
                isClick = false;
                binding.btnQiangtiZizhi.setBackgroundColor(Color.parseColor("#66000000"));
                // Locks the button for `web_btn_time` seconds (for example, 5 gives 5000 ms). The
                // per-second ticks are unused. `onFinish` reopens the gate and clears the dimmed
                // background. The timer starts before the request and runs regardless of the
                // request's result.
                new CountDownTimer(bean.web_btn_time * 1000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {

                    }

                    @Override
                    public void onFinish() {
                        isClick = true;
                        binding.btnQiangtiZizhi.setBackground(null);
                    }
                }.start();

                showProgressDialog("抢题中");
                // Same response handling as `putong`: the nested "data" JSON is parsed for
                // `order_id`, and the answering screen opens when the notice is dismissed.
                MyHttpUtil.qiangti(2, new HttpCallback() {
                    @Override
                    public void onSuccess(String data, String msg) {

                        JSONObject jsonObject = JSON.parseObject(data);
                        String data1 = jsonObject.getString("data");
                        JSONObject jsonObject1 = JSON.parseObject(data1);
                        String int_order_id = jsonObject1.getString("order_id");
                        DialogUtils.showTsClose(getActivity(), msg, new TishiDialog.TishiDialogListener() {
                            @Override
                            public void onDismiss(TishiDialog dialog) {
                                DatiActivity.actionStart(getContext(), int_order_id);
                            }

                            @Override
                            public void onClickCancel(View v, TishiDialog dialog) {

                            }

                            @Override
                            public void onClickConfirm(View v, TishiDialog dialog) {

                            }
                        });
                    }

                    @Override
                    public void onError(String msg) {
                        DialogUtils.showTs(getContext(), msg);
                    }

                    @Override
                    public void onFinish(String data) {
                        dismissProgressDialog();
                    }
                });

            }
        } else {
            DialogUtils.showTs(getContext(), "您没有回答资深题的权限");
        }
    }

    /**
     * Feeds the banner the `picurl` of each item in order and sets the click handler against the
     * same `beans` list, so image order and click lookup share one source.
     */
    private void initBanner(List<ZixunTujianBean.DataBean.BannerArrBean> beans) {
        List<String> list = beans.stream().map(ZixunTujianBean.DataBean.BannerArrBean::getPicurl).collect(Collectors.toList());
        binding.banner.setImageLoader(new GlideImageLoader());
        binding.banner.setImages(list);
        binding.banner.setOnBannerClickListener(new OnBannerClickListener() {
            @Override
            public void OnBannerClick(int position) {
                // The click position is used one-based here: position 1 opens `beans.get(0)` with
                // that item's title and `web_url`.
                ZixunTujianBean.DataBean.BannerArrBean bean = beans.get(position - 1);
                WebActivity.actionStart(requireActivity(), bean.title, bean.web_url);

            }
        });
        binding.banner.start();
    }

    /**
     * Reloads the summary each time the tab becomes visible; `onResume` below does the same, so
     * both paths refresh the badges and `bean`.
     */
    @Override
    public void onVisible() {
        super.onVisible();
        getData();
    }

    @Override
    public void onResume() {
        super.onResume();
        getData();
    }

    /**
     * Fetches the summary, stores it in `bean`, and writes every summary-driven view in one pass.
     */
    private void getData() {
        MyHttpUtil.getSIndex(new HttpCallback() {
            @Override
            public void onSuccess(String data, String msg) {
                Y.e(data);
                // Replaces `bean` wholesale, so later grab taps use the newest `is_can_zizhi`,
                // `qiang_check_sec` and `web_btn_time`.
                bean = JSON.parseObject(data, SIndexBean.class).data;

                // The banner is rebuilt only for a non-empty array; an empty array leaves whatever
                // banner was set before.
                if (!bean.banner_arr.isEmpty()) {
                    initBanner(bean.banner_arr);
                }
                //提问单
                binding.tvDjdNum.setText(bean.qiang_dai_count == 0 ? "" : String.valueOf(bean.qiang_dai_count));
                // `INVISIBLE` rather than `GONE` keeps the badge's space in the layout when the
                // count is 0.
                binding.tvDjdNum.setVisibility(bean.qiang_dai_count == 0 ? View.INVISIBLE : View.VISIBLE);
                //控制各服务入口显示
                binding.layoutKw.setVisibility(bean.kuaiwen_show == 1 ? View.VISIBLE : View.GONE);
                binding.layoutTz.setVisibility(bean.shaizi_show == 1 ? View.VISIBLE : View.GONE);
                binding.layoutKp.setVisibility(bean.kapai_show == 1 ? View.VISIBLE : View.GONE);
                binding.layoutXp.setVisibility(bean.xingpan_show == 1 ? View.VISIBLE : View.GONE);
                ImgLoader.display(getContext(), bean.avatar, binding.ivHead);
                binding.tvName.setText(bean.nickname);
                binding.tvXingzuo.setText(bean.intro);
                // Badge rule used for all counters here: 0 hides the badge, 1 to 99 shows the
                // number, and anything above 99 shows "99". For example, 150 displays as "99".
                if (bean.red_miss == 0) {
                    binding.countLainmai.setVisibility(View.INVISIBLE);
                } else if (bean.red_miss > 99) {
                    binding.countLainmai.setVisibility(View.VISIBLE);
                    binding.countLainmai.setText("99");
                } else {
                    binding.countLainmai.setVisibility(View.VISIBLE);
                    binding.countLainmai.setText("" + bean.red_miss);
                }

                if (bean.red_miss == 0) {
                    binding.countLainmai.setVisibility(View.INVISIBLE);
                } else if (bean.red_miss > 99) {
                    binding.countLainmai.setVisibility(View.VISIBLE);
                    binding.countLainmai.setText("99");
                } else {
                    binding.countLainmai.setVisibility(View.VISIBLE);
                    binding.countLainmai.setText("" + bean.red_miss);
                }

                // Visitor badge, using the same capping rule with `red_visit`.
                if (bean.red_visit == 0) {
                    binding.countFangke.setVisibility(View.INVISIBLE);
                } else if (bean.red_visit > 99) {
                    binding.countFangke.setVisibility(View.VISIBLE);
                    binding.countFangke.setText("99");
                } else {
                    binding.countFangke.setVisibility(View.VISIBLE);
                    binding.countFangke.setText("" + bean.red_visit);
                }

                // Review badge, using the same capping rule with `huiping_count`.
                if (bean.huiping_count == 0) {
                    binding.countPinglun.setVisibility(View.INVISIBLE);
                } else if (bean.huiping_count > 99) {
                    binding.countPinglun.setVisibility(View.VISIBLE);
                    binding.countPinglun.setText("99");
                } else {
                    binding.countPinglun.setVisibility(View.VISIBLE);
                    binding.countPinglun.setText("" + bean.huiping_count);
                }
                //服务评价
                binding.tvFenXingpan.setText(bean.xingpan_xinyong);
                binding.tvFenKuaiwen.setText(bean.kuaiwen_xinyong);
                binding.tvFenTouzi.setText(bean.shaizi_xinyong);
                binding.tvFenTaluo.setText(bean.kapai_xinyong);
                binding.tvFenHaoping.setText(bean.good_lv);

                // The server value overrides any local toggle made by `qiehuanline`, and the
                // indicators are redrawn to match it.
                qiang_type = bean.qiang_type;
                if (qiang_type == 1) {
                    binding.ivNor.setVisibility(View.GONE);
                    binding.ivSel.setVisibility(View.VISIBLE);
                } else {
                    binding.ivSel.setVisibility(View.GONE);
                    binding.ivNor.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onError(String msg) {

            }

            @Override
            public void onFinish(String data) {
                // Runs after success or failure, so a pull-to-refresh always ends even when the
                // request fails.
                binding.smartRefresh.finishRefresh();
                binding.smartRefresh.finishLoadMore();
            }
        });
    }

}
