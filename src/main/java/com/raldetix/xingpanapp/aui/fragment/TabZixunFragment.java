/*
 * Builds a consultation tab made of a top banner, a horizontal recommendation strip, a row of
 * filter titles and a paged, pull-to-refresh list of consultants. initView sets up the main list
 * adapter first and then starts the recommendation request, whose response builds the banner, the
 * filter titles and the strip. The paged list is loaded through select and getList, which share
 * the page counter, the current filter text and the selected position. Filter taps and
 * pull-to-refresh restart at page 1, while load-more moves to the next page and steps back if the
 * request fails. A shared event can also open a one-time consultant dialog, which is built from a
 * separate request.
 */
package com.raldetix.xingpanapp.aui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.LogUtils;
import com.raldetix.xingpanapp.R;
import com.raldetix.xingpanapp.aui.InvitationActivity;
import com.raldetix.xingpanapp.aui.ZixunDetailActivity;
import com.raldetix.xingpanapp.aui.ad.AdSearchActivity;
import com.raldetix.xingpanapp.aui.adapter.StargazerDetailBean;
import com.raldetix.xingpanapp.aui.adapter.ZixuanStargazerAdapter;
import com.raldetix.xingpanapp.aui.adapter.ZixunStargazerBean;
import com.raldetix.xingpanapp.aui.adapter.ZixunTitleAdapter;
import com.raldetix.xingpanapp.aui.adapter.ZixunTuijianAdapter;
import com.raldetix.xingpanapp.aui.adapter.ZixunTujianBean;
import com.raldetix.xingpanapp.base.ABaseActivity;
import com.raldetix.xingpanapp.base.BaseVBFragment;
import com.raldetix.xingpanapp.base.CommonAppConfig;
import com.raldetix.xingpanapp.base.CommonAppContext;
import com.raldetix.xingpanapp.databinding.FragTabZixunBinding;
import com.raldetix.xingpanapp.event.EventMainModel;
import com.raldetix.xingpanapp.ext.VoiceKt;
import com.raldetix.xingpanapp.utils.StringUtil;
import com.raldetix.xingpanapp.utils.TextUtil;
import com.raldetix.xingpanapp.utils.Y;
import com.raldetix.xingpanapp.utils.glide.GlideImageLoader;
import com.raldetix.xingpanapp.utils.glide.ImgLoader;
import com.raldetix.xingpanapp.utils.http.HttpCallback;
import com.raldetix.xingpanapp.utils.http.LxsHttpUtil;
import com.raldetix.xingpanapp.utils.http.MyHttpUtil;
import com.raldetix.xingpanapp.utils.luyin.PlayUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import io.rong.callkit.util.CallKitUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import per.goweii.layer.core.Layer;
import per.goweii.layer.dialog.DialogLayer;
import per.goweii.layer.popup.PopupLayer;

/**
 * Fragment backed by the FragTabZixunBinding view binding; it also acts as the click listener for
 * the search bar.
 */
public class TabZixunFragment extends BaseVBFragment<FragTabZixunBinding> implements View.OnClickListener {

    /**
     * 1-based page index sent with each list request; the response handler reads it again to
     * decide whether to replace or append rows.
     */
    private int page = 1;
    /**
     * Filter text sent as shai_title; initView sets the starting value, and tapping a title
     * replaces it with that title's string.
     */
    private String shai_type;
    /**
     * Holds only the rows from the most recent page response; the adapter keeps the accumulated
     * list.
     */
    private List<ZixunStargazerBean.DataBean.Stargazer> stargazers;
    private ZixuanStargazerAdapter stargazerAdapter;
    private List<ZixunTujianBean.DataBean.BannerArrBean> banner_arr;
    private ZixunTuijianAdapter mAdapter;
    private List<ZixunTujianBean.DataBean.StargazerArrBean> stargazer_arr;
    /**
     * Index of the selected filter title, kept so that pull-to-refresh reloads the same filter.
     */
    private int posNow;
    /**
     * Set together with voice_seconds from a tapped row just before play() runs.
     */
    private String voice_url;
    private int voice_seconds;
    private boolean isPlaying;

    @Override
    protected void initView() {
        // Reuses the shared header with a fixed title and hides its back control.
        binding.include.tvTitle.setText("咨询");
        binding.include.rlBack.setVisibility(View.GONE);
        shai_type = "全部";
        // Must run before select(0), because getList's success handler writes into
        // stargazerAdapter, which would otherwise still be null.
        initAdapter();
        // Asynchronous: the banner, the filter titles and the strip appear only when this response
        // arrives, while select(0) loads the first list page with the default filter in parallel.
        getTuijian();
        initSM();
        select(0);
        binding.layoutSearch.setOnClickListener(this);
        // The observer is tied to this fragment's lifecycle. The stored flag is set right after
        // the request is sent, not when it succeeds, so the dialog is requested at most once and a
        // failed request is not retried by later events.
        EventMainModel.getInstance().zixun.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                if (!CommonAppConfig.getInstance().getHaveAgree()){
                    requestStarGazer();
                    CommonAppConfig.getInstance().setHaveAgree(true);
                }
            }
        });

    }

    /**
     * Called from each recommendation response and builds a fresh title adapter on the server's
     * list. A tapped position indexes that same list, so tapping title n filters by strings.get(n)
     * and, through select, becomes the new posNow.
     */
    private void initRvAdapter(List<String> strings) {
        ZixunTitleAdapter titleAdapter = new ZixunTitleAdapter(R.layout.item_zixun_title);
        binding.rvTitle.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        binding.rvTitle.setAdapter(titleAdapter);
        titleAdapter.setOnItemClickListener((adapter, view, position) -> {
            shai_type = strings.get(position);
            select(position);
            titleAdapter.setCount(position);
        });
        titleAdapter.setNewInstance(strings);
    }

    /**
     * Load-more advances page and fetches under the same filter, and refresh restarts the current
     * filter through select. Refresh reloads only the list, not the banner or recommendations, and
     * getList's onFinish stops both indicators.
     */
    private void initSM() {
        binding.smartRefresh.setEnableLoadMore(true);
        binding.smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                getList();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                select(posNow);
            }
        });
    }

    private void initBanner() {
        // Without banner data the banner is left as it was.
        if (null == banner_arr) return;
        // Built in the same order as banner_arr, so a banner click position indexes the matching
        // bean.
        List<String> stringList = new ArrayList<>();
        for (int i = 0; i < banner_arr.size(); i++) {
            stringList.add(banner_arr.get(i).picurl);
        }
        binding.banner.setOnBannerListener(position -> {
            ZixunTujianBean.DataBean.BannerArrBean bean = banner_arr.get(position);
            // stargazer_id 0 does nothing, -1 opens the invitation screen, and any other value
            // opens that consultant's detail, passed as a string.
            if (bean.stargazer_id==0){
                return;
            } else if (bean.stargazer_id==-1) {
                InvitationActivity.instance.actionStart(getContext());
                return;
            }
            ZixunDetailActivity.actionStart(getContext(), String.valueOf(bean.stargazer_id));
        });
        binding.banner.setImageLoader(new GlideImageLoader());
        binding.banner.setImages(stringList);
        binding.banner.start();
    }


    @Override
    public void onVisible() {
        super.onVisible();
    }

    /**
     * Every list restart passes through here. It records the position for later refreshes, resets
     * to page 1 and clears the no-more-data state left by the previous filter before fetching.
     */
    private void select(int pos) {
        posNow = pos;
        page = 1;
        binding.smartRefresh.setNoMoreData(false);
        getList();
    }

    /**
     * Each success rebuilds the banner, the title adapter and the recommendation adapter from
     * fresh data. onError does nothing, so the previously shown views stay in place.
     */
    private void getTuijian() {
        MyHttpUtil.getStargazerTuijian(new HttpCallback() {
            @Override
            public void onSuccess(String responseStr, String msg) {
                ZixunTujianBean result = JSON.parseObject(responseStr, ZixunTujianBean.class);
                // The free minutes are shown with a minutes suffix appended, so a free_minute of
                // 10 shows as 10 followed by that suffix.
                String s = result.data.free_minute+"分钟";
                binding.tvTimeMianfei.setText(s);
                stargazer_arr = result.data.stargazer_arr;
                banner_arr = result.data.banner_arr;
                initBanner();
                initRvAdapter(result.data.shai_title);
                initTuijian();
            }

            @Override
            public void onError(String error) {

            }

            @Override
            public void onFinish(String responseStr) {
                binding.smartRefresh.finishRefresh();
            }
        });
    }

    private void getList() {
        Map<String, String> param = new HashMap<>();
        // The server receives the current filter text and page number as string parameters.
        param.put("shai_title", shai_type);
        param.put("page", String.valueOf(page));
        MyHttpUtil.getStargazer(param, new HttpCallback() {
            @Override
            public void onSuccess(String responseStr, String msg) {
                ZixunStargazerBean result = JSON.parseObject(responseStr, ZixunStargazerBean.class);
                stargazers = result.data.data;
                // Load-more is turned off when the server reports zero pages or this is the last
                // page. For example, with last_page 3, page 3 disables it and page 2 keeps it on.
                if (result.data.last_page == 0 || page == result.data.last_page) {
                    binding.smartRefresh.setEnableLoadMore(false);
                } else {
                    binding.smartRefresh.setEnableLoadMore(true);
                }
                // An empty later page leaves the current rows untouched; page 1 always replaces them.
                {
                    if (page == 1) {
                        binding.smartRefresh.setNoMoreData(false);
                        stargazerAdapter.setNewInstance(stargazers);
                    } else if (stargazers.size() > 0) {
                        stargazerAdapter.addData(stargazers);
                    }
                }
            }

            @Override
            public void onError(String error) {
                // A failed load-more steps the counter back so the next swipe asks for the same
                // page again. For example, if page 2 fails, the counter returns to 1 and the next
                // load-more requests 2. Page 1 is never decremented.
                if (page > 1) {
                    page--;
                }
            }

            @Override
            public void onFinish(String responseStr) {
                // Runs after success or failure, so whichever indicator was started, refresh or
                // load-more, is stopped.
                binding.smartRefresh.finishRefresh();
                binding.smartRefresh.finishLoadMore();
            }
        });
    }

    private void initAdapter() {

        initStargazer();
    }

    private void initTuijian() {
        mAdapter = new ZixunTuijianAdapter(R.layout.item_zixun_tuijian2);
        binding.rvTuijian.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        binding.rvTuijian.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // the recommendation list scrolls endlessly, so positions wrap around the data
            int realPos = position % stargazer_arr.size();
            // For example, with five recommended consultants, adapter position 7 maps to index 2.
            ZixunTujianBean.DataBean.StargazerArrBean bean = stargazer_arr.get(realPos);
            ZixunDetailActivity.actionStart(getContext(), bean.stargazer_id);
        });
        mAdapter.setNewInstance(stargazer_arr);
        binding.rvTuijian.start();
    }

    private void initStargazer() {
        // Main list: a whole-row click opens the detail, and the three registered child views get
        // their own actions below.
        stargazerAdapter = new ZixuanStargazerAdapter(R.layout.item_zixun_stargazer2);
        binding.rvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvContent.setAdapter(stargazerAdapter);
        stargazerAdapter.addChildClickViewIds(R.id.layout_questions);
        stargazerAdapter.addChildClickViewIds(R.id.layout_private);
        stargazerAdapter.addChildClickViewIds(R.id.btn_voice);
        stargazerAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Reads the adapter's accumulated rows, so the position matches the visible row across
            // all loaded pages, unlike the stargazers field.
            ZixunStargazerBean.DataBean.Stargazer data = stargazerAdapter.getData().get(position);
            ZixunDetailActivity.actionStart(getContext(), data.stargazer_id);
        });

        stargazerAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            ZixunStargazerBean.DataBean.Stargazer data = stargazerAdapter.getData().get(position);
            if (view.getId() == R.id.layout_private) {
                // A bei_black value of 1 stops the private-chat and question actions before any
                // request is made.
                if (data.bei_black == 1) {
                    Y.t("你已被咨询师拉黑");
                    return;
                }
                // Passes the current user's uid and the bare stargazer id, whereas the dialog's
                // btn_left passes the consultant's user_id and an id prefixed with "stargazer_".
                VoiceKt.requestIsBlack((ABaseActivity) getContext(),
                        data.nickname, CommonAppConfig.getInstance().getUid(),
                        String.valueOf(data.stargazer_id));
            } else if (view.getId() == R.id.btn_voice) {
                // The voice button goes straight to the check with only the id and applies no
                // block check here.
                VoiceKt.check_voice((ABaseActivity) getActivity(), data.stargazer_id);
            } else if (view.getId() == R.id.layout_questions) {
                if (data.bei_black == 1) {
                    Y.t("你已被咨询师拉黑");
                    return;
                }
                VoiceKt.isProFileIntent((ABaseActivity) getActivity(), data.stargazer_id, "");
            } else if (view.getId() == R.id.fl_yuyin) {
                voice_url = data.voice_url;
                voice_seconds = data.voice_seconds;
                play();
            }
        });
    }

    private void play() {
        if (TextUtils.isEmpty(voice_url)) {
            return;
        }


    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.layout_search) {
            // Ignores rapid repeat taps so the search screen is not launched twice.
            if (CallKitUtils.isFastDoubleClick()) return;
            startActivity(new Intent(requireActivity(), AdSearchActivity.class));
        }
    }

    /**
     * Fetches one consultant and shows a dialog on whichever activity is currently in the
     * foreground. The dialog ignores outside touches and the back key, so it closes only through
     * iv_close or one of its action views.
     */
    private void requestStarGazer() {
        LxsHttpUtil.homeStarGazerDialog(new HttpCallback() {
            @Override
            public void onSuccess(String responseStr, String msg) {
                StargazerDetailBean bean = JSON.parseObject(responseStr, StargazerDetailBean.class);
                // The dialog is shown only for code 200 with data present; any other response
                // passes the server message to Y.t. If no foreground activity is found, nothing is
                // shown.
                if (bean.code == 200 && bean.data != null) {
                    Activity activeActivity = CommonAppContext.getInstance().getCurrentForegroundActivity();
                    if (activeActivity != null) {
                        new DialogLayer(activeActivity)
                                .setContentView(R.layout.dialog_consultant)
                                .setBackgroundDimDefault()
                                .setCancelableOnTouchOutside(false)
                                .setCancelableOnKeyBack(false)
                                .addOnClickToDismissListener(R.id.iv_close)
                                .addOnShowListener(new Layer.OnShowListener() {
                                    @Override
                                    public void onPreShow(Layer layer) {
                                        LogUtils.w("pre");
                                    }

                                    @Override
                                    public void onPostShow(Layer layer) {
                                        LogUtils.w("post");
                                        // The dialog's views are looked up and filled once it has
                                        // been shown, with empty or null values passed through
                                        // replaceEmptyNULL.
                                        TextView tvNameYQ = layer.findViewById(R.id.tv_name_yq);
                                        TextView tvName = layer.findViewById(R.id.tv_name);
                                        TextView tvTime = layer.findViewById(R.id.tv_audio_time);
                                        TextView tvCyY = layer.findViewById(R.id.tv_cy_year);
                                        TextView tvPl = layer.findViewById(R.id.tv_comments);
                                        TextView tvNum = layer.findViewById(R.id.tv_mac_num);
                                        TextView tvRight = layer.findViewById(R.id.btn_right);
                                        RoundedImageView ivAv = layer.findViewById(R.id.iv_av);

                                        ImgLoader.displayHead(activeActivity, bean.data.avatar, ivAv);

                                        tvNameYQ.setText(TextUtil.replaceEmptyNULL(bean.data.nickname));
                                        tvName.setText(TextUtil.replaceEmptyNULL(bean.data.nickname));
                                        tvCyY.setText(TextUtil.replaceEmptyNULL(bean.data.congye));
                                        tvPl.setText(TextUtil.replaceEmptyNULL(bean.data.good_lv));
                                        tvNum.setText(TextUtil.replaceEmptyNULL(bean.data.mai_count));
                                        // The voice length is shown with an S suffix, so a
                                        // voice_seconds of 15 displays as 15S.
                                        tvTime.setText(StringUtil.contact(TextUtil.replaceEmptyNULL(String.valueOf(bean.data.voice_seconds)), "S"));
                                        // A free_minute of exactly "0" gives the plain voice-call
                                        // label. Any other value is wrapped into the free label,
                                        // so "5" shows 5 in parentheses followed by the minutes
                                        // text.
                                        if (bean.data.free_minute.equals("0")) {
                                            tvRight.setText(StringUtil.contact("语音连麦"));
                                        } else {
                                            tvRight.setText(StringUtil.contact("免费连麦(", TextUtil.replaceEmptyNULL(bean.data.free_minute), ")分钟"));
                                        }
                                    }
                                })
                                .addOnDismissListener(new Layer.OnDismissListener() {
                                    @Override
                                    public void onPostDismiss(Layer layer) {
                                        // Runs after every dismissal, whether from the close icon
                                        // or an action view, and calls updateFile on the PlayUtils
                                        // instance for the foreground activity.
                                        PlayUtils.getInstance(activeActivity).updateFile();
                                    }

                                    @Override
                                    public void onPreDismiss(Layer layer) {

                                    }
                                })
                                .addOnClickListener((layer, view) -> {
                                    // The dialog's duration view is captured so the popup's show
                                    // handler can pass it to PlayUtils along with the clip. An
                                    // empty voice_url shows the popup but plays nothing.
                                    TextView tvTime = layer.findViewById(R.id.tv_audio_time);
                                    new PopupLayer(activeActivity)
                                            .setOutsideInterceptTouchEvent(false)
                                            .setContentView(R.layout.popup_normal)
                                            .addOnShowListener(new Layer.OnShowListener() {
                                                @Override
                                                public void onPreShow(Layer layer) {

                                                }

                                                @Override
                                                public void onPostShow(Layer layer) {
                                                    if (!bean.data.voice_url.isEmpty()) {
                                                        PlayUtils.getInstance(activeActivity).play(bean.data.voice_url, bean.data.voice_seconds);
                                                        PlayUtils.getInstance(activeActivity).setTextView(tvTime);
                                                    }
                                                }
                                            })
                                            .show();
                                }, R.id.ll_audio)
                                .addOnClickListener((layer, view) -> {
                                    layer.dismiss();
                                    // The avatar opens the consultant detail with request code
                                    // 5004. btn_right opens the same screen with auto_type 1
                                    // added, and that extra is the only difference between them.
                                    Intent intent = new Intent(activeActivity, ZixunDetailActivity.class);
                                    intent.putExtra("stargazer_id", bean.data.stargazer_id);
                                    startActivityForResult(intent, 5004);
                                }, R.id.iv_av)
                                .addOnClickListener((layer, view) -> {
                                    layer.dismiss();
                                    // Closes the dialog first, then runs the same block check the
                                    // list uses, with this consultant's data.
                                    VoiceKt.requestIsBlack((ABaseActivity) requireActivity(),
                                            bean.data.nickname,
                                            String.valueOf(bean.data.user_id),
                                            StringUtil.contact("stargazer_", String.valueOf(bean.data.stargazer_id)));
                                }, R.id.btn_left)
                                .addOnClickListener((layer, view) -> {
                                    layer.dismiss();
                                    Intent intent = new Intent(activeActivity, ZixunDetailActivity.class);
                                    intent.putExtra("stargazer_id", bean.data.stargazer_id);
                                    intent.putExtra("auto_type", 1);
                                    startActivityForResult(intent, 5004);
                                }, R.id.btn_right)
                                .addOnClickListener((layer, view) -> {
                                    // Closes this dialog and requests another consultant, which
                                    // shows a new dialog from the next response. The once-only
                                    // flag is not checked on this path.
                                    layer.dismiss();
                                    requestStarGazer();
                                }, R.id.layout_huan)
                                .show();
                    }
                } else {
                    Y.t(msg);
                }
            }

            @Override
            public void onError(String error) {

            }

            @Override
            public void onFinish(String responseStr) {

            }
        });
    }

}
