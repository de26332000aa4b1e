/*
 * Shows the user's profile tab, and each time the fragment becomes visible while logged in it
 * fetches the user record. The record is cached in CommonAppConfig and SPUtils, and it fills the
 * header, VIP badge, free-minute and balance fields and rebuilds a horizontal list of followed
 * stargazers in mDslAdapter. A separate request fetches the coupon count to toggle a badge, and a
 * scroll listener fades the title bar from transparent to white. Menu taps open other activities
 * through one onClick switch. A VIP result in onActivityResult posts "upData" on
 * EventMainModel.userUpData, which the observer set in initView turns back into a fresh fetch.
 */
package com.raldetix.xingpanapp.aui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.angcyo.dsladapter.DslAdapter;
import com.angcyo.dsladapter.DslAdapterItem;
import com.angcyo.dsladapter.DslViewHolder;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.raldetix.xingpanapp.R;
import com.raldetix.xingpanapp.aui.InvitationActivity;
import com.raldetix.xingpanapp.aui.SettingActivity;
import com.raldetix.xingpanapp.aui.WelcomeActivity;
import com.raldetix.xingpanapp.aui.ZixunDetailActivity;
import com.raldetix.xingpanapp.aui.adapter.FollowBean;
import com.raldetix.xingpanapp.aui.adapter.UserBean;
import com.raldetix.xingpanapp.aui.bean.CouponTotalBean;
import com.raldetix.xingpanapp.aui.dashang.LiwujiluActivity;
import com.raldetix.xingpanapp.aui.wode.CesuanActivity;
import com.raldetix.xingpanapp.aui.wode.LianmaijiluActivity;
import com.raldetix.xingpanapp.aui.wode.UserBlackActivity;
import com.raldetix.xingpanapp.aui.wode.UserFansActivity;
import com.raldetix.xingpanapp.aui.wode.UserFollowActivity;
import com.raldetix.xingpanapp.aui.wode.WalletActivity;
import com.raldetix.xingpanapp.aui.wode.coupon.CouponActivity;
import com.raldetix.xingpanapp.aui.wode.danan.DanganActivity;
import com.raldetix.xingpanapp.aui.wode.vip.VipCenterActivity;
import com.raldetix.xingpanapp.aui.wode.wenda.WendaActivity;
import com.raldetix.xingpanapp.azxs.renzheng.RenzhengJibenActivity;
import com.raldetix.xingpanapp.azxs.renzheng.bean.JibenBean;
import com.raldetix.xingpanapp.base.ABaseActivity;
import com.raldetix.xingpanapp.base.BaseVBFragment;
import com.raldetix.xingpanapp.base.CommonAppConfig;
import com.raldetix.xingpanapp.databinding.FragTabWode2Binding;
import com.raldetix.xingpanapp.dialog.TishiDialog;
import com.raldetix.xingpanapp.event.EventMainModel;
import com.raldetix.xingpanapp.ext.VoiceKt;
import com.raldetix.xingpanapp.utils.DialogUtils;
import com.raldetix.xingpanapp.utils.StringUtil;
import com.raldetix.xingpanapp.utils.TextUtil;
import com.raldetix.xingpanapp.utils.Y;
import com.raldetix.xingpanapp.utils.glide.ImgLoader;
import com.raldetix.xingpanapp.utils.http.HttpCallback;
import com.raldetix.xingpanapp.utils.http.MyHttpUtil;
import com.raldetix.xingpanapp.utils.http.WtHttpUtil;

import io.rong.imkit.RongIM;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * Serves as the click listener for every menu view wired in setOnClickListener, routing by view id
 * in onClick.
 */
public class TabWdFragment2 extends BaseVBFragment<FragTabWode2Binding> implements View.OnClickListener {

    /**
     * Adapter for the followed-stargazers row; its items are replaced as a whole by each
     * successful user fetch and cleared when the view is destroyed.
     */
    private DslAdapter mDslAdapter = new DslAdapter();
    /**
     * Last user record parsed from getMine; null until the first successful fetch, which is why
     * ruzhu checks it before reading stargazer_state and srongyun_token.
     */
    private UserBean mUserBean;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the follow items and the adapter reference together with the view that displayed
        // them.
        mDslAdapter.clearAllItems();
        mDslAdapter = null;
    }

    @Override
    protected void initView() {
        binding.scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The threshold is recomputed on every scroll event as 1.5 times the title bar's
                // bottom edge, so it follows layout changes; with a bottom of 100 px the fade
                // spans 0 to 150 px of scroll.
                int mLlTitleHeight = (int) (binding.llTitle.getBottom() * 1.5f);
                if (scrollY <= mLlTitleHeight) {
                    // The scale runs from 0 to 1 within the threshold; in the 150 px example,
                    // scrollY 75 gives 0.5 and an alpha of 127 after the int cast, a half-opaque
                    // white bar.
                    float scale = (float) scrollY / mLlTitleHeight;
                    float alpha = (255 * scale);
                    // The cap is only reached when scrollY equals the threshold exactly, where the
                    // scale is 1.
                    if (alpha >= 255) {
                        alpha = 255;
                    }
                    // Inside the fade zone the title and settings icon stay white, since the bar
                    // behind them starts out transparent.
                    binding.tvTitle.setTextColor(getResources().getColor(R.color.white));
                    binding.ivSet.setImageResource(R.mipmap.ic_setting_white);
                    binding.llTitle.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));
                } else {
                    // Past the threshold the bar is solid white, so the title and icon switch to
                    // dark variants to stay readable.
                    binding.llTitle.setBackgroundColor(Color.WHITE);
                    binding.ivSet.setImageResource(R.mipmap.ic_setting_black);
                    binding.tvTitle.setTextColor(getResources().getColor(R.color.color_3));
                }
            }
        });
        // Observed with the fragment as lifecycle owner; only the "upData" value triggers a
        // refetch, and onActivityResult posts exactly that value after a VIP result.
        EventMainModel.getInstance().userUpData.observe(this, value -> {
            if (value.equals("upData")) {
                requestUserInfo();
            }
        });
        setOnClickListener();
    }

    private void setOnClickListener() {
        binding.ivHead.setOnClickListener(this::onClick);
        binding.layoutName.setOnClickListener(this::onClick);
        binding.btnExitLogin.setOnClickListener(this::onClick);
        binding.llQianbao.setOnClickListener(this::onClick);
        binding.llYaoqing.setOnClickListener(this::onClick);
        binding.btnTabWenda.setOnClickListener(this::onClick);
        binding.btnTabLianmai.setOnClickListener(this::onClick);
        binding.btnTabDangan.setOnClickListener(this::onClick);
        binding.btnTabDashang.setOnClickListener(this::onClick);
        binding.layoutCoupon.setOnClickListener(this::onClick);
        binding.btnTabRuzhu.setOnClickListener(this::onClick);
        binding.btnTabFans.setOnClickListener(this::onClick);
        binding.btnTabBlack.setOnClickListener(this::onClick);
        binding.btnTabCesuan.setOnClickListener(this::onClick);
        binding.tvGuanzhuMore.setOnClickListener(this::onClick);
        binding.ivOpenVip.setOnClickListener(this::onClick);
        binding.ivSet.setOnClickListener(this::onClick);
        // The follow list scrolls horizontally and is bound once here; later fetches only swap the
        // adapter's items.
        binding.rvGuanzhu.setLayoutManager(new LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false));
        binding.rvGuanzhu.setAdapter(mDslAdapter);
    }

    private void requestUserInfo() {
        // Logged-out users get no fetch; only the coupon badge is hidden, and the other views keep
        // whatever they showed before.
        if (CommonAppConfig.getInstance().isLogin()) {
            MyHttpUtil.getMine(new HttpCallback() {
                @Override
                public void onSuccess(String json, String msg) {
                    // The raw "data" object string is cached in CommonAppConfig before being
                    // parsed, so the stored copy and mUserBean come from the same response.
                    String data = JSON.parseObject(json).getString("data");
                    CommonAppConfig.getInstance().setUserBean(data);
                    mUserBean = JSON.parseObject(data, UserBean.class);
                    // For a stargazer_state of 2 the stargazer id and srongyun_token are also
                    // stored as a separate login in CommonAppConfig.
                    if (mUserBean.stargazer_state == 2) {
                        CommonAppConfig.getInstance().setStargazerLoginInfo(mUserBean.stargazer_id, mUserBean.srongyun_token);
                    }
                    // free_minute arrives as a string; it is parsed to a long for SPUtils and
                    // posted as the original string on EventMainModel.ttt2. A non-numeric value
                    // throws NumberFormatException here.
                    SPUtils.getInstance().put("free_minute", Long.parseLong(mUserBean.free_minute));
                    EventMainModel.getInstance().ttt2.setValue(mUserBean.free_minute);
                    // An empty avatar falls back to the bundled default head image.
                    ImgLoader.displayHead(getContext(), TextUtils.isEmpty(mUserBean.avatar)?R.mipmap.ic_head:mUserBean.avatar, binding.ivHead2);
                    // With profile_count 0 the name line is hidden, and tvNodata appears in its
                    // place only when a nickname is set; with no nickname and no profiles both
                    // views are gone.
                    binding.tvName.setVisibility(mUserBean.profile_count == 0 ? View.GONE : View.VISIBLE);
                    binding.tvNodata.setVisibility(!mUserBean.nickname.isEmpty() && mUserBean.profile_count == 0 ? View.VISIBLE : View.GONE);
                    if (TextUtils.isEmpty(mUserBean.nickname) && mUserBean.profile_count == 0) {
                        binding.tvName.setText("暂无档案");
                    } else {
                        // An empty nickname shows the is_login string resource in place of a name.
                        binding.tvName.setText(TextUtils.isEmpty(mUserBean.nickname) ? getString(R.string.is_login) : mUserBean.nickname);
                    }
                    // The zodiac tag is hidden rather than left blank when constellation is empty.
                    binding.tvXingzuo.setVisibility(mUserBean.constellation.isEmpty() ? View.GONE : View.VISIBLE);
                    binding.tvXingzuo.setText(mUserBean.constellation);
                    // Zero minutes uses a fixed label; any other count goes through Y.getInt and
                    // is joined with the unit text by StringUtil.contact.
                    binding.tvMianfeiTime.setText(Integer.parseInt(mUserBean.free_minute) == 0 ? "0分钟" : StringUtil.contact(String.valueOf(Y.getInt(mUserBean.free_minute)), "分钟"));
                    binding.tvSunValue.setText(mUserBean.zuan_integral);
                    // The VIP flag is stored globally first, so onActivityResult can check it
                    // after the VIP center returns.
                    CommonAppConfig.getInstance().setVip(mUserBean.is_vip == 1);
                    if(mUserBean.is_vip==1){
                        Drawable rightDrawable = ContextCompat.getDrawable(requireActivity(), R.mipmap.ic_vip_index);
                        // setCompoundDrawables draws a drawable only within bounds already set on
                        // it, hence the explicit 50 by 50 pixel box placed to the right of the
                        // name.
                        rightDrawable.setBounds(0, 0, 50, 50);
                        binding.tvName.setCompoundDrawables(null,null,rightDrawable,null);
                        binding.ivHeadVip.setVisibility(View.VISIBLE);
                    }else{
                        // INVISIBLE keeps the head badge's space, so the header layout does not
                        // shift between VIP and non-VIP users.
                        binding.ivHeadVip.setVisibility(View.INVISIBLE);
                        binding.ivOpenVip.setImageDrawable(getResources().getDrawable(R.mipmap.ic_open_vip));
                    }
                    // An empty attention list hides the section and leaves the adapter's earlier
                    // items untouched.
                    binding.layoutGuanzhu.setVisibility(mUserBean.getMy_attention_list().isEmpty() ? View.GONE : View.VISIBLE);
                    if (!mUserBean.getMy_attention_list().isEmpty()) {
                        List<DslAdapterItem> items = new ArrayList<>();
                        for (int i = 0; i < mUserBean.getMy_attention_list().size(); i++) {
                            FollowBean bean = mUserBean.getMy_attention_list().get(i);
                            DslAdapterItem item = new DslAdapterItem();
                            item.setItemLayoutId(R.layout.item_my_follow);
                            // Each item is tagged with its stargazer_id and carries its FollowBean
                            // as item data.
                            item.setItemTag(bean.stargazer_id);
                            item.setItemData(bean);
                            // The override runs on every bind of the row; its click handlers
                            // capture this item's bean, so each row opens or calls its own
                            // stargazer.
                            item.setItemBindOverride(new Function4<DslViewHolder, Integer, DslAdapterItem, List<?>, Unit>() {
                                @Override
                                public Unit invoke(@NonNull DslViewHolder holder, @NonNull Integer integer, @NonNull DslAdapterItem dslAdapterItem, @NonNull List<?> list) {
                                    ImgLoader.displayHead(holder.getContent(), bean.avatar, holder.img(R.id.iv_av));
                                    holder.tv(R.id.tv_nickname).setText(TextUtil.replaceEmpty(bean.nickname));
                                    holder.clickItem(view -> {
                                        ZixunDetailActivity.actionStart(getContext(), String.valueOf(bean.stargazer_id));
                                    });
                                    holder.click(R.id.tv_yueyin, new Function1<View, Unit>() {
                                        @Override
                                        public Unit invoke(View view) {
                                            // The voice check takes the host activity as
                                            // ABaseActivity; any other host type makes this cast
                                            // throw ClassCastException.
                                            VoiceKt.check_voice((ABaseActivity) requireActivity(), String.valueOf(bean.stargazer_id));
                                            return null;
                                        }
                                    });
                                    return null;
                                }
                            });
                            items.add(item);
                        }
                        if (items.size() > 0) {
                            // resetItem replaces the whole list, so entries missing from the
                            // latest response disappear from the row.
                            mDslAdapter.resetItem(items);
                        }
                    }
                }

                @Override
                public void onError(String error) {

                }

                @Override
                public void onFinish(String msg) {
                    // Closes any progress dialog once the request ends, whether it succeeded or
                    // failed.
                    dismissProgressDialog();
                }
            });
            // The coupon request starts right after getMine is sent, not after it answers, so the
            // two responses may arrive in either order.
            getQuanData();
        } else {
            binding.ivQuanWdkj.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void setHintShowView() {
        // INVISIBLE keeps the exit button's space when logged out, while the follow section
        // collapses entirely with GONE.
        binding.btnExitLogin.setVisibility(CommonAppConfig.getInstance().isLogin() ? View.VISIBLE : View.INVISIBLE);
        binding.layoutGuanzhu.setVisibility(!CommonAppConfig.getInstance().isLogin() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onVisible() {
        super.onVisible();
        // Fetching on every onVisible call means returning to this tab reloads the profile and the
        // coupon count.
        requestUserInfo();
    }

    @Override
    public void onClick(View v) {
        // Each case opens one screen; layout_name and iv_head share the archive dialog, and only
        // the VIP, coupon and settings entries start an activity for a result.
        switch (v.getId()) {
            case R.id.layout_name:
            case R.id.iv_head:
                //查看档案
                DialogUtils.showDangan(getContext(),0);
                break;
            case R.id.iv_open_vip:
                Intent vipIntent = new Intent(getContext(), VipCenterActivity.class);
                startActivityForResult(vipIntent, Activity.RESULT_OK);
                break;
            case R.id.btn_tab_black:
                //拉黑用户
                UserBlackActivity.actionStart(getContext());
                break;
            case R.id.btn_tab_fans:
                //粉丝
                UserFansActivity.actionStart(getContext());
                break;
            case R.id.btn_tab_cesuan:
                CesuanActivity.actionStart(getContext());
                break;
            case R.id.btn_tab_dangan:
                //管理档案
                DanganActivity.actionStart(getContext());
                break;
            case R.id.btn_tab_ruzhu:
                //签约入住
                ruzhu();
                break;
            case R.id.btn_tab_dashang:
                //打赏礼物
                LiwujiluActivity.actionStart(getContext());
                break;
            case R.id.btn_tab_lianmai:
                //连麦记录
                LianmaijiluActivity.actionStart(getContext());
                break;
            case R.id.btn_tab_wenda:
                //用户问答
                WendaActivity.actionStart(getContext());
                break;
            case R.id.tv_guanzhu_more:
                //查看关注
                UserFollowActivity.actionStart(getContext());
                break;
            case R.id.ll_yaoqing:
                InvitationActivity.instance.actionStart(getContext());
                break;
            case R.id.layout_coupon:
                //优惠卷
                Intent couponIntent = new Intent(requireActivity(), CouponActivity.class);
                startActivityForResult(couponIntent, Activity.RESULT_OK);
                break;
            case R.id.ll_qianbao:
                //钱包
                WalletActivity.actionStart(getContext());
                break;
            case R.id.iv_set:
                Intent setIntent = new Intent(getContext(), SettingActivity.class);
                // mUserBean is passed as the user_data extra, and it is still null if no fetch has
                // succeeded yet.
                setIntent.putExtra("user_data", mUserBean);
                // Request code 5005 marks the settings screen, whose return onActivityResult only
                // logs.
                startActivityForResult(setIntent, 5005);
                break;
            case R.id.btn_exit_login:
                //退出登录
                loginOut();
                break;
        }
    }

    private void ruzhu() {
        // The entry form needs stargazer_state and srongyun_token from the fetched user, so taps
        // before the first successful fetch are ignored.
        if (mUserBean == null)
            return;
        showProgressDialog();
        MyHttpUtil.getJibenxinxi(new HttpCallback() {
            @Override
            public void onSuccess(String json, String msg) {
                Y.e("基本信息详情 " + json);
                // The whole response JSON, not only its data field, is parsed into JibenBean and
                // handed to the form with the user's state and token.
                JibenBean bean = JSON.parseObject(json, JibenBean.class);
                RenzhengJibenActivity.actionStart(getContext(), bean, mUserBean.stargazer_state, mUserBean.srongyun_token);
            }

            @Override
            public void onError(String error) {
            }

            @Override
            public void onFinish(String msg) {
                // The progress dialog shown before the request is closed here on both success and
                // error.
                dismissProgressDialog();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Settings returns are only logged; every other result, including those from the VIP
        // center and coupon screens, goes through the VIP check.
        if (requestCode == 5005) {
            LogUtils.e("设置返回");
        } else {
            // When the stored flag says VIP, posting "upData" makes the observer from initView
            // refetch the profile, which redraws the badges.
            if (CommonAppConfig.getInstance().isVip()) {
                binding.ivOpenVip.setImageDrawable(getResources().getDrawable(R.mipmap.ic_open_vip));
                EventMainModel.getInstance().userUpData.setValue("upData");
            }
        }
    }

    private void loginOut() {
        // Logout happens only on confirm; cancel and dismiss do nothing.
        DialogUtils.showTsQuan(requireActivity(), "是否退出登录？").setmListener(new TishiDialog.TishiDialogListener() {
            @Override
            public void onClickConfirm(View v, TishiDialog dialog) {
                // The chat SDK session ends before local login data is cleared, and then the
                // welcome screen opens.
                RongIM.getInstance().logout();
                CommonAppConfig.getInstance().clearLoginInfo();
                WelcomeActivity.actionStart(requireActivity());
            }

            @Override
            public void onClickCancel(View v, TishiDialog dialog) {}

            @Override
            public void onDismiss(TishiDialog dialog) {}
        });
    }

    //获取用户优惠券数量
    private void getQuanData() {
        // The badge changes only for a code of 200: a positive total shows it, zero hides it, and
        // any other code leaves its visibility as it was.
        WtHttpUtil.coupon_total(new HttpCallback() {
            @Override
            public void onSuccess(String json, String msg) {
                CouponTotalBean bean = JSON.parseObject(json, CouponTotalBean.class);
                if(bean.code==200){
                    binding.ivQuanWdkj.setVisibility(bean.data.total > 0 ? View.VISIBLE : View.INVISIBLE);
                }
            }

            @Override
            public void onError(String error) {

            }

            @Override
            public void onFinish(String msg) {
            }
        });
    }

}
