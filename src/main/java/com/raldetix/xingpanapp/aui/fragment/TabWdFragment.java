/*
 * Backs the "mine" tab: it wires each button to an activity, dialog or shared event, and keeps the
 * signed-in user's profile in mUserBean. onVisible fetches the profile whenever the user is logged
 * in, and an "upData" value on EventMainModel.userUpData triggers the same fetch. getUserInfo
 * saves the raw "data" JSON to CommonAppConfig, parses it into mUserBean and then calls setData to
 * redraw the header. Handlers that need profile fields return early while mUserBean is still null,
 * so they do nothing until the first fetch has succeeded.
 */
package com.raldetix.xingpanapp.aui.fragment;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.SPUtils;
import com.raldetix.xingpanapp.R;
import com.raldetix.xingpanapp.aui.InvitationActivity;
import com.raldetix.xingpanapp.aui.adapter.UserBean;
import com.raldetix.xingpanapp.aui.dashang.LiwujiluActivity;
import com.raldetix.xingpanapp.aui.wode.AnquaActivity;
import com.raldetix.xingpanapp.aui.wode.CesuanActivity;
import com.raldetix.xingpanapp.aui.wode.LianmaijiluActivity;
import com.raldetix.xingpanapp.aui.wode.UserBlackActivity;
import com.raldetix.xingpanapp.aui.wode.UserFansActivity;
import com.raldetix.xingpanapp.aui.wode.UserFollowActivity;
import com.raldetix.xingpanapp.aui.wode.WalletActivity;
import com.raldetix.xingpanapp.aui.wode.WentifankuiActivity;
import com.raldetix.xingpanapp.aui.wode.danan.DanganActivity;
import com.raldetix.xingpanapp.aui.wode.wenda.WendaActivity;
import com.raldetix.xingpanapp.azxs.renzheng.RenzhengJibenActivity;
import com.raldetix.xingpanapp.azxs.renzheng.bean.JibenBean;
import com.raldetix.xingpanapp.azxs.stargazers.mine.activity.TheAgreementActivity;
import com.raldetix.xingpanapp.base.BaseVBActivity;
import com.raldetix.xingpanapp.base.BaseVBFragment;
import com.raldetix.xingpanapp.base.CommonAppConfig;
import com.raldetix.xingpanapp.databinding.FragTabWodeBinding;
import com.raldetix.xingpanapp.dialog.TishiDialog;
import com.raldetix.xingpanapp.event.EventMainModel;
import com.raldetix.xingpanapp.utils.DialogUtils;
import com.raldetix.xingpanapp.utils.DownloadUtil;
import com.raldetix.xingpanapp.utils.Utils;
import com.raldetix.xingpanapp.utils.Y;
import com.raldetix.xingpanapp.utils.glide.ImgLoader;
import com.raldetix.xingpanapp.utils.http.HttpCallback;
import com.raldetix.xingpanapp.utils.http.MyHttpUtil;

import io.rong.imkit.RongIM;

public class TabWdFragment extends BaseVBFragment<FragTabWodeBinding> {

    /**
     * Last profile parsed from the getMine response; null until a fetch succeeds, and replaced on
     * every later fetch.
     */
    private UserBean mUserBean;

    /**
     * Registers every click listener and, through initEvent, the profile-refresh observer; none of
     * the handlers run until the views are tapped.
     */
    @Override
    protected void initView() {
        binding.layoutCoupon.setOnClickListener(v -> {

        });
        binding.btnMsg.setOnClickListener(view -> {
            // Posts "msg" to the shared EventMainModel so that whichever observer listens on msg
            // reacts, instead of opening a screen from this fragment.
            EventMainModel.getInstance().msg.setValue("msg");
        });
        binding.llQianbao.setOnClickListener(v -> {
            WalletActivity.actionStart(getContext());
        });
        binding.btnTabWenda.setOnClickListener(v -> {
            WendaActivity.actionStart(getContext());
        });
        binding.btnTabDangan.setOnClickListener(v -> {
            DanganActivity.actionStart(getContext());
        });
        binding.btnItemFankui.setOnClickListener(v -> {
            WentifankuiActivity.actionStart(getContext(), "2");
        });
        binding.btnItemZhanghao.setOnClickListener(v -> {
            // AnquaActivity needs username and card_id from the profile, so the tap is ignored
            // until the profile has loaded.
            if (mUserBean == null) {
                return;
            }
            AnquaActivity.actionStart(getContext(), mUserBean.username, mUserBean.card_id);
        });
        binding.btnItemQiehuan.setOnClickListener(v -> qiehuan());
        binding.btnDanan.setOnClickListener(v -> {
            clickDangan();
        });
        binding.btnTabGuanzhu.setOnClickListener(v -> {
            UserFollowActivity.actionStart(getContext());
        });
        binding.btnTabRuzhu.setOnClickListener(v -> {
            ruzhu();

        });
        binding.btnTabFans.setOnClickListener(v -> {
            UserFansActivity.actionStart(getContext());
        });
        binding.btnTabBlack.setOnClickListener(v -> {
            UserBlackActivity.actionStart(getContext());
        });
        binding.btnTabCesuan.setOnClickListener(v -> {
            CesuanActivity.actionStart(getContext());
        });
        binding.btnTabDashang.setOnClickListener(v -> {
            LiwujiluActivity.actionStart(getContext());
        });
        binding.llYaoqing.setOnClickListener(v -> {
            yaoqing();
        });
        binding.btnTabLianmai.setOnClickListener(v -> {
            LianmaijiluActivity.actionStart(getContext());
        });
        binding.btnItemHuancun.setOnClickListener(v -> {
            TishiDialog tishiDialog = DialogUtils.showTsQuan(getContext(), "清除缓存后，部分已加载图片会丢失，是否继续清除缓存？");
            // Clearing happens only on confirm; cancel and dismiss leave the cache untouched.
            tishiDialog.setmListener(new TishiDialog.TishiDialogListener() {
                @Override
                public void onClickConfirm(View v, TishiDialog trialDialog) {
                    // Gets the tvHuancun label, the same view onVisible fills with
                    // Utils.getCacheSize.
                    Utils.clearCache(binding.tvHuancun);
                }

                @Override
                public void onClickCancel(View v, TishiDialog trialDialog) {

                }

                @Override
                public void onDismiss(TishiDialog trialDialog) {

                }
            });
            // The listener is set before show(), so a confirm tap always reaches it.
            tishiDialog.show();
        });

        binding.btnItemBanben.setOnClickListener(v -> {
            DownloadUtil.getVersion(getActivity(), true);
        });
        initEvent();
        binding.btnItemXieyi.setOnClickListener(v -> {
            TheAgreementActivity.actionStart(getContext());
        });

    }

    /**
     * Needs the profile for stargazer_state and srongyun_token; it shows a progress dialog, loads
     * the basic info, and onFinish hides the dialog again.
     */
    private void ruzhu() {
        if (mUserBean == null) {
            return;
        }
        showProgressDialog();
        MyHttpUtil.getJibenxinxi(new HttpCallback() {
            @Override
            public void onSuccess(String code, String msg) {
                Y.e("基本信息详情 " + code);
                // The whole response string is parsed as JibenBean, unlike getUserInfo, which
                // first takes the inner "data" field.
                JibenBean jibenBean = JSON.parseObject(code, JibenBean.class);
                RenzhengJibenActivity.actionStart(getContext(), jibenBean, mUserBean.stargazer_state, mUserBean.srongyun_token);
            }

            @Override
            public void onFinish(String code) {
                dismissProgressDialog();
            }

            @Override
            public void onError(String code) {

            }
        });
    }

    /**
     * The button that calls this is visible only when setData has seen stargazer_state == 2.
     */
    private void qiehuan() {
        if (mUserBean == null) {
            return;
        }
        TishiDialog tishiDialog = DialogUtils.showTsQuan(getContext(), "当前身份为普通用户，是否切换为达人");
        tishiDialog.setmListener(new TishiDialog.TishiDialogListener() {
            @Override
            public void onClickConfirm(View v, TishiDialog trialDialog) {
                showProgressDialog();
                // Logs out of the current RongIM session before logging in again with the
                // profile's srongyun_token.
                RongIM.getInstance().logout();
                // The cast requires the host activity to be a BaseVBActivity; any other host
                // throws ClassCastException here.
                Utils.loginRongyun((BaseVBActivity) requireActivity(), mUserBean.srongyun_token);
            }

            @Override
            public void onClickCancel(View v, TishiDialog trialDialog) {

            }

            @Override
            public void onDismiss(TishiDialog trialDialog) {

            }
        });
    }

    private void yaoqing() {
        InvitationActivity.instance.actionStart(getContext());
    }

    private void initEvent() {
        // 收到 "upData" 时重新获取用户信息
        EventMainModel.getInstance().userUpData.observe(this, s -> {
            // Any value other than "upData" is ignored.
            if (s.equals("upData")) {
                getUserInfo();
            }
        });
    }

    /**
     * 获取用户信息并刷新视图
     */
    private void getUserInfo() {
        MyHttpUtil.getMine(new HttpCallback() {
            @Override
            public void onSuccess(String code, String msg) {
                // The profile sits in the response's "data" field; it is kept as a string so the
                // same text can be stored and parsed.
                String data = JSON.parseObject(code).getString("data");
                // The shared config is updated before parsing, so other screens that read
                // CommonAppConfig see the same profile that this fragment shows.
                CommonAppConfig.getInstance().setUserBean(data);
                mUserBean = JSON.parseObject(data, UserBean.class);
                setData();
            }

            @Override
            public void onFinish(String code) {
                dismissProgressDialog();
            }

            @Override
            public void onError(String code) {
            }
        });
    }

    private void clickDangan() {

        DialogUtils.showDangan(getContext(), 0);
    }

    /**
     * Runs each time the tab becomes visible: the profile is fetched only when logged in, but the
     * cache-size label is refreshed every time.
     */
    @Override
    public void onVisible() {
        super.onVisible();
        if (CommonAppConfig.getInstance().isLogin()) {
            getUserInfo();
        }
        binding.tvHuancun.setText(Utils.getCacheSize());

    }

    private void setData() {
        if (mUserBean == null) {
            return;
        }
        // A non-empty avatar is the test for drawing the full header; otherwise a default head
        // image and the tvNodata text replace the name and constellation.
        if (!TextUtils.isEmpty(mUserBean.avatar)) {
            ImgLoader.displayHead(getContext(), mUserBean.avatar, binding.ivHead);
            binding.tvName.setVisibility(View.VISIBLE);
            binding.tvXingzuo.setVisibility(View.VISIBLE);
            binding.tvNodata.setVisibility(View.INVISIBLE);
            binding.tvName.setText(mUserBean.nickname);
            binding.tvXingzuo.setText(mUserBean.constellation);

            // The label is Y.getInt(free_minute) followed by the fixed suffix, so the check
            // compares the whole string: a result of 30 gives "30分钟" and takes the else branch,
            // while 0 gives "0分钟" and takes the first branch.
            String mianfeishichang = Y.getInt(mUserBean.free_minute) + "分钟";
            if (mianfeishichang.equals("0分钟")) {
                // With zero minutes, "FW" is stored as false in SPUtils, and the slot shows
                // zuan_integral together with the ivSunNum icon.
                SPUtils.getInstance().put("FW", false);
                binding.tvMianfeiName.setText("我的阳光值");
                binding.tvMianfeiTime.setText(mUserBean.zuan_integral);
                binding.ivSunNum.setVisibility(View.VISIBLE);
            } else {
                binding.tvMianfeiName.setText("免费时长");
                binding.tvMianfeiTime.setText(mianfeishichang);
                binding.ivSunNum.setVisibility(View.GONE);
            }
        } else {
            binding.ivHead.setImageResource(R.mipmap.ic_head);
            binding.tvName.setVisibility(View.INVISIBLE);
            binding.tvXingzuo.setVisibility(View.INVISIBLE);
            binding.tvNodata.setVisibility(View.VISIBLE);
        }
        // Runs whatever the avatar is: state 2 shows the switch button and saves stargazer_id with
        // srongyun_token in CommonAppConfig, and any other state hides the button.
        if (mUserBean.stargazer_state == 2) {
            binding.btnItemQiehuan.setVisibility(View.VISIBLE);
            CommonAppConfig.getInstance().setStargazerLoginInfo(mUserBean.stargazer_id, mUserBean.srongyun_token);
        } else {
            binding.btnItemQiehuan.setVisibility(View.GONE);
        }

        // The version label is CommonAppConfig's version string with a leading "V".
        String banben = "V" + CommonAppConfig.getInstance().getVersion();
        binding.tvBanbenhao.setText(banben);

    }


}
