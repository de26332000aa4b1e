/*
 * Shows the pairing screen. getData loads the user's own card, an intro text, a share path and a
 * list of pairings from the server, while the observer set up in initEvent replaces both shown
 * profiles whenever EventMainModel.hepanUpData changes. firstId and otherId are the shared state:
 * getData sets firstId to the user's profile and clears otherId, the observer sets or clears both,
 * and the add buttons, report button and share dialog read them. initView builds the adapter
 * before the first getData, because the success handler fills that adapter. Sharing sends a WeChat
 * web page message built from shareUrl.
 */
package com.raldetix.xingpanapp.aui.home.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.raldetix.xingpanapp.R;
import com.raldetix.xingpanapp.aui.home.adapter.FateTripAdapter;
import com.raldetix.xingpanapp.aui.wode.danan.SelectHepanActivity;
import com.raldetix.xingpanapp.aui.wode.danan.bean.CheckDanganBean;
import com.raldetix.xingpanapp.aui.wode.danan.bean.DanganItemBean;
import com.raldetix.xingpanapp.base.BaseVBActivity;
import com.raldetix.xingpanapp.base.CommonAppConfig;
import com.raldetix.xingpanapp.databinding.ActFateTripBinding;
import com.raldetix.xingpanapp.dialog.ShareDialog;
import com.raldetix.xingpanapp.event.EventMainModel;
import com.raldetix.xingpanapp.utils.StringUtil;
import com.raldetix.xingpanapp.utils.WxApiWrapper;
import com.raldetix.xingpanapp.utils.Y;
import com.raldetix.xingpanapp.utils.glide.ImgLoader;
import com.raldetix.xingpanapp.utils.http.HttpCallback;
import com.raldetix.xingpanapp.utils.http.MyHttpUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import java.io.ByteArrayOutputStream;
import java.util.List;

/**
 * @Description 缘分合盘
 */
public class FateTripActivity extends BaseVBActivity<ActFateTripBinding> {

    /**
     * Stays empty until a load returns a non-empty share_url. While it is empty, share sends
     * nothing.
     */
    private String shareUrl = "";

    /**
     * Built in the hepanUpData observer from the chosen profiles; only its data fields are filled.
     */
    private CheckDanganBean object;// 档案1
    private CheckDanganBean objectOther;// 档案2
    private FateTripAdapter adapter;

    private DanganItemBean dangan1;
    private DanganItemBean dangan2;

    /**
     * Profile ids of the two people to pair. An empty otherId means no partner has been chosen.
     */
    private String firstId;
    private String otherId;

    private List<ZuhepanBean.DataBean.ListBean.Zuhepan> zuhepans;

    @Override
    public void initBar() {
        // Full screen with a transparent status bar and light status-bar text.
        mImmersionBar = ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarDarkFont(false)
                .navigationBarEnable(false)
                .keyboardEnable(true)
                .fullScreen(true);
        mImmersionBar.init();
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets this be started from a context that is not an activity.
     */
    public static void actionStart(Context context) {
        Intent intent = new Intent(context, FateTripActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        binding.tvTitle.setText("缘分合盘");
        binding.rlBack.setOnClickListener(view -> finish());

        binding.llAdd.setOnClickListener(view -> {
            // With both ids empty, for example after the observer receives null, the screen
            // reloads to get the user's profile id back. Otherwise the selection screen opens with
            // the current ids.
            if (TextUtils.isEmpty(firstId) && TextUtils.isEmpty(otherId)) {
                getData();
            } else {
                SelectHepanActivity.actionStart(mContext, firstId, otherId);
            }
        });
        binding.llAddFirsl.setOnClickListener(view -> {
            SelectHepanActivity.actionStart(mContext, firstId, otherId);
        });

        // 邀请好友
        binding.layoutYaoqiang.setOnClickListener(view -> {
            if (TextUtils.isEmpty(otherId)) {
                Y.t("请选择要合盘的人!");
            }

            // The dialog's two callbacks map to share types: 1 for a chat, 2 for the timeline.
            ShareDialog dialog = new ShareDialog(this);
            dialog.setmListener(new ShareDialog.ShareListener() {
                @Override
                public void shareWX() {
                    share(1);
                }

                @Override
                public void sharePyq() {
                    share(2);
                }
            });
            dialog.show();
        });

        // 查看合盘报告
        binding.btnHepan.setOnClickListener(view -> {
            if (TextUtils.isEmpty(otherId)) {
                Y.t("请选择要合盘的人!");
                return;
            }

            // Reached only with a non-empty otherId; firstId holds whatever getData or the
            // observer set last.
            FateTripDetailActivity.actionStart(mContext, firstId, otherId);
        });

        initEvent();
        initAdapter();
        getData();
    }

    /**
     * 微信分享
     */
    private void share(int shareType) {
        if (!TextUtils.isEmpty(shareUrl)) {
            WXWebpageObject webpage = new WXWebpageObject();
            webpage.webpageUrl = shareUrl;
            WXMediaMessage msg = new WXMediaMessage(webpage);
            msg.title = "亲密合盘鉴定缘分";
            msg.description = "来晴开填写档案亲密合盘鉴定缘分";
            // The app logo is encoded as JPEG at quality 100 and sent as the thumbnail bytes.
            Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.mipmap.app_logo_share);
            //设置缩略图
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            thumb.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
            msg.thumbData = byteArrayOutputStream.toByteArray();
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = "webpage";
            req.message = msg;

            // Type 1 sends to a WeChat chat; any other value posts to the WeChat timeline.
            if (shareType == 1) {
                req.scene = SendMessageToWX.Req.WXSceneSession;
            } else {
                req.scene = SendMessageToWX.Req.WXSceneTimeline;
            }

            WxApiWrapper.getInstance().getWxApi().sendReq(req);
        }
    }

    /**
     * Opens a progress dialog, then requests the pairing list; all view updates happen in the
     * callbacks.
     */
    private void getData() {
        showProgressDialog();
        MyHttpUtil.getYuanfenPanList(new HttpCallback() {
            @Override
            public void onSuccess(String s, String msg) {
                // fastjson parses the body into ZuhepanBean, and share_url, main, intro and
                // list.data are all read from its data object.
                ZuhepanBean zuhepanBean = JSON.parseObject(s, ZuhepanBean.class);

                if (!TextUtils.isEmpty(zuhepanBean.data.share_url)) {
                    // The relative share path is joined onto CommonAppConfig.HOST.
                    shareUrl = StringUtil.contact(CommonAppConfig.HOST, zuhepanBean.data.share_url);

                }

                // 设置我的
                ZuhepanBean.DataBean.MainBean main = zuhepanBean.data.main;
                ImgLoader.display(mContext, main.avatar, binding.ivHeadMine);
                binding.tvNameMine.setText(main.nickname);
                firstId = main.profile_id;
                // Each successful load resets the pair to the user alone, so a partner chosen
                // earlier has to be picked again.
                otherId = "";

                binding.tvMsg.setText(zuhepanBean.data.intro);

                zuhepans = zuhepanBean.data.list.data;

                // An empty list shows the tvNo label and hides the list. Otherwise the adapter
                // receives the new list and the list is shown.
                if (zuhepans.size() == 0) {
                    binding.tvNo.setVisibility(View.VISIBLE);
                    binding.recyclerView.setVisibility(View.GONE);
                } else {
                    adapter.setNewInstance(zuhepans);
                    binding.recyclerView.setVisibility(View.VISIBLE);
                    binding.tvNo.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(String s) {
                Y.t(s);
                // A failed load closes the screen after showing the message.
                finish();
            }

            @Override
            public void onFinish(String s) {
                // Closes the dialog opened at the start of getData.
                dismissProgressDialog();
            }
        });
    }

    private void initEvent() {
        // A non-null list is read as two profiles: index 0 goes to the "mine" slot and index 1 to
        // the other slot. A null list clears both ids.
        EventMainModel.getInstance().hepanUpData.observe(this, danganItemBeans -> {
            if (danganItemBeans != null) {
                dangan1 = danganItemBeans.get(0);
                dangan2 = danganItemBeans.get(1);

                // 第1个
                object = new CheckDanganBean();
                object.data = new CheckDanganBean.DataBean();
                object.data.title = this.dangan1.title;
                object.data.profile_id = this.dangan1.profile_id;
                object.data.nickname = this.dangan1.nickname;
                object.data.avatar = this.dangan1.avatar;

                // With an empty avatar a placeholder is chosen by sex: "0" selects danan_sex_nan
                // and any other value selects danan_sex_nv.
                if (dangan1.avatar.equals("")) {
                    binding.ivHeadMine.setImageResource(dangan1.sex.equals("0") ? R.mipmap.danan_sex_nan : R.mipmap.danan_sex_nv);
                } else {
                    ImgLoader.displayHead(mContext, object.data.avatar, binding.ivHeadMine);
                }

                binding.tvNameMine.setText(object.data.nickname);
                firstId = object.data.profile_id;

                // 第2个
                objectOther = new CheckDanganBean();
                objectOther.data = new CheckDanganBean.DataBean();
                objectOther.data.title = dangan2.title;
                objectOther.data.profile_id = dangan2.profile_id;
                objectOther.data.nickname = dangan2.nickname;
                objectOther.data.avatar = dangan2.avatar;

                // Same avatar rule as the first profile, applied to ivHeadOther.
                if (dangan2.avatar.equals("")) {
                    binding.ivHeadOther.setImageResource(dangan2.sex.equals("0") ? R.mipmap.danan_sex_nan : R.mipmap.danan_sex_nv);
                } else {
                    ImgLoader.displayHead(mContext, objectOther.data.avatar, binding.ivHeadOther);
                }

                binding.tvNameOther.setText(objectOther.data.nickname);
                otherId = objectOther.data.profile_id;
            } else {
                firstId = "";
                otherId = "";
            }

        });

    }

    private void initAdapter() {
        // Rows use item_fate_tip. The adapter stays empty until getData passes it a non-empty
        // list.
        adapter = new FateTripAdapter(R.layout.item_fate_tip);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener((adapter, view, position) -> {

        });
    }
}
