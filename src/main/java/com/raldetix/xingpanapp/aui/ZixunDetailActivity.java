/*
 * Shows one counselor's profile, identified by the stargazer_id extra, and lets the user follow,
 * block, report, share, tip, chat, start a voice call or ask a question. initView wires the
 * buttons, reads the extras and starts the detail and voice-call-record requests. When the detail
 * arrives, getTop stores it in mStargazer, fills the header and banner, and then loads the first
 * page of reviews. Scrolling further pages in through load-more. Most actions return early until
 * mStargazer is set. The intro voice clip is downloaded once, played through a shared player, and
 * counted down by a one-second Handler loop.
 */
package com.raldetix.xingpanapp.aui;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.fastjson.JSON;
import com.raldetix.xingpanapp.R;
import com.raldetix.xingpanapp.aui.adapter.GoodsAtAdapter;
import com.raldetix.xingpanapp.aui.adapter.LianmaiAdapter;
import com.raldetix.xingpanapp.aui.adapter.MedalAdapter;
import com.raldetix.xingpanapp.aui.adapter.PingjiaAdapter2;
import com.raldetix.xingpanapp.aui.adapter.StargazerDetailBean;
import com.raldetix.xingpanapp.aui.adapter.StargazerMaiBean;
import com.raldetix.xingpanapp.aui.adapter.StargazerPingBean;
import com.raldetix.xingpanapp.aui.dashang.DashangActivity;
import com.raldetix.xingpanapp.azxs.stargazers.main.adapter.BannerAdapter;
import com.raldetix.xingpanapp.azxs.stargazers.mine.activity.OtherFansActivity;
import com.raldetix.xingpanapp.base.ABaseActivity;
import com.raldetix.xingpanapp.base.BaseVBActivity;
import com.raldetix.xingpanapp.base.CommonAppConfig;
import com.raldetix.xingpanapp.databinding.ActZhanxingshi2Binding;
import com.raldetix.xingpanapp.dialog.ReportDialog;
import com.raldetix.xingpanapp.dialog.ShareDialog;
import com.raldetix.xingpanapp.event.EventMainModel;
import com.raldetix.xingpanapp.ext.VoiceKt;
import com.raldetix.xingpanapp.utils.DownloadUtil;
import com.raldetix.xingpanapp.utils.StringUtil;
import com.raldetix.xingpanapp.utils.WxApiWrapper;
import com.raldetix.xingpanapp.utils.Y;
import com.raldetix.xingpanapp.utils.custom.ObservableScrollView;
import com.raldetix.xingpanapp.utils.glide.ImgLoader;
import com.raldetix.xingpanapp.utils.http.HttpCallback;
import com.raldetix.xingpanapp.utils.http.MyHttpUtil;
import com.raldetix.xingpanapp.utils.http.WtHttpUtil;
import com.raldetix.xingpanapp.utils.luyin.VoiceMediaPlayerUtil;
import com.raldetix.xingpanapp.utils.picSelect.PermissionCallback;
import com.raldetix.xingpanapp.utils.picSelect.PermissionUtil;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.noober.menu.FloatMenu;
import com.noober.menu.MenuItem;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import io.rong.callkit.util.CallKitUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ZixunDetailActivity extends BaseVBActivity<ActZhanxingshi2Binding> implements ObservableScrollView.ScrollViewListener, OnRefreshLoadMoreListener {

    /**
     * Set from the launching intent in initView and sent as the id in every request this screen
     * makes.
     */
    private String stargazer_id;//占星师id
    /**
     * Read from the auto_type extra. A value of 1 presses the voice-call button as soon as the
     * view is set up. A value of 0 presses the private-chat row once the detail has loaded. Any
     * other value, including the default of -1, triggers nothing.
     */
    private int autoType = -1;
    /**
     * Null until getTop succeeds; the click handlers that need it return early while it is null.
     */
    private StargazerDetailBean.DataBean mStargazer;
    /**
     * Zero-based page index sent with getPing; getTop and clickPingjia reset it to 0 and LordData
     * increments it.
     */
    private int page;
    /**
     * Three quarters of ivMain's height, measured once on the first layout; it is the scroll
     * distance over which the title bar fades in.
     */
    private int imageHeight;
    /**
     * Reviews shown so far; null or empty makes the next getPing response replace the list instead
     * of appending to it.
     */
    private List<StargazerPingBean.DataBean.StargazerPing> stargazerPings;
    private List<StargazerMaiBean.DataBean.StargazerMai> stargazerMais;
    private PingjiaAdapter2 pingjiaAdapter;
    private LianmaiAdapter lianmaiAdapter;
    private GoodsAtAdapter mGoodsAtAdapter;
    private MedalAdapter mMedalAdapter;

    /**
     * Seconds left on the voice label during playback, decremented once per Handler tick.
     */
    private int voice_seconds_ji;
    private VoiceMediaPlayerUtil mPlayerUtil;
    private DownloadUtil mDownloadUtil;
    /**
     * Downloaded voice file, kept so later plays skip the download; while it is null, play() takes
     * the download path.
     */
    private File voiceFiel;
    /**
     * Chooses whether a tap on the play button stops or starts playback.
     */
    private boolean isPlaying;
    /**
     * Path appended to CommonAppConfig.HOST when sharing, taken from index_web; while it is empty,
     * share() sends nothing.
     */
    private String shareUrl = "";

    /**
     * FLAG_ACTIVITY_NEW_TASK lets a non-activity context start this screen. No auto_type extra is
     * set, so autoType stays -1 on this path.
     */
    public static void actionStart(Context mContext, String intentId) {
        Intent intent = new Intent(mContext, ZixunDetailActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("stargazer_id", intentId);
        mContext.startActivity(intent);
    }

    @Override
    public boolean isShowBar() {
        return true;
    }

    @Override
    protected void initView() {
        // The left title button closes the screen and the right one opens the action menu built by
        // set().
        binding.rlTitle.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                finish();
            }

            @Override
            public void onRightClick(TitleBar titleBar) {
                set();
            }
        });
        // Does nothing before the detail loads, and refuses when bei_black is 1.
        binding.layoutQuestions.setOnClickListener(v -> {
            if (mStargazer == null) {
                return;
            }
            if (mStargazer.bei_black == 1) {
                Y.t("你已被咨询师拉黑");
            } else {
                VoiceKt.isProFileIntent(this, String.valueOf(stargazer_id), "");
            }

        });
        binding.btnTabChat.setOnClickListener(v -> clickChat());
        binding.btnTabPingjia.setOnClickListener(v -> clickPingjia());
        binding.btnLianmai.setOnClickListener(v -> {
            VoiceKt.check_voice(this, stargazer_id);
        });
        binding.layoutPrivate.setOnClickListener(v ->
                siliao()
        );
        binding.btnPlayVoice.setOnClickListener(v -> play());
        // isFastDoubleClick drops rapid repeat taps, so one follow toggle is not sent twice.
        binding.tvFollow.setOnClickListener(v -> {

            if (!CallKitUtils.isFastDoubleClick()) {
                guanzhu();
            }

        });
        // A tip needs a logged-in user; otherwise the login screen opens.
        binding.btnDashang.setOnClickListener(v -> {
            if (CommonAppConfig.getInstance().isLogin()) {
                DashangActivity.actionStart(mContext, stargazer_id);
            } else {
                LoginActivity.actionStart(mContext);
            }
        });
        binding.layoutFans.setOnClickListener(v -> clickFans());
        stargazer_id = getIntent().getStringExtra("stargazer_id");
        autoType = getIntent().getIntExtra("auto_type", -1);
        // The extras are read after the listeners are attached because callOnClick only runs a
        // listener that is already set; auto_type 1 relies on the btnLianmai listener above.
        if (autoType == 1) {
            binding.btnLianmai.callOnClick();
        }
        // These requests start before the adapters below exist. Each success callback returns
        // early when its adapter field is null, which is also the state after onDestroy.
        getTop();
        getMai();
        initLianmaiAdapter();
        initPingjiaAdapter();
        initGoodsAtAdapter();
        initMedalAdapter();
        iniScrollview();
        initEvent();
    }

    /**
     * Needs the loaded detail and a login, and opens the fan list only when s_fans_set is 1; any
     * other value makes the tap do nothing.
     */
    private void clickFans() {
        if (mStargazer == null) {
            return;
        }
        if (!CommonAppConfig.getInstance().isLogin()) {
            LoginActivity.actionStart(mContext);
            return;
        }
        if (mStargazer.s_fans_set == 1) {
            OtherFansActivity.actionStart(mContext,stargazer_id,mStargazer.nickname,false);
        }
    }

    /**
     * The observers use this activity as lifecycle owner. A userUpData value of "upDataUserS"
     * reloads the detail, which also reloads the reviews from page 0, and any closeWenti value
     * closes the screen.
     */
    private void initEvent() {
        EventMainModel.getInstance().userUpData.observe(this, s -> {
            if (s.equals("upDataUserS")) {
                getTop();
            }
        });
        EventMainModel.getInstance().closeWenti.observe(this, s -> {
            finish();
        });
    }

    /**
     * Screen coordinates of the last ACTION_DOWN, used in set() as the anchor for the pop-up menu.
     */
    private final Point point = new Point();

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {

        // Only the position is recorded; every event is still dispatched normally.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            point.x = (int) event.getRawX();
            point.y = (int) event.getRawY();
        }

        return super.dispatchTouchEvent(event);
    }

    /**
     * The menu is rebuilt on each open, so the block and follow labels reflect the current
     * is_black and is_attention flags. The items must stay in this order because the click
     * listener maps positions 0 to 3 to jubao, lahei, fenxiang and guanzhu.
     */
    private void set() {
        if (mStargazer == null) {
            return;
        }

        List<MenuItem> list2 = new ArrayList<>();
        MenuItem p = new MenuItem();
        p.setItem("举报");
        list2.add(p);
        MenuItem f = new MenuItem();
        if (mStargazer.is_black == 0) {
            f.setItem("拉黑");
        } else {
            f.setItem("取消拉黑");
        }

        list2.add(f);
        MenuItem ff = new MenuItem();
        ff.setItem("分享");
        list2.add(ff);
        MenuItem fff = new MenuItem();

        if (mStargazer.is_attention == 1) {
            fff.setItem("取消关注");
        } else {
            fff.setItem("关注");
        }
        list2.add(fff);
        FloatMenu menu = new FloatMenu(ZixunDetailActivity.this);
        menu.items(list2);

        // Positions follow the order items were added to list2; the menu is dismissed after any
        // choice.
        menu.setOnItemClickListener((v, position) -> {
            if (position == 0) {
                jubao();
            } else if (position == 1) {
                lahei();
            } else if (position == 2) {
                fenxiang();
            } else if (position == 3) {
                guanzhu();
            }

            menu.dismiss();
        });
        // Shown at the last touch-down point, which is where the title bar's right button was
        // tapped.
        menu.show(point);
    }

    /**
     * Both dialog choices go through share(): 1 for a chat and 2 for the timeline.
     */
    private void fenxiang() {
        ShareDialog shareDialog = new ShareDialog(mContext);
        shareDialog.setmListener(new ShareDialog.ShareListener() {
            @Override
            public void shareWX() {
                share(1);
            }

            @Override
            public void sharePyq() {
                share(2);
            }
        });
        shareDialog.show();
    }

    /**
     * Sends a WeChat webpage message. Type 1 targets a chat session and any other value targets
     * the timeline. Nothing happens while shareUrl is empty, for example before the detail has
     * loaded.
     */
    private void share(int type) {
        if (!shareUrl.isEmpty()) {
            WXWebpageObject webpage = new WXWebpageObject();
            // The link is HOST followed by the index_web path, e.g. HOST plus "/p/5" gives HOST +
            // "/p/5".
            webpage.webpageUrl = CommonAppConfig.HOST + shareUrl;
            WXMediaMessage msg = new WXMediaMessage(webpage);
            //标题
            msg.title = "好友送你一张免费提问券";
            //描述语
            msg.description = "超人气塔罗牌星座榜单App，星座运势、情感咨询、缘分合盛、事业学业、心理咨询必备。";

            // The app share logo is re-encoded as a JPEG at quality 100 and used as the message
            // thumbnail.
            Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.mipmap.app_logo_share);
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            thumb.compress(Bitmap.CompressFormat.JPEG, 100, output);
            msg.thumbData = output.toByteArray();

            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = "webpage";
            req.message = msg;
            if (type == 1) {
                req.scene = SendMessageToWX.Req.WXSceneSession;//表示点击跳转到微信对话框
            } else {
                req.scene = SendMessageToWX.Req.WXSceneTimeline;//表示点击进入朋友圈
            }

            WxApiWrapper.getInstance().getWxApi().sendReq(req);
        }
    }

    /**
     * Calls the server and, only on success, flips the local is_black flag so the next menu shows
     * the opposite label. This is reached only from set(), which has already ensured that
     * mStargazer is not null.
     */
    private void lahei() {
        WtHttpUtil.myBlackUserU(stargazer_id, new HttpCallback() {
            @Override
            public void onSuccess(String data, String msg) {
                if (mStargazer.is_black == 0) {
                    mStargazer.is_black = 1;
                    Y.t("拉黑成功");
                } else {
                    mStargazer.is_black = 0;
                    Y.t("取消拉黑");
                }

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
     * The text typed into the dialog is sent as the report content together with stargazer_id.
     * Cancel and dismiss do nothing.
     */
    private void jubao() {
        new ReportDialog(mContext, "请输入举报内容", new ReportDialog.TishiDialogListener() {

            @Override
            public void onClickConfirm(View v, String s, ReportDialog reportDialog) {
                WtHttpUtil.jubaoUser(stargazer_id, s, new HttpCallback() {
                    @Override
                    public void onSuccess(String data, String msg) {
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
            public void onClickCancel(View v, ReportDialog reportDialog) {

            }

            @Override
            public void onDismiss(ReportDialog reportDialog) {

            }
        }).show();
    }

    /**
     * Highlights the review tab, shows the review list and hides the voice-call list.
     */
    private void clickPingjia() {
        binding.tvTabPingjia.setTextColor(Y.getColor(R.color.color_main));
        binding.lineTabPingjia.setVisibility(View.VISIBLE);
        binding.tvTabChat.setTextColor(Y.getColor(R.color.color_3));
        binding.lineTabChat.setVisibility(View.GONE);
        binding.rvPingjia.setVisibility(View.VISIBLE);
        binding.rvLianmai.setVisibility(View.GONE);
        // The tab loads the first page again in place of the list, not after it.
        page = 0;
        stargazerPings = null;
        getPing();
    }

    /**
     * Switches to the voice-call tab and fetches the whole record list again; this list has no
     * paging.
     */
    private void clickChat() {
        binding.tvTabChat.setTextColor(Y.getColor(R.color.color_main));
        binding.lineTabChat.setVisibility(View.VISIBLE);
        binding.tvTabPingjia.setTextColor(Y.getColor(R.color.color_3));
        binding.lineTabPingjia.setVisibility(View.GONE);
        binding.rvLianmai.setVisibility(View.VISIBLE);
        binding.rvPingjia.setVisibility(View.GONE);
        getMai();
    }

    /**
     * Opens a chat only when the loaded detail says the user is not blocked. The target id is
     * "stargazer_" plus the id, e.g. id "12" gives "stargazer_12".
     */
    private void siliao() {
        if (mStargazer != null) {
            if (mStargazer.bei_black == 1) {
                Y.t("你已被咨询师拉黑");
            } else {
                VoiceKt.requestIsBlack(this,
                        mStargazer.nickname,
                        CommonAppConfig.getInstance().getUid(),
                        StringUtil.contact("stargazer_", String.valueOf(stargazer_id)));
            }
        }
    }

    /**
     * Needs a loaded detail with a non-empty voice_url and a positive voice_seconds. Each tap then
     * alternates between stopping and starting playback.
     */
    private void play() {
        if (mStargazer == null || TextUtils.isEmpty(mStargazer.voice_url) || mStargazer.voice_seconds <= 0) {
            return;
        }
        if (isPlaying) {
            stopPlayVoiceFile();
        } else {
            playVoiceFile(voiceFiel);
        }
    }

    /**
     * Shows a progress dialog that onFinish hides. On success the local is_attention flag and the
     * button text flip. It is reached both from tvFollow and from menu position 3.
     */
    private void guanzhu() {
        showProgressDialog();
        MyHttpUtil.guanzhu(stargazer_id, new HttpCallback() {
            @Override
            public void onSuccess(String data, String msg) {
                if (mStargazer == null) {
                    return;
                }
                if (mStargazer.is_attention == 1) {
                    mStargazer.is_attention = 0;
                    Y.t("取关成功");
                    binding.tvFollow.setText("关注");
                } else {
                    mStargazer.is_attention = 1;
                    Y.t("关注成功");
                    binding.tvFollow.setText("取消关注");
                }
            }

            @Override
            public void onError(String msg) {
            }

            @Override
            public void onFinish(String msg) {
                dismissProgressDialog();
            }
        });
    }

    /**
     * Requests one page of reviews, e.g. page 2 is sent as "2". The response handling below
     * decides whether to append or replace.
     */
    private void getPing() {
        Map<String, String> params = new HashMap<>();
        params.put("stargazer_id", stargazer_id);
        params.put("page", String.valueOf(page));
        MyHttpUtil.getStargazerPingNew(params, new HttpCallback() {
            @Override
            public void onSuccess(String data, String msg) {
                // A null adapter means the screen was destroyed, so a late response is ignored.
                if (pingjiaAdapter == null) {
                    return;
                }
                StargazerPingBean bean = JSON.parseObject(data, StargazerPingBean.class);
                // A non-empty list means a later page, so results are appended. Otherwise the
                // response replaces the list and the adapter gets the counselor's name, once the
                // detail has loaded. If the first page comes back empty, the next page also takes
                // this replace branch.
                if (stargazerPings != null && stargazerPings.size() > 0) {
                    stargazerPings.addAll(bean.data.data);
                    pingjiaAdapter.notifyDataSetChanged();
                } else {
                    stargazerPings = bean.data.data;
                    if (mStargazer != null) {
                        pingjiaAdapter.setZxsName(mStargazer.nickname);
                    }
                    pingjiaAdapter.setNewInstance(stargazerPings);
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
     * Each response replaces the whole voice-call record list in the adapter.
     */
    private void getMai() {
        MyHttpUtil.getStargazerMai(stargazer_id, new HttpCallback() {
            @Override
            public void onSuccess(String data, String msg) {
                if (lianmaiAdapter == null) {
                    return;
                }
                StargazerMaiBean bean = JSON.parseObject(data, StargazerMaiBean.class);
                stargazerMais = bean.data.data;
                lianmaiAdapter.setNewInstance(stargazerMais);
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
     * Loads the counselor detail, stores it in mStargazer and fills every header view. It finishes
     * by resetting paging and fetching the first review page, so reviews are always requested
     * after mStargazer is set and the adapter can receive the counselor's name.
     */
    private void getTop() {
        MyHttpUtil.getStargazerDetail(stargazer_id, "0", new HttpCallback() {
            @Override
            public void onSuccess(String data, String msg) {
                if (mGoodsAtAdapter == null) {
                    return;
                }
                StargazerDetailBean bean = JSON.parseObject(data, StargazerDetailBean.class);
                mStargazer = bean.data;
                shareUrl = mStargazer.index_web;
                // autoType 0 fires only once: it is cleared before the click, so a later reload
                // through userUpData does not open the chat again.
                if (autoType == 0) {
                    autoType = -1;
                    binding.layoutPrivate.callOnClick();
                }
                binding.tvCyNum.setText(StringUtil.contact(bean.data.congye, "年"));
                if (mStargazer.is_attention == 1) {
                    binding.tvFollow.setText("取消关注");
                } else {
                    binding.tvFollow.setText("关注");
                }
                // INVISIBLE keeps the space of the coupon and help rows when they are hidden,
                // while the good-at views below use GONE and collapse.
                binding.layoutTwQ.setVisibility(mStargazer.has_qt_cpn == 1 ? View.VISIBLE : View.INVISIBLE);
                binding.layoutHelp.setVisibility(mStargazer.good_ping > 0 ? View.VISIBLE : View.INVISIBLE);
                binding.tvStart.setText(StringUtil.contact("最近帮助了", String.valueOf(mStargazer.good_ping), "人"));
                // An empty tag list hides the title, the grid and the bottom divider together, and
                // the adapter is left untouched.
                binding.tvScly.setVisibility(mStargazer.tag_picurl_arr.isEmpty() ? View.GONE : View.VISIBLE);
                binding.rvGoodat.setVisibility(mStargazer.tag_picurl_arr.isEmpty() ? View.GONE : View.VISIBLE);
                binding.viewLineBtm.setVisibility(mStargazer.tag_picurl_arr.isEmpty() ? View.GONE : View.VISIBLE);
                if (!mStargazer.tag_picurl_arr.isEmpty()) {
                    mGoodsAtAdapter.setNewInstance(mStargazer.tag_picurl_arr);
                }
                // An empty medal list only makes the grid invisible, and the adapter keeps
                // whatever it showed before.
                binding.autoLayout.setVisibility(mStargazer.medal_arr.isEmpty() ? View.INVISIBLE : View.VISIBLE);
                if (!mStargazer.medal_arr.isEmpty()) {
                    mMedalAdapter.setNewInstance(mStargazer.medal_arr);
                }

                // sex 1 picks ic_men; every other value picks ic_wmen.
                ImgLoader.displayHead(ZixunDetailActivity.this, mStargazer.sex == 1 ? R.mipmap.ic_men : R.mipmap.ic_wmen, binding.ivSex);
                ImgLoader.displayHead(mContext, mStargazer.avatar, binding.ivHead);
                binding.tvName.setText(mStargazer.nickname);
                // The label shows the length with an S suffix, e.g. 15 gives "15S", and stays
                // blank when there is no playable clip.
                if (!TextUtils.isEmpty(mStargazer.voice_url) && mStargazer.voice_seconds > 0) {
                    String str = mStargazer.voice_seconds + "S";
                    binding.tvVoiceMiao.setText(str);
                } else {
                    binding.tvVoiceMiao.setText("");
                }
                binding.tvFensiNum.setText(mStargazer.fans_count);
                binding.tvHaopingNum.setText(mStargazer.good_ping + "");
                binding.tvLianmaiNum.setText(mStargazer.mai_count);
                binding.tvMsg.setText(mStargazer.discription);
                // Shows hou and constellation separated by two spaces.
                binding.tvHou.setText(mStargazer.hou + "  " + mStargazer.constellation);
                binding.tvDashangNum.setText(StringUtil.contact("收到", String.valueOf(mStargazer.dashang_count), "人打赏"));
                List<StargazerDetailBean.DataBean.GiftRecordArrBean> gift_record_arr = mStargazer.gift_record_arr;
                // Only the first three gift records get an avatar slot and any later ones are
                // skipped. Slots with no record are not changed here.
                for (int i = 0; i < gift_record_arr.size(); i++) {
                    StargazerDetailBean.DataBean.GiftRecordArrBean idDashang = gift_record_arr.get(i);
                    if (i == 0) {
                        binding.ivDashang1.setVisibility(View.VISIBLE);
                        ImgLoader.displayHead(mContext, idDashang.avatar, binding.ivDashang1);
                    } else if (i == 1) {
                        binding.ivDashang2.setVisibility(View.VISIBLE);
                        ImgLoader.displayHead(mContext, idDashang.avatar, binding.ivDashang2);
                    } else if (i == 2) {
                        binding.ivDashang3.setVisibility(View.VISIBLE);
                        ImgLoader.displayHead(mContext, idDashang.avatar, binding.ivDashang3);
                    }

                }
                // A positive free_minute changes the voice button label to the free-call text.
                String str = mStargazer.getFree_minute() > 0 ? "免费连麦" : "语音";
                binding.btnLianmai.setText(str);
                // The banner is rebuilt on every detail load, so it reflects the latest picture
                // list.
                initBanner();
                page = 0;
                stargazerPings = null;
                getPing();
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
     * With no pictures the banner shows a single page holding the avatar and the counter reads
     * "1/1". Otherwise it pages through picarr, e.g. with 4 pictures, selecting index 2 shows
     * "3/4".
     */
    private void initBanner() {
        List<String> strings = new ArrayList<>();
        strings.add(mStargazer.avatar);
        binding.tvNum.setText(mStargazer.picarr.isEmpty() ? "1/1" : StringUtil.contact("1/", String.valueOf(mStargazer.picarr.size())));
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                if (!mStargazer.picarr.isEmpty()) {
                    binding.tvNum.setText(StringUtil.contact(String.valueOf(position + 1), "/", String.valueOf(mStargazer.picarr.size())));
                }
            }
        });
        BannerAdapter bannerAdapter = new BannerAdapter(mContext, mStargazer.picarr.isEmpty() ? strings : mStargazer.picarr);
        binding.viewPager.setAdapter(bannerAdapter);
        binding.viewPager.setUserInputEnabled(true);
    }

    /**
     * 滚动监听
     */
    private void iniScrollview() {
        // This activity handles load-more, and the refresh callback is empty. The layout listener
        // removes itself on its first call, so the height is measured once, and the scroll
        // listener is attached only after imageHeight has been set. For example, a 400 px image
        // gives 300.
        binding.smartRefresh.setOnRefreshLoadMoreListener(this);
        binding.ivMain.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                binding.ivMain.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                imageHeight = binding.ivMain.getHeight() * 3 / 4;
                binding.scrollView.setScrollViewListener(ZixunDetailActivity.this);
            }
        });

    }

    /**
     * The review list shows an inflated no-data view with its own text whenever the adapter holds
     * no items.
     */
    private void initPingjiaAdapter() {
        pingjiaAdapter = new PingjiaAdapter2(R.layout.item_zhanxingshi_pingjia2);
        View view = View.inflate(mContext, R.layout.view_no_data, null);
        TextView tv = view.findViewById(R.id.tv_text);
        tv.setText("暂无评价记录~");
        pingjiaAdapter.setEmptyView(view);
        binding.rvPingjia.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvPingjia.setAdapter(pingjiaAdapter);

    }

    private void initGoodsAtAdapter() {
        mGoodsAtAdapter = new GoodsAtAdapter(R.layout.item_good_at);
        // Tags are laid out five per row; medals below use eight per row.
        binding.rvGoodat.setLayoutManager(new GridLayoutManager(mContext, 5));
        binding.rvGoodat.setAdapter(mGoodsAtAdapter);
    }

    private void initMedalAdapter() {
        mMedalAdapter = new MedalAdapter(R.layout.item_medal);
        binding.autoLayout.setLayoutManager(new GridLayoutManager(mContext, 8));
        binding.autoLayout.setAdapter(mMedalAdapter);
    }

    /**
     * The voice-call list uses the same no-data layout with its own text.
     */
    private void initLianmaiAdapter() {
        lianmaiAdapter = new LianmaiAdapter(R.layout.item_zhanxingshi_lianmai);
        View view = View.inflate(mContext, R.layout.view_no_data, null);
        TextView tv = view.findViewById(R.id.tv_text);
        tv.setText("暂无连麦记录~");
        lianmaiAdapter.setEmptyView(view);
        binding.rvLianmai.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvLianmai.setAdapter(lianmaiAdapter);
        lianmaiAdapter.setOnItemClickListener((adapter, view1, position) -> {

        });
    }

    /**
     * Fades the title bar from transparent to opaque light grey over the first imageHeight pixels.
     * Past the halfway point it switches to the dark back icon and shows the nickname. For
     * example, with imageHeight 300, y 150 gives scale 0.5, which keeps the white icon, no title
     * and alpha 127, while y 200 gives scale 0.67, the dark icon and alpha 170. Beyond 300 the bar
     * is fully opaque.
     */
    @Override
    public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy) {
        if (y <= 0) {
            binding.rlTitle.setLeftIcon(R.mipmap.back_white);
            binding.rlTitle.setTitleColor(Color.WHITE);
            binding.rlTitle.setTitle("");
            binding.rlTitle.setBackgroundColor(Color.argb((int) 0, 234, 234, 234));
        } else if (y <= imageHeight) {
            float scale = (float) y / imageHeight;
            float alpha = 255 * scale;
            if (scale > 0.5) {
                binding.rlTitle.setLeftIcon(R.mipmap.back_black);
                binding.rlTitle.setTitleColor(Y.getColor(R.color.color_3));
                if (mStargazer != null && !TextUtils.isEmpty(mStargazer.nickname)) {
                    binding.rlTitle.setTitle(mStargazer.nickname);
                }
            } else {
                binding.rlTitle.setLeftIcon(R.mipmap.back_white);
                binding.rlTitle.setTitleColor(Color.WHITE);
                binding.rlTitle.setTitle("");
            }
            binding.rlTitle.setBackgroundColor(Color.argb((int) alpha, 234, 234, 234));
        } else {
            binding.rlTitle.setLeftIcon(R.mipmap.back_black);
            binding.rlTitle.setTitleColor(Y.getColor(R.color.color_3));
            if (mStargazer != null && !TextUtils.isEmpty(mStargazer.nickname)) {
                binding.rlTitle.setTitle(mStargazer.nickname);
            }
            binding.rlTitle.setBackgroundColor(Color.argb((int) 255, 234, 234, 234));
        }
    }

    /**
     * A null file starts the permission-and-download path, which plays the clip itself on success.
     * The player's end listener is attached only when the player is first obtained, and its end
     * callback stops playback. The countdown then starts from voice_seconds.
     */
    public void playVoiceFile(File file) {
        if (file == null) {
            getVoiceFile();
        } else {
            if (mPlayerUtil == null) {
                mPlayerUtil = VoiceMediaPlayerUtil.getInstance();
                mPlayerUtil.setActionListener(new VoiceMediaPlayerUtil.ActionListener() {
                    @Override
                    public void onPlayEnd() {
                        stopPlayVoiceFile();
                    }

                    @Override
                    public void onDuration(long duration) {
                    }
                });
            }
            isPlaying = true;
            mPlayerUtil.startPlay(file.getAbsolutePath());
            // mStargazer is not null here because play() is the only caller and it checks that
            // first.
            this.voice_seconds_ji = mStargazer.voice_seconds;
            String str = this.voice_seconds_ji + "S";
            binding.tvVoiceMiao.setText(str);
            if (mHandler != null) {
                // sendEmptyMessageAtTime takes an absolute uptime, and 1000 ms is in the past once
                // the device has been up more than a second, so the first tick is handled right
                // away. After that, changVoicePlay reposts itself every second.
                mHandler.sendEmptyMessageAtTime(0, 1000);
            }
        }
    }

    /**
     * Asks for storage permissions, then downloads voice_url into MUSIC_PATH under a generated
     * name ending in ".mp3". The file is cached in voiceFiel and played at once. A download error
     * or a null file leaves voiceFiel unchanged, so the next tap tries again. mContext must be an
     * ABaseActivity for the cast.
     */
    private void getVoiceFile() {
        PermissionUtil.request((ABaseActivity) mContext, new PermissionCallback() {
            @Override
            public void onAllGranted() {
                if (mDownloadUtil == null) {
                    mDownloadUtil = new DownloadUtil();
                }
                String name = StringUtil.contact(StringUtil.generateFileName() + ".mp3");
                mDownloadUtil.download(name, CommonAppConfig.MUSIC_PATH,
                        name, mStargazer.voice_url, new DownloadUtil.Callback() {
                            @Override
                            public void onSuccess(File file) {
                                if (file == null) {
                                    return;
                                }
                                voiceFiel = file;
                                if (mPlayerUtil == null) {
                                    mPlayerUtil = VoiceMediaPlayerUtil.getInstance();
                                    mPlayerUtil.setActionListener(new VoiceMediaPlayerUtil.ActionListener() {
                                        @Override
                                        public void onPlayEnd() {
                                            stopPlayVoiceFile();
                                        }

                                        @Override
                                        public void onDuration(long duration) {
                                        }
                                    });
                                }
                                isPlaying = true;
                                mPlayerUtil.startPlay(voiceFiel.getAbsolutePath());
                                voice_seconds_ji = mStargazer.voice_seconds;
                                String str = mStargazer.voice_seconds + "S";
                                binding.tvVoiceMiao.setText(str);
                                if (mHandler != null) {
                                    mHandler.sendEmptyMessageAtTime(0, 1000);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                            }

                            @Override

                            public void onProgress(int prog) {
                            }
                        });
            }
        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Pending ticks are removed first so no queued tick overwrites the label afterwards. The label
     * is then reset to the full length, e.g. "15S". This step runs only once a player exists, and
     * that happens only after a play, which required mStargazer. It is called from the player's
     * end callback, from play() and from onDestroy.
     */
    public void stopPlayVoiceFile() {
        if (mHandler != null) {
            mHandler.removeMessages(0);
        }
        if (mPlayerUtil != null) {
            isPlaying = false;
            mPlayerUtil.stopPlay();
            this.voice_seconds_ji = mStargazer.voice_seconds;
            String str = mStargazer.voice_seconds + "S";
            binding.tvVoiceMiao.setText(str);
        }
    }

    /**
     * Reposts itself before updating the label, which forms a one-second loop. For a 3-second clip
     * the label reads 3S, 2S, 1S and continues until stopPlayVoiceFile removes the pending
     * message.
     */
    private void changVoicePlay() {
        if (mHandler != null) {
            mHandler.sendEmptyMessageDelayed(0, 1000);
            String str = voice_seconds_ji + "S";
            binding.tvVoiceMiao.setText(str);
            voice_seconds_ji--;
        }
    }

    /**
     * Created with the thread running the activity's construction, normally the main thread, so
     * ticks run on the UI thread. Only what 0 is handled, and returning false leaves the message
     * to the default Handler handling.
     */
    private final Handler mHandler = new Handler(msg -> {
        if (msg.what == 0) {
            changVoicePlay();
        }
        return false;
    });

    /**
     * Clearing the adapters makes late network callbacks return early. Detaching the listener
     * stops the player obtained from getInstance from calling back into this destroyed activity.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        pingjiaAdapter = null;
        lianmaiAdapter = null;
        mGoodsAtAdapter = null;
        mMedalAdapter = null;
        stopPlayVoiceFile();
        if (mPlayerUtil != null) {
            mPlayerUtil.setActionListener(null);
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {

    }

    /**
     * The load-more indicator is closed right away instead of when the response arrives.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        refreshLayout.finishLoadMore();
        LordData();
    }

    /**
     * Moves to the next page, e.g. 0 to 1, and getPing appends the results because the list is
     * already non-empty.
     */
    private void LordData() {
        page++;
        getPing();
    }
}
