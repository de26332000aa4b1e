/*
 * Runs the home tab: it wires entry points to other screens and dialogs, then fills the page from
 * several independent HTTP calls (profile and flags, coupon badges, a paged question list, and
 * day/week/month fortune scores). `initView` registers listeners, builds the adapter and refresh
 * handling, and fires the first requests. Pull-to-refresh and the `userUpData` event replay those
 * requests. The requests share the fields `page`, `selectPos`, `msgAll`/`msgFirst` and `shareUrl`.
 * `onAttach` must have stored the host as `OnDataPassListener` before `initView`, because both
 * `initView` and the home-data callback call it.
 */
package com.raldetix.xingpanapp.aui.fragment;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.raldetix.xingpanapp.R;
import com.raldetix.xingpanapp.aui.InvitationActivity;
import com.raldetix.xingpanapp.aui.LoginActivity;
import com.raldetix.xingpanapp.aui.QiandaoActivity;
import com.raldetix.xingpanapp.aui.QuestionActivity;
import com.raldetix.xingpanapp.aui.ZixunDetailActivity;
import com.raldetix.xingpanapp.aui.adapter.HomeBeen;
import com.raldetix.xingpanapp.aui.adapter.StargazerDetailBean;
import com.raldetix.xingpanapp.aui.adapter.YunshiBean;
import com.raldetix.xingpanapp.aui.adapter.ZixunTujianBean;
import com.raldetix.xingpanapp.aui.bean.CouponTotalBean;
import com.raldetix.xingpanapp.aui.home.adapter.AllAskingAdapter;
import com.raldetix.xingpanapp.aui.home.bean.QuestionBean;
import com.raldetix.xingpanapp.aui.home.bean.QuestionDataBean;
import com.raldetix.xingpanapp.aui.kapai.KapaiActivity;
import com.raldetix.xingpanapp.aui.qiu.TagCloudViewActivity;
import com.raldetix.xingpanapp.aui.wode.danan.DanganAddActivity;
import com.raldetix.xingpanapp.aui.wode.vip.VipCenterActivity;
import com.raldetix.xingpanapp.aui.wode.wenda.QuickQuestionActivity;
import com.raldetix.xingpanapp.base.ABaseActivity;
import com.raldetix.xingpanapp.base.BaseVBFragment;
import com.raldetix.xingpanapp.base.CommonAppConfig;
import com.raldetix.xingpanapp.base.CommonAppContext;
import com.raldetix.xingpanapp.databinding.FragTabBinding;
import com.raldetix.xingpanapp.event.EventMainModel;
import com.raldetix.xingpanapp.ext.VoiceKt;
import com.raldetix.xingpanapp.utils.DialogUtils;
import com.raldetix.xingpanapp.utils.SpUtil;
import com.raldetix.xingpanapp.utils.StringUtil;
import com.raldetix.xingpanapp.utils.TextUtil;
import com.raldetix.xingpanapp.utils.WxApiWrapper;
import com.raldetix.xingpanapp.utils.Y;
import com.raldetix.xingpanapp.utils.glide.GlideImageLoader;
import com.raldetix.xingpanapp.utils.glide.ImgLoader;
import com.raldetix.xingpanapp.utils.http.HttpCallback;
import com.raldetix.xingpanapp.utils.http.LxsHttpUtil;
import com.raldetix.xingpanapp.utils.http.MyHttpUtil;
import com.raldetix.xingpanapp.utils.http.WtHttpUtil;
import com.raldetix.xingpanapp.utils.luyin.PlayUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import per.goweii.layer.core.Layer;
import per.goweii.layer.dialog.DialogLayer;
import per.goweii.layer.popup.PopupLayer;

/**
 * Views are reached through the `binding` field of type `FragTabBinding` supplied by the base
 * class. Every network callback below writes straight into those views.
 */
public class TabHomeFragment extends BaseVBFragment<FragTabBinding> {

    /**
     * Fortune text cache filled by `getDay`/`getWeek`/`getMonth`. `msgAll` joins every content
     * line with a trailing newline: `["a","b"]` gives `"a\nb\n"` while `msgFirst` is `"a"`. The
     * "more" button swaps `tvMsg` from `msgFirst` to `msgAll`.
     */
    private String msgAll, msgFirst;
    /**
     * Created in `initAdapter`. The `getQuestData` callback calls `addData`/`setNewInstance` on
     * it, so `initAdapter` has to run before any question request.
     */
    private AllAskingAdapter adapter;
    /**
     * `page` is the 1-based page of the question list. It is incremented by load-more, reset by
     * refresh, and stepped back on a failed load-more. `selectPos` is the fortune tab: 1 for day,
     * 2 for week, 3 for month. It is replayed on refresh and on `userUpData`.
     */
    private int page, selectPos;
    /**
     * Relative path taken from the home data's `index_web` and appended to `CommonAppConfig.HOST`
     * when sharing. While it is still empty, `share` returns without sending anything.
     */
    private String shareUrl = "";
    /**
     * Kept so `onDestroyView` can remove this observer, because it is registered with
     * `observeForever` and is not tied to any lifecycle.
     */
    private Observer<Boolean> signObserver;

    /**
     * Order matters here: `page` is set and the adapter created before `getQuestData`, and the
     * refresh listener is set before requests can finish, since their `onFinish` calls
     * `finishRefresh`.
     */
    @Override
    protected void initView() {
        // 免费测试
        binding.includeBanner.layoutQgkw.setOnClickListener(v -> QuickQuestionActivity.actionStart(getContext()));

        // 功能键盘
        // 疑惑合盘
        binding.includeBanner.layoutYfhp.setOnClickListener(v -> DialogUtils.showDangan(getContext(), 2));
        // 星座
        binding.llXingzuo.setOnClickListener(v -> DialogUtils.showDangan(getContext(), 3));
        // 星盘
        binding.llXingpan.setOnClickListener(v -> {
            // The star chart dialog (mode 1) needs a logged-in user; otherwise the login screen
            // opens instead.
            if (CommonAppConfig.getInstance().isLogin())
                DialogUtils.showDangan(getContext(), 1);
            else {
                LoginActivity.actionStart(requireActivity());
            }
        });
        // 骰子
        binding.llTouzi.setOnClickListener(v -> TagCloudViewActivity.actionStart(getContext()));
        // 卡牌
        binding.llKapai.setOnClickListener(v -> KapaiActivity.actionStart(getContext()));
        // `DialogUtils.showDangan` takes an integer mode. This screen uses 0 for the profile
        // button, 1 for the star chart, 2 for the banner entry and 3 for the constellation entry.
        binding.btnDanan.setOnClickListener(v -> DialogUtils.showDangan(getContext(), 0));

        // notlogin vip
        binding.tvNodataloginYunshi.setOnClickListener(v -> {
            // An empty `uid` in `SpUtil` counts as logged out and goes to login. A logged-in
            // non-VIP opens the VIP centre with request code 4096. A VIP tapping here does
            // nothing.
            if (TextUtils.isEmpty(SpUtil.getInstance().getStringValue("uid"))) {
                LoginActivity.actionStart(requireActivity());
            } else {
                if (!CommonAppConfig.getInstance().isVip()) {
                    startActivityForResult(new Intent(getContext(), VipCenterActivity.class), 4096);
                }
            }
        });
        // login
        binding.tvName.setOnClickListener(v -> {
            // The name label only acts as a login shortcut. For a logged-in user the tap is
            // ignored.
            if (TextUtils.isEmpty(SpUtil.getInstance().getStringValue("uid"))) {
                LoginActivity.actionStart(requireActivity());
            }
        });

        // The three fortune tabs map to `select` positions 1, 2 and 3. Each tap resets the styling
        // and refetches that period.
        binding.btnYunshi1.setOnClickListener(v -> select(1));
        binding.btnYunshi2.setOnClickListener(v -> select(2));
        binding.btnYunshi3.setOnClickListener(v -> select(3));
        // Expands the fortune text to every line, then trades the "more" button for the
        // random-consultant button. `select` resets both buttons on the next tab change.
        binding.btnMore.setOnClickListener(v -> {
            binding.tvMsg.setText(msgAll);
            binding.btnMore.setVisibility(View.GONE);
            binding.btnCheckout.setVisibility(View.VISIBLE);
        });
        // 随机推荐
        binding.btnCheckout.setOnClickListener(v -> requestStarGazer());
        // 添加档案
        binding.btnDankanCha.setOnClickListener(v -> DanganAddActivity.actionStart(getContext(), true));

        // The first question request must ask for page 1, because `getQuestData` reads `page` to
        // choose between replacing and appending.
        page = 1;
        initAdapter();
        initSM();
        getHomeData();
        getQuestData();
        getQuanData();

        // Selecting the day tab on start both styles it and triggers `getDay`, which only requests
        // when logged in.
        select(1); // 默认 今天

        // 事件注册
        initEvent();

        // 功能区
        //签到
        binding.llQiandao.setOnClickListener(v -> qiandao());
        //邀请
        binding.llFenxiang.setOnClickListener(v -> {
            yaoqing();
        });


        // 随机咨询师的点击
        EventMainModel.getInstance().ttt.observe(this, s -> requestStarGazer());
        // Other screens can post to these shared LiveData events. `ttt` opens a random consultant
        // dialog and `darenshen` opens mode 1 of the profile dialog. Both are observed with this
        // fragment's lifecycle.
        EventMainModel.getInstance().darenshen.observe(this, s ->
                        DialogUtils.showDangan(getContext(), 1)
        );

        // 新手引导
        if (!SPUtils.getInstance().getBoolean("youli")) {
            // The first run finds the `"youli"` flag unset (false), stores true and tells the host
            // to show the guide. Every later run tells it to dismiss. `getHomeData` calls one of
            // the two methods again once the server answers.
            SPUtils.getInstance().put("youli", true);
            dataPassListener.onDataPassed();
        } else {
            dataPassListener.onDismiss();
        }


    }

    private void yaoqing() {
        Y.e("MD5======" + AppUtils.getAppSignaturesMD5());
        Y.e("SHA1======" + AppUtils.getAppSignaturesSHA1());
        Y.e("SHA256======" + AppUtils.getAppSignaturesSHA256());
    }

    /**
     * Builds a web-page message for the WeChat SDK from `shareUrl`, a fixed title and description,
     * and the app logo as thumbnail. `flag` 1 sends to a chat session; any other value posts to
     * the timeline.
     */
    private void share(int flag) {
        if (shareUrl.isEmpty()) {
            return;
        }
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = CommonAppConfig.HOST + shareUrl;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = "好友送你一张免费提问券";
        msg.description = "超人气塔罗牌星座榜单App，星座运势、情感咨询、缘分合盛、事业学业、心理咨询必备。";
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.app_logo_share);
        // 将位图压缩为JPEG格式的byte数组
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // The logo bitmap is encoded as a full-quality JPEG into memory, and those bytes become
        // the message thumbnail.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        //  设置缩略图
        msg.thumbData = baos.toByteArray();
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "webpage";
        req.message = msg;
        if (flag == 1) {
            req.scene = SendMessageToWX.Req.WXSceneSession; //好友
        } else {
            req.scene = SendMessageToWX.Req.WXSceneTimeline; //朋友圈
        }
        WxApiWrapper.getInstance().getWxApi().sendReq(req);
    }

    private void qiandao() {
        QiandaoActivity.actionStart(getContext());
    }

    /**
     * Pull-to-refresh reloads the whole page, and load-more fetches only the next question page.
     */
    private void initSM() {
        binding.smartRefresh.setEnableLoadMore(true);
        binding.smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request. `getQuestData`'s `onError` steps it
                // back, so a failed load of page 3 leaves `page` at 2 for the next try.
                page += 1;
                getQuestData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Reissues the same four loads as start-up, but keeps the current tab via
                // `selectPos`. Both `getHomeData` and `getQuestData` call `finishRefresh` when
                // they finish, so the spinner stops after whichever ends first.
                page = 1;
                getHomeData();
                getQuanData();
                getQuestData();
                select(selectPos);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void initEvent() {
        // Only a `true` value changes the label. `false` leaves whatever `getHomeData` last set
        // from `is_sign`.
        EventMainModel.getInstance().sendSign.observeForever(signObserver = new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean flag) {
                if (flag) {
                    binding.tvSignIn.setText("签到");
                }
            }
        });

        // 刷新页面
        EventMainModel.getInstance().userUpData.observe(this, s -> {
            // `s` is dereferenced directly, so a null post to `userUpData` throws. The `"upData"`
            // value reloads profile, coupons and the current fortune tab, but not the question
            // list.
            if (s.equals("upData")) {
                getHomeData();
                getQuanData();
                select(selectPos);
            }
        });

        // 刷新页面
        EventMainModel.getInstance().userUpData.observe(this, s -> {
            if (s.equals("upData")) {
                getHomeData();
                getQuanData();
                select(selectPos);
            }
        });
    }

    /**
     * Restores all three tabs to unselected and hides the message area, then highlights `pos` and
     * fetches its period. A `pos` outside 1–3 leaves every tab unselected and requests nothing.
     */
    private void select(int pos) {
        selectPos = pos;
        binding.tvYunshi1.setTextColor(Y.getColor(R.color.color_3));
        binding.tvYunshi2.setTextColor(Y.getColor(R.color.color_3));
        binding.tvYunshi3.setTextColor(Y.getColor(R.color.color_3));

        binding.tvYunshi1.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        binding.tvYunshi2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        binding.tvYunshi3.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

        // 取消所有标记
        binding.lineYunshi1.setVisibility(View.INVISIBLE);
        binding.lineYunshi2.setVisibility(View.INVISIBLE);
        binding.lineYunshi3.setVisibility(View.INVISIBLE);

        // Only the day tab makes `tvMsg`, `btnCheckout` and `btnMore` visible again. Week and
        // month keep `tvMsg` hidden even after their callbacks set its text.
        binding.btnCheckout.setVisibility(View.GONE);
        binding.btnMore.setVisibility(View.GONE);
        binding.tvMsg.setVisibility(View.GONE);
        // 增加当前pos标记
        switch (pos) {
            case 1: // 日运
                binding.tvYunshi1.setTextColor(Y.getColor(R.color.color_main));
                binding.tvYunshi1.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                binding.lineYunshi1.setVisibility(View.VISIBLE);
                binding.tvMsg.setVisibility(View.VISIBLE);
                binding.btnCheckout.setVisibility(View.VISIBLE);
                binding.btnMore.setVisibility(View.VISIBLE);
                getDay();
                break;
            case 2: // 周运
                binding.tvYunshi2.setTextColor(Y.getColor(R.color.color_main));
                binding.tvYunshi2.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                binding.lineYunshi2.setVisibility(View.VISIBLE);
                getWeek();
                break;
            case 3: // 月运
                binding.tvYunshi3.setTextColor(Y.getColor(R.color.color_main));
                binding.tvYunshi3.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                binding.lineYunshi3.setVisibility(View.VISIBLE);
                getMonth();
                break;
        }
    }

    /**
     * Does nothing when logged out: no progress dialog and no request. `onFinish` closes the
     * dialog after either success or error.
     */
    private void getDay() {
        if (CommonAppConfig.getInstance().isLogin()) {
            showProgressDialog();
            MyHttpUtil.getYunDay(new HttpCallback() {
                @Override
                public void onSuccess(String data, String msg) {
                    binding.llYoushuju.setVisibility(View.VISIBLE);
                    binding.llWushuju.setVisibility(View.GONE);
                    binding.ivNodataloginYunshi.setVisibility(View.GONE);
                    binding.tvNodataloginYunshi.setVisibility(View.GONE);
                    // 运势消息面板 - 默认不显示查看全部
                    binding.btnMore.setVisibility(View.GONE);
                    // `bean.data` and `bean.data.score` are read without null checks, so a
                    // response lacking them throws inside the callback.
                    YunshiBean bean = JSON.parseObject(data, YunshiBean.class);
                    // 运势消息
                    List<String> list = bean.data.content;
                    if (list != null && list.size() > 0) {
                        // Cleared before rebuilding so repeated loads do not stack text. With
                        // content `["x","y","z"]` the result is `"x\ny\nz\n"` and the panel first
                        // shows `"x"`.
                        msgAll = ""; //重置
                        for (int i = 0; i < list.size(); i++) {
                            msgAll += list.get(i) + "\n";
                        }
                        msgFirst = list.get(0);
                        binding.tvMsg.setText(msgFirst);
                        // 登录 - 显示
                        binding.btnMore.setVisibility(CommonAppConfig.getInstance().isLogin() ? View.VISIBLE : View.GONE);
                    }
                    // 运势数据
                    YunshiBean.DataBean.ScoreBean score = bean.data.score;
                    // The score count-up starts 1100 ms later. A `Handler` built without a looper
                    // argument posts to the looper of the thread running this callback.
                    Handler handler = new Handler();
                    Runnable runnable = () -> setAnim(score);
                    handler.postDelayed(runnable, 1100); // 设置延迟时间为 1100 毫秒
                    String emo = "心情：" + bean.data.score.emo;
                    binding.tvTitle.setText(emo);

                    // The mood block stays hidden for the day tab. Its text is still written into
                    // `tvTitle` just above.
                    binding.layoutEmo.setVisibility(View.GONE);
                }

                @Override
                public void onError(String msg) {
                    //出错
                    binding.llYoushuju.setVisibility(View.GONE);
                    // A failed request swaps to the empty-data panel. The progress dialog is
                    // closed in `onFinish`.
                    binding.llWushuju.setVisibility(View.VISIBLE);
                }

                @Override
                public void onFinish(String msg) {
                    dismissProgressDialog();
                }
            });
        }
    }

    /**
     * Counts each of the four scores up from 0 over 1000 ms with an accelerate-decelerate curve,
     * all in parallel. The score strings go through `Integer.parseInt`, so a value like `"80"`
     * animates 0→80, while a blank or non-numeric value throws `NumberFormatException`.
     */
    private void setAnim(YunshiBean.DataBean.ScoreBean score) {
        ValueAnimator anim1 = ValueAnimator.ofInt(0, Integer.parseInt(score.zh_score));
        anim1.setDuration(1000);
        anim1.setInterpolator(new AccelerateDecelerateInterpolator());
        anim1.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (int) animation.getAnimatedValue();
                binding.tvYun1.setText(String.valueOf(value));
            }
        });
        anim1.start();
        ValueAnimator anim2 = ValueAnimator.ofInt(0, Integer.parseInt(score.aq_score));
        anim2.setDuration(1000);
        anim2.setInterpolator(new AccelerateDecelerateInterpolator());
        anim2.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (int) animation.getAnimatedValue();
                binding.tvYun2.setText(String.valueOf(value));
            }
        });
        anim2.start();
        ValueAnimator anim3 = ValueAnimator.ofInt(0, Integer.parseInt(score.sy_score));
        anim3.setDuration(1000);
        anim3.setInterpolator(new AccelerateDecelerateInterpolator());
        anim3.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (int) animation.getAnimatedValue();
                binding.tvYun3.setText(String.valueOf(value));
            }
        });
        anim3.start();
        ValueAnimator anim4 = ValueAnimator.ofInt(0, Integer.parseInt(score.cf_score));
        anim4.setDuration(1000);
        anim4.setInterpolator(new AccelerateDecelerateInterpolator());
        anim4.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (int) animation.getAnimatedValue();
                binding.tvYun4.setText(String.valueOf(value));
            }
        });
        anim4.start();
    }

    /**
     * Same request flow as `getDay`, but the scores are written at once without animation. The
     * lock hint and text depend on `isVip`, which `getHomeData` sets from `is_vip`.
     */
    private void getWeek() {
        if (CommonAppConfig.getInstance().isLogin()) {
            showProgressDialog();
            MyHttpUtil.getYunWeek(new HttpCallback() {
                @Override
                public void onSuccess(String data, String msg) {
                    binding.llYoushuju.setVisibility(View.VISIBLE);
                    binding.llWushuju.setVisibility(View.GONE);
                    // 非VIP - 显示解锁提示
                    binding.ivNodataloginYunshi.setVisibility(CommonAppConfig.getInstance().isVip() ? View.GONE : View.VISIBLE);
                    binding.tvNodataloginYunshi.setVisibility(CommonAppConfig.getInstance().isVip() ? View.GONE : View.VISIBLE);
                    binding.tvNodataloginYunshi.setText(getString(R.string.str_vipjiesuo));
                    YunshiBean bean = JSON.parseObject(data, YunshiBean.class);
                    // 运势消息
                    List<String> list = bean.data.content;
                    if (list != null && list.size() > 0 && CommonAppConfig.getInstance().isVip()) {
                        msgAll = ""; //重置
                        for (int i = 0; i < list.size(); i++) {
                            msgAll += list.get(i) + "\n";
                        }
                        msgFirst = list.get(0);
                        binding.tvMsg.setText(msgFirst);
                        // VIP - 显示
                        binding.btnMore.setVisibility(CommonAppConfig.getInstance().isVip() ? View.VISIBLE : View.GONE);
                    }
                    // 运势数据
                    YunshiBean.DataBean.ScoreBean score = bean.data.score;
                    binding.tvYun1.setText(score.zh_score);
                    binding.tvYun2.setText(score.aq_score);
                    binding.tvYun3.setText(score.sy_score);
                    binding.tvYun4.setText(score.cf_score);
                    String emo = "心情：" + bean.data.score.emo;
                    binding.tvTitle.setText(emo);
                }

                @Override
                public void onError(String msg) {
                    //出错
                    binding.llYoushuju.setVisibility(View.GONE);
                    binding.llWushuju.setVisibility(View.VISIBLE);
                }

                @Override
                public void onFinish(String msg) {
                    dismissProgressDialog();
                }
            });
        }
    }

    /**
     * Identical to `getWeek` except for the endpoint. The same VIP gating decides the unlock hint
     * and whether the text is filled.
     */
    private void getMonth() {
        if (CommonAppConfig.getInstance().isLogin()) {
            showProgressDialog();
            MyHttpUtil.getYunMonth(new HttpCallback() {
                @Override
                public void onSuccess(String data, String msg) {
                    binding.llYoushuju.setVisibility(View.VISIBLE);
                    binding.llWushuju.setVisibility(View.GONE);
                    // 非VIP - 显示解锁提示
                    binding.ivNodataloginYunshi.setVisibility(CommonAppConfig.getInstance().isVip() ? View.GONE : View.VISIBLE);
                    binding.tvNodataloginYunshi.setVisibility(CommonAppConfig.getInstance().isVip() ? View.GONE : View.VISIBLE);
                    binding.tvNodataloginYunshi.setText(getString(R.string.str_vipjiesuo));
                    YunshiBean bean = JSON.parseObject(data, YunshiBean.class);
                    // 运势消息
                    List<String> list = bean.data.content;
                    if (list != null && list.size() > 0 && CommonAppConfig.getInstance().isVip()) {
                        msgAll = ""; //重置
                        for (int i = 0; i < list.size(); i++) {
                            msgAll += list.get(i) + "\n";
                        }
                        msgFirst = list.get(0);
                        binding.tvMsg.setText(msgFirst);
                        // VIP - 显示
                        binding.btnMore.setVisibility(CommonAppConfig.getInstance().isVip() ? View.VISIBLE : View.GONE);
                    }
                    // 运势数据
                    YunshiBean.DataBean.ScoreBean score = bean.data.score;
                    binding.tvYun1.setText(score.zh_score);
                    binding.tvYun2.setText(score.aq_score);
                    binding.tvYun3.setText(score.sy_score);
                    binding.tvYun4.setText(score.cf_score);
                    String emo = "心情：" + bean.data.score.emo;
                    binding.tvTitle.setText(emo);
                }

                @Override
                public void onError(String msg) {
                    //出错
                    binding.llYoushuju.setVisibility(View.GONE);
                    binding.llWushuju.setVisibility(View.VISIBLE);
                }

                @Override
                public void onFinish(String msg) {
                    dismissProgressDialog();
                }
            });
        }
    }

    /**
     * 获取我的优惠卷数量
     */
    private void getQuanData() {
        // Fetches coupon counts. Each type's badge is shown when its total is above zero, and
        // otherwise made INVISIBLE so the layout keeps its space. A non-200 code or an error
        // leaves the badges as they were.
        WtHttpUtil.coupon_total(new HttpCallback() {
            @Override
            public void onSuccess(String data, String msg) {
                CouponTotalBean bean = JSON.parseObject(data, CouponTotalBean.class);
                if (bean.code == 200) {
                    binding.ivQuanXp.setVisibility(bean.data.xingpan_total > 0 ? View.VISIBLE : View.INVISIBLE);
                    binding.ivQuanKp.setVisibility(bean.data.kapai_total > 0 ? View.VISIBLE : View.INVISIBLE);
                    binding.ivQuanTz.setVisibility(bean.data.touzi_total > 0 ? View.VISIBLE : View.INVISIBLE);
                }
            }

            @Override
            public void onError(String msg) {

            }

            @Override
            public void onFinish(String msg) {

            }
        });
    }

    /**
     * 获取首页信息
     */
    private void getHomeData() {
        Map<String, String> map = new HashMap<>();
        // `phone_type` carries a fixed manufacturer name only when the device's manufacturer
        // matches it, ignoring case; otherwise it is an empty string. The server's `huawei_flag`
        // then decides whether the `llHepan` entry shows.
        map.put("phone_type", DeviceUtils.getManufacturer().equalsIgnoreCase("huawei") ? "huawei" : "");
        MyHttpUtil.getIndex(map, new HttpCallback() {
            @Override
            public void onSuccess(String data, String msg) {
                // `been.data.info` is assumed present. A missing `info` throws at the first
                // `avatar` read.
                HomeBeen been = JSON.parseObject(data, HomeBeen.class);
                HomeBeen.DataBean.InfoBean info = been.data.info;
                // 华为和合盘
                binding.llHepan.setVisibility(been.data.huawei_flag ? View.VISIBLE : View.GONE);

                //无数据
                if (TextUtils.isEmpty(info.avatar)) {
                    // An empty avatar is treated as "no profile yet": default head image, hidden
                    // name and constellation, and the no-data label shown.
                    binding.ivHead.setImageResource(R.mipmap.ic_head);
                    binding.tvName.setVisibility(View.INVISIBLE);
                    binding.tvXingzuo.setVisibility(View.INVISIBLE);
                    binding.tvNodata.setVisibility(View.VISIBLE);
                } else {
                    ImgLoader.displayHead(getContext(), info.avatar, binding.ivHead);
                    binding.tvName.setVisibility(View.VISIBLE);
                    binding.tvXingzuo.setVisibility(View.VISIBLE);
                    binding.tvNodata.setVisibility(View.INVISIBLE);
                    binding.tvName.setText(info.nickname);
                    binding.tvXingzuo.setText(info.constellation);
                }
                //邀请分享地址
                shareUrl = been.data.index_web;
                // `is_sign` 1 shows `"签到"`, any other value `"未签到"`. The same flag decides below
                // whether the sign-in icon shakes.
                binding.tvSignIn.setText(been.data.is_sign == 1 ? "签到" : "未签到");
                // 设置服务微信号
                CommonAppConfig.getInstance().setServiceWx(been.data.service_ass_wx);
                // 设置 doc 次数判断
                CommonAppConfig.getInstance().setXingPanInputNum(been.data.xingpan_lmt_num);  // 星盘
                // Server-side input limits and the service contact are stored in the global
                // `CommonAppConfig` for other screens to read. They are overwritten on every home
                // load.
                CommonAppConfig.getInstance().setCardInputNum(been.data.dice_tarot_lmt_num);   // 卡牌
                CommonAppConfig.getInstance().setQqInputNum(been.data.kuaiwen_lmt_num);   // qq
                // The logo text is only replaced when the server sends a non-empty value, so an
                // empty response keeps the earlier one.
                if (!TextUtils.isEmpty(been.data.xingpan_logo_text)) { // 用于是否显示logo和文字
                    CommonAppConfig.getInstance().setLogoText(been.data.xingpan_logo_text);
                }

                // Logged-in users get the VIP flag refreshed here, which `getWeek`, `getMonth` and
                // the VIP hint click read later. Logged-out users get the lock hint and no profile
                // button.
                if (CommonAppConfig.getInstance().isLogin()) { //登录
                    // 是否vip
                    CommonAppConfig.getInstance().setVip(been.data.is_vip == 1);
                    binding.tvNodataloginYunshi.setVisibility(View.GONE);
                    binding.ivNodataloginYunshi.setVisibility(View.GONE);
                    binding.btnDanan.setVisibility(View.VISIBLE);
                    if (TextUtils.isEmpty(info.avatar)) {
                        binding.ivHead.setImageResource(R.mipmap.ic_head);
                    } else {
                        ImgLoader.displayHead(getContext(), info.avatar, binding.ivHead);
                    }
                    if (been.data.is_vip == 1) {
                        Drawable drawable = ContextCompat.getDrawable(requireActivity(), R.mipmap.ic_vip_index);
                        // `setCompoundDrawables` draws nothing without bounds, so the VIP icon is
                        // given a fixed 50×50 pixel box.
                        drawable.setBounds(0, 0, 50, 50);
                        binding.tvName.setCompoundDrawables(null, null, drawable, null);
                    }
                    binding.ivHeadVip.setVisibility(been.data.is_vip == 1 ? View.VISIBLE : View.INVISIBLE);
                    // `nickname` and `constellation` must be non-null here; only an empty string
                    // falls back to `""` or the no-data label.
                    binding.tvName.setText(!info.nickname.isEmpty() ? info.nickname : "");
                    binding.tvNodata.setVisibility(!info.constellation.isEmpty() ? View.GONE : View.VISIBLE);
                    binding.tvXingzuo.setVisibility(!info.constellation.isEmpty() ? View.VISIBLE : View.GONE);
                    binding.tvXingzuo.setText(!info.constellation.isEmpty() ? info.constellation : "");
                } else {
                    binding.tvNodata.setVisibility(View.GONE);
                    binding.tvXingzuo.setVisibility(View.GONE);
                    binding.ivNodataloginYunshi.setVisibility(View.VISIBLE);
                    binding.tvNodataloginYunshi.setVisibility(View.VISIBLE);
                    binding.btnDanan.setVisibility(View.GONE);
                }

                // The guide is shown only when the server marks the user new (`is_new` 1) and the
                // `"yindao"` preference is true. Any other combination dismisses it, overriding
                // the choice `initView` made from `"youli"`.
                if (been.data.is_new == 1 && SPUtils.getInstance().getBoolean("yindao")) { // new
                    dataPassListener.onDataPassed();
                } else { // old
                    dataPassListener.onDismiss();
                }

                // `banner_arr` must be non-null for `isEmpty`. An empty list skips `initBanner`
                // and leaves any earlier banner in place.
                if (!been.data.banner_arr.isEmpty()) {
                    initBanner(been.data.banner_arr);
                }
                // 设置签到的动画
                ImageView iv = binding.ivQiandao;
                // An unsigned user gets the sign-in icon shaken. With `repeatCount` 3,
                // `animationView` runs 4 one-second swings after a one-second delay.
                if (been.data.is_sign != 1) {
                    animationView(iv, 3);
                }
                // 免费体验分钟 - 全局提取
                SPUtils.getInstance().put("free_minute", been.data.free_minute);
                // `LiveData.setValue` must run on the main thread, so this callback is relied on
                // to arrive there. Observers receive the free minutes as text, e.g. 5 becomes
                // `"5"`.
                EventMainModel.getInstance().ttt2.setValue(String.valueOf(been.data.free_minute));
            }

            @Override
            public void onError(String msg) {
                LogUtils.e(msg);
                // On failure the error is only logged and the `"FW"` preference is set to false.
                // The views keep their previous content.
                SPUtils.getInstance().put("FW", false);
            }

            @Override
            public void onFinish(String msg) {
                // Ends the pull-to-refresh spinner whether the home request succeeded or failed.
                binding.smartRefresh.finishRefresh();
            }
        });
    }

    /**
     * 延迟1秒后让view左右晃动
     *
     * @param view        -晃动的view
     * @param repeatCount 重复次数
     */
    private void animationView(View view, int repeatCount) {
        // After 1000 ms the view swings −15°→15°→−15° over each one-second cycle.
        // `setRepeatCount(n)` adds n extra cycles, and on end the rotation is reset to 0 so the
        // icon never rests tilted.
        Handler handler = new Handler();
        // 延迟1秒后执行的代码
        handler.postDelayed(() -> {
            ObjectAnimator rotationAnimator = ObjectAnimator.ofFloat(view, "rotation", -15f, 15f, -15f);
            rotationAnimator.setDuration(1000); // 设置动画持续时间为1秒
            rotationAnimator.setRepeatCount(repeatCount); // 设置重复次数
            rotationAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {

                    view.setRotation(0); // 动画结束时恢复视图原始旋转角度
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }

            });
            rotationAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
            rotationAnimator.start(); // 开始动画
        }, 1000);

    }

    /**
     * Image URLs are collected in list order, so a clicked `position` indexes the same `bannerArr`
     * entry. `goods_id` 0 ignores the click, −1 opens the invitation screen, and any other id
     * opens that consultant's detail page.
     */
    private void initBanner(List<ZixunTujianBean.DataBean.BannerArrBean> bannerArr) {
        if (bannerArr == null) {
            return;
        }
        List<String> list = new ArrayList<>();
        for (int i = 0; i < bannerArr.size(); i++) {
            list.add(bannerArr.get(i).picurl);
        }
        binding.includeBanner.fragBanner.setOnBannerListener(position -> {
            ZixunTujianBean.DataBean.BannerArrBean bannerBean = bannerArr.get(position);
            if (bannerBean.goods_id == 0) return;
            if (bannerBean.goods_id == -1) {
                InvitationActivity.instance.actionStart(getContext());
                return;
            }
            //-- 去详情界面 0->无
            ZixunDetailActivity.actionStart(getContext(), String.valueOf(bannerBean.goods_id));
        });
        // The loader and images must be set before `start`, which begins the banner with what has
        // been configured.
        binding.includeBanner.fragBanner.setImageLoader(new GlideImageLoader());
        binding.includeBanner.fragBanner.setImages(list);
        //banner设置方法全部调用完毕时最后调用
        binding.includeBanner.fragBanner.start();
    }

    // 随机咨询师-显示页面
    private void requestStarGazer() {
        // Fetches one random consultant and shows them in a dialog on the current foreground
        // activity, not necessarily this fragment's host. A non-200 code or missing data only
        // toasts the server message. With no foreground activity nothing appears, and request
        // errors are silently ignored.
        LxsHttpUtil.homeStarGazerDialog(new HttpCallback() {
            @Override
            public void onSuccess(String data, String msg) {
                StargazerDetailBean bean = JSON.parseObject(data, StargazerDetailBean.class);
                if (bean.code != 200 || bean.data == null) {
                    Y.t(msg);
                    return;
                }
                Activity activity = CommonAppContext.getInstance().getCurrentForegroundActivity();
                if (activity != null) {
                    DialogLayer dialogLayer = new DialogLayer(activity);
                    // The dialog cannot be closed by tapping outside or pressing back. It only
                    // goes away through the close icon or one of the action handlers, each of
                    // which dismisses it first.
                    dialogLayer
                            .setContentView(R.layout.dialog_consultant)
                            .setBackgroundDimDefault()
                            .setCancelableOnTouchOutside(false)
                            .setCancelableOnKeyBack(false)

                            // 关闭按钮
                            .addOnClickToDismissListener(R.id.iv_close)
                            .addOnShowListener(new Layer.OnShowListener() {

                                @Override
                                public void onPreShow(Layer layer) {
                                    LogUtils.w("pre");
                                }

                                @Override
                                public void onPostShow(Layer layer) {
                                    LogUtils.w("post");

                                    // Views are looked up in `onPostShow`, once the layer's
                                    // content view is attached. Every text goes through
                                    // `TextUtil.replaceEmptyNULL` before display.
                                    TextView tv_name_yq = layer.findViewById(R.id.tv_name_yq);
                                    TextView tv_name = layer.findViewById(R.id.tv_name);
                                    TextView tvAudio = layer.findViewById(R.id.tv_audio_time);
                                    TextView tvYearYlz = layer.findViewById(R.id.tv_cy_year);
                                    TextView tvPingjia = layer.findViewById(R.id.tv_comments);
                                    TextView tvMac = layer.findViewById(R.id.tv_mac_num);
                                    TextView btnR = layer.findViewById(R.id.btn_right);
                                    RoundedImageView iv_av = layer.findViewById(R.id.iv_av);

                                    ImgLoader.displayHead(activity, bean.data.avatar, iv_av);
                                    tv_name_yq.setText(TextUtil.replaceEmptyNULL(bean.data.nickname));
                                    tv_name.setText(TextUtil.replaceEmptyNULL(bean.data.nickname));
                                    tvYearYlz.setText(TextUtil.replaceEmptyNULL(bean.data.congye));
                                    tvPingjia.setText(TextUtil.replaceEmptyNULL(bean.data.good_lv));
                                    tvMac.setText(TextUtil.replaceEmptyNULL(bean.data.mai_count));
                                    // The voice length is shown in seconds with an `"S"` suffix:
                                    // `voice_seconds` 30 becomes `"30S"`.
                                    tvAudio.setText(StringUtil.contact(TextUtil.replaceEmptyNULL(String.valueOf(bean.data.voice_seconds)), "S"));
                                    // customeText
                                    if (bean.data.free_minute.equals("0")) {
                                        btnR.setText(StringUtil.contact("语音连麦"));
                                    } else {
                                        btnR.setText(StringUtil.contact("免费连麦(", TextUtil.replaceEmptyNULL(bean.data.free_minute), ")分钟"));
                                    }
                                }
                            })
                            .addOnDismissListener(new Layer.OnDismissListener() {
                                @Override
                                public void onPreDismiss(Layer layer) {
                                }

                                @Override
                                public void onPostDismiss(Layer layer) {
                                    // dismiss audio 停止播放随机语音的音频
                                    PlayUtils.getInstance(activity).updateFile();
                                }
                            })

                            // 点击播放
                            .addOnClickListener((layer, v) -> {
                                        // Tapping the audio row opens a small popup. Once it
                                        // shows, a non-empty `voice_url` is played for
                                        // `voice_seconds`, and the duration label is handed to
                                        // `PlayUtils`. The dialog's `onPostDismiss` calls
                                        // `updateFile` on the same `PlayUtils` instance.
                                        TextView audioTime = layer.findViewById(R.id.tv_audio_time);
                                        new PopupLayer(activity)
                                                .setOutsideInterceptTouchEvent(false)
                                                .setContentView(R.layout.popup_normal)
                                                .addOnShowListener(new Layer.OnShowListener() {
                                                    @Override
                                                    public void onPreShow(Layer layer) {
                                                    }

                                                    @Override
                                                    public void onPostShow(Layer layer) {
                                                        if (!bean.data.voice_url.isEmpty()) {
                                                            PlayUtils.getInstance(activity).play(bean.data.voice_url, bean.data.voice_seconds);
                                                            PlayUtils.getInstance(activity).setTextView(audioTime);
                                                        }
                                                    }
                                                })
                                                .show();
                                    }
                                    , R.id.ll_audio)

                            .addOnClickListener((layer, v) -> {
                                        // Avatar tap: the dialog closes and the consultant's
                                        // detail page opens with request code 5004.
                                        // `onActivityResult` skips its result for that code.
                                        layer.dismiss();
                                        Intent intent = new Intent(activity, ZixunDetailActivity.class);
                                        intent.putExtra("stargazer_id", bean.data.stargazer_id);
                                        startActivityForResult(intent, 5004);
                                    }
                                    , R.id.iv_av)
                            .addOnClickListener((layer, v) -> {
                                        // 请求咨询师的黑名单
                                        layer.dismiss();
                                        // The host activity is cast to `ABaseActivity`, so another
                                        // host type throws `ClassCastException` here. The last
                                        // argument joins a prefix and the id, e.g. id 12 gives
                                        // `"stargazer_12"`.
                                        VoiceKt.requestIsBlack((ABaseActivity) requireActivity(), bean.data.nickname, String.valueOf(bean.data.user_id), StringUtil.contact("stargazer_", String.valueOf(bean.data.stargazer_id)));
                                    }
                                    , R.id.btn_left)
                            .addOnClickListener((layer, v) -> {
                                        layer.dismiss();
                                        Intent intent = new Intent(activity, ZixunDetailActivity.class);
                                        intent.putExtra("stargazer_id", bean.data.stargazer_id);
                                        // Same detail page as the avatar tap, plus `auto_type` 1
                                        // in the intent.
                                        intent.putExtra("auto_type", 1);
                                        startActivityForResult(intent, 5004);
                                    }
                                    , R.id.btn_right)
                            .addOnClickListener((layer, v) -> {
                                        layer.dismiss();
                                        // "Change one" closes this dialog and requests a new
                                        // consultant, which builds a fresh dialog.
                                        requestStarGazer();
                                    }
                                    , R.id.layout_huan)
                            .show();
                }

            }

            @Override
            public void onError(String msg) {

            }

            @Override
            public void onFinish(String msg) {

            }
        });
    }

    /**
     * Claims the new-user coupon. Either result is toasted with the server message, and only
     * success stores `"reg_new"` as true.
     */
    private void requestLingQuNew() {
        LxsHttpUtil.newReceiveCoupon(new HttpCallback() {
            @Override
            public void onSuccess(String data, String msg) {
                Y.t(msg);
                SPUtils.getInstance().put("reg_new", true);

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

    /**
     * 获取往期提问列表
     */
    private void getQuestData() {
        // Page 1 replaces the list and later pages append. An empty later page still calls
        // `addData` but also toasts that there is no more. A null `bean.data` skips both steps,
        // yet `onFinish` still stops the spinners.
        WtHttpUtil.questionAll(page, new HttpCallback() {
            @Override
            public void onSuccess(String data, String msg) {
                QuestionBean bean = JSON.parseObject(data, QuestionBean.class);
                if (bean.data == null) return;
                boolean noMoreData = bean.data.data == null || bean.data.data.isEmpty();
                if (page > 1) {
                    if (noMoreData) {
                        //无加载更多数据
                        Y.t("没有更多了");
                    }
                    adapter.addData(bean.data.data);
                } else {
                    adapter.setNewInstance(bean.data.data);
                }
            }

            @Override
            public void onFinish(String msg) {
                //refresh
                binding.smartRefresh.finishRefresh();
                binding.smartRefresh.finishLoadMore();
            }

            @Override
            public void onError(String error) {
                // Undoes the increment from load-more so the same page is requested again. Page 1
                // is never lowered below 1.
                if (page > 1) {
                    page -= 1;
                }
            }
        });
    }

    /**
     * Tapping a row opens that question's screen with its `all_id` and `false`. The row is read
     * back from the adapter's current data at the clicked position.
     */
    private void initAdapter() {
        adapter = new AllAskingAdapter(R.layout.item_all_asking);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            QuestionDataBean dataBean = (QuestionDataBean) adapter.getData().get(position);
            QuestionActivity.actionStart(getContext(), dataBean.all_id, false);
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only successful results are handled. Any request code except 5004, such as 4096 from the
        // VIP centre, whose data carries `"reg_new"` true triggers `requestLingQuNew`.
        if (resultCode != Activity.RESULT_OK) return;

        if (requestCode != 5004)
            if (data != null && data.getBooleanExtra("reg_new", false)) {
                this.requestLingQuNew();
            }
    }

    /**
     * Callbacks the host activity implements: `onDataPassed` when the new-user guide should
     * appear, `onDismiss` when it should not.
     */
    public interface OnDataPassListener {
        void onDataPassed();

        void onDismiss();
    }

    private OnDataPassListener dataPassListener;

    // Attach Fragment 时设置接口
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // The host must implement `OnDataPassListener`. Otherwise attaching fails at once with
            // a `ClassCastException` naming the context, instead of a null listener later in
            // `initView`.
            dataPassListener = (OnDataPassListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement OnDataPassListener");
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // The `observeForever` observer holds this fragment and its binding, so it is removed with
        // the view. Clearing the field prevents a second removal.
        if (signObserver != null) {
            EventMainModel.getInstance().sendSign.removeObserver(signObserver);
            signObserver = null;
        }
        super.onDestroyView();
    }
}
