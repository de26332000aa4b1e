/*
 * Shows a compatibility result for the two profile ids passed to actionStart: five scores on a
 * radar view and in a three-column list of colored bars, plus avatars, names, an average and a
 * relation text. getData requests the result and stores it in data, then initData fills the views
 * and keeps yuanfen_record_id, which sure later posts with the typed question. The share button
 * hides the input controls with goneShare, captures the scroll view 500 ms later into bitmap, and
 * opens a dialog whose dismissal restores the controls through showShare. onDestroy recycles the
 * capture and nulls dslAdapter, and the network callback checks dslAdapter before touching any
 * view.
 */
package com.raldetix.xingpanapp.aui.home.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson.JSON;
import com.angcyo.dsladapter.DslAdapter;
import com.angcyo.dsladapter.DslAdapterItem;
import com.angcyo.dsladapter.DslViewHolder;
import com.raldetix.xingpanapp.R;
import com.raldetix.xingpanapp.aui.wode.danan.bean.DanganItemBean;
import com.raldetix.xingpanapp.aui.wode.wenda.WendaSelectActivity;
import com.raldetix.xingpanapp.aui.wode.wenda.bean.WendaTijiaoBean;
import com.raldetix.xingpanapp.aui.xingpan.XingpanZuheActivity;
import com.raldetix.xingpanapp.base.BaseVBActivity;
import com.raldetix.xingpanapp.base.CommonAppConfig;
import com.raldetix.xingpanapp.databinding.ActFateTripDetail2Binding;
import com.raldetix.xingpanapp.dialog.ShareDialog;
import com.raldetix.xingpanapp.event.EventMainModel;
import com.raldetix.xingpanapp.ext.TextExtKt;
import com.raldetix.xingpanapp.utils.BitMapUtils;
import com.raldetix.xingpanapp.utils.ScreenShot;
import com.raldetix.xingpanapp.utils.ShotShareUtil;
import com.raldetix.xingpanapp.utils.TextUtil;
import com.raldetix.xingpanapp.utils.WxApiWrapper;
import com.raldetix.xingpanapp.utils.Y;
import com.raldetix.xingpanapp.utils.custom.TitleList;
import com.raldetix.xingpanapp.utils.glide.ImgLoader;
import com.raldetix.xingpanapp.utils.http.HttpCallback;
import com.raldetix.xingpanapp.utils.http.MyHttpUtil;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.makeramen.roundedimageview.RoundedImageView;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

import per.goweii.layer.core.Layer;
import per.goweii.layer.dialog.DialogLayer;

public class FateTripDetailActivity extends BaseVBActivity<ActFateTripDetail2Binding> {
    /**
     * Profile id of the first person, read from the intent; used in the request and as the first
     * profile handed on by hepan.
     */
    private String id1;
    private int zonghefen;

    private String id2;
    /**
     * Null until getData's request succeeds; hepan returns early while it is null.
     */
    private YuanfenpanBean.DataBean data;
    /**
     * FLAG_ACTIVITY_NEW_TASK lets callers start this screen from a Context that is not an
     * Activity.
     */
    public static void actionStart(Context context, String id1, String id2) {
        Intent intent = new Intent(context, FateTripDetailActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("id1", id1);
        intent.putExtra("id2", id2);
        context.startActivity(intent);
    }

    /**
     * Filled by initData from the response; sure posts it with the question, so it is still null
     * if sure runs before the data arrives.
     */
    private String yuanfen_record_id;

    private DslAdapter dslAdapter = new DslAdapter();
    /**
     * Captured on the first share click and reused by both share buttons in the dialog.
     */
    private Bitmap bitmap = null;

    private final int WHAT_UPDATE = 0x01;

    /**
     * Messages with what WHAT_UPDATE go to updateProgress, and any exception there is printed
     * rather than thrown. Returning false leaves the message to the Handler's own handleMessage as
     * well.
     */
    private final Handler handler = new Handler(msg -> {
        try {
            switch (msg.what) {
                case WHAT_UPDATE:
                    updateProgress();
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    });

    private String nickname2;
    private String nickname1;

    @Override
    protected void initView() {
        id1 = getIntent().getStringExtra("id1");
        id2 = getIntent().getStringExtra("id2");
        // Three columns, so the five score items fill a row of three and a row of two.
        binding.rvLayout.setLayoutManager(new GridLayoutManager(this, 3));
        binding.rvLayout.setAdapter(dslAdapter);
        getData();
        binding.btnSure.setOnClickListener(v->sure());
        binding.ivHp.setOnClickListener(v->hepan());
        binding.ivShare.setOnClickListener(v -> {
            // Hides the input, title bar and buttons and shows the includeShare block, so the
            // capture holds the share layout instead of the controls.
            goneShare();
            // The capture runs 500 ms after the visibility change has been requested.
            new Handler().postDelayed(() -> {
                //获取当前截屏
                if (null == bitmap) {
                    // The capture is reused on repeated share clicks until onDestroy recycles it
                    // and clears the field.
                    bitmap = BitMapUtils.captureScrollView(binding.scrollView);
                }
                // The dialog closes on an outside touch, the back key or iv_close, and every
                // dismissal calls showShare to bring the hidden controls back.
                new DialogLayer(this)
                        .setContentView(R.layout.dialog_hp_share)
                        .setBackgroundDimDefault()
                        .setCancelableOnTouchOutside(true)
                        .setCancelableOnKeyBack(true)
                        .addOnClickToDismissListener(R.id.iv_close)
                        .addOnShowListener(new Layer.OnShowListener(){

                            @Override
                            public void onPostShow(@NonNull Layer layer) {
                                RoundedImageView img = layer.findViewById(R.id.iv_img);
                                RoundedImageView bg = layer.findViewById(R.id.iv_bg);
                                // Puts the captured page into the dialog's image view.
                                ImgLoader.autoWh(FateTripDetailActivity.this,bitmap,img);
                            }

                            @Override
                            public void onPreShow(@NonNull Layer layer) {

                            }
                        }).addOnDismissListener(new Layer.OnDismissListener() {
                    @Override
                    public void onPostDismiss(@NonNull Layer layer) {
                        showShare();
                    }

                    @Override
                    public void onPreDismiss(@NonNull Layer layer) {

                    }
                }).addOnClickListener((layer, v1) -> ShotShareUtil.getInstance().sharePicture(bitmap.copy(bitmap.getConfig(), false), 0), R.id.layout_wx)
                        .addOnClickListener((layer, v1) -> ShotShareUtil.getInstance().sharePicture(bitmap.copy(bitmap.getConfig(), false), 1), R.id.layout_q).show();
            }, 500);
        });
        binding.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                finish();
            }
        });
        // Any new value on the shared wxLogin LiveData restores the controls. The observer is tied
        // to this activity's lifecycle.
        EventMainModel.getInstance().wxLogin.observe(this, new Observer<SendAuth.Resp>() {
            @Override
            public void onChanged(SendAuth.Resp resp) {
                showShare();
            }
        });
    }


    /**
     * Opens ShareDialog and hides the controls when it is dismissed. Both share callbacks capture
     * llBg and then restore the controls.
     */
    private void yaoqing() {
        ShareDialog shareDialog = new ShareDialog(mContext);
        shareDialog.setOnDismissListener(dialog -> goneShare());
        shareDialog.setmListener(new ShareDialog.ShareListener() {
            @Override
            public void shareWX() {
                ScreenShot.getBitmapByView(binding.llBg);
                showShare();
            }

            @Override
            public void sharePyq() {
                ScreenShot.getBitmapByView(binding.llBg);
                showShare();
            }
        });
        shareDialog.show();

    }

    /**
     * Reverses goneShare view for view, hides the share block, and clears ShotShareUtil's state.
     */
    private void showShare(){
        binding.edInput.setVisibility(View.VISIBLE);
        binding.titleBar.setVisibility(View.VISIBLE);
        binding.ivHp.setVisibility(View.VISIBLE);
        binding.ivShare.setVisibility(View.VISIBLE);
        binding.tvShare.setVisibility(View.VISIBLE);
        binding.tvHp.setVisibility(View.VISIBLE);
        binding.btnSure.setVisibility(View.VISIBLE);
        binding.includeShare.getRoot().setVisibility(View.GONE);
        ShotShareUtil.getInstance().clean();
    }
    /**
     * Hides every control that should not appear in a capture and shows the share block with the
     * QR code.
     */
    private void goneShare() {
        binding.edInput.setVisibility(View.GONE);
        binding.titleBar.setVisibility(View.GONE);
        binding.ivHp.setVisibility(View.GONE);
        binding.ivShare.setVisibility(View.GONE);
        binding.tvShare.setVisibility(View.GONE);
        binding.tvHp.setVisibility(View.GONE);
        binding.btnSure.setVisibility(View.GONE);
        binding.includeShare.getRoot().setVisibility(View.VISIBLE);
    }
    /**
     * Sends a WeChat webpage message pointing at the host page for the current uid, with the app
     * logo as a JPEG thumbnail at quality 100. A target of 1 goes to a chat session and any other
     * value goes to the timeline.
     */
    private void share(int target) {
        String url = CommonAppConfig.HOST + "xingpan_record/evaluationcombination_web?id=" + CommonAppConfig.getInstance().getUid();
        // 初始化一个 WXWebpageObject，填写url
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        // 用 WXWebpageObject 对象初始化一个 WXMediaMessage 对象
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = "缘分合盘";
        msg.description = "晴开邀请您查看缘分合盘";
        Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.mipmap.app_logo_share);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        msg.thumbData = baos.toByteArray();
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "webpage";
        req.message = msg;
        if (target == 1) {
            req.scene = SendMessageToWX.Req.WXSceneSession;//聊天界面
        } else {
            req.scene = SendMessageToWX.Req.WXSceneTimeline;//朋友圈
        }
        WxApiWrapper.getInstance().getWxApi().sendReq(req);
    }

    /**
     * Needs data and its profiles to be loaded, and does nothing otherwise. It pairs the intent
     * ids with the nicknames from the response, empties both titles, opens XingpanZuheActivity
     * with the two profiles and then finishes this screen.
     */
    private void hepan() {
        if (null == data) return;
        if (null == data.profiles) return;
        DanganItemBean danganItemBean1 = new DanganItemBean();
        DanganItemBean danganItemBean2 = new DanganItemBean();
        danganItemBean1.profile_id = id1;
        danganItemBean1.nickname =data.profiles.nickname1;
        danganItemBean1.title = "";

        danganItemBean2.profile_id = id2;
        danganItemBean2.nickname =data.profiles.nickname2;
        danganItemBean2.title = "";
        XingpanZuheActivity.actionStart(mContext, danganItemBean1,danganItemBean2);
        finish();
    }

    private void sure() {
        // Scrolls to the bottom before validating, so the input field and any message next to it
        // are in view.
        binding.scrollView.fullScroll(ScrollView.FOCUS_DOWN);
        String contentText = binding.edInput.getContentText();
        if (TextUtils.isEmpty(contentText )) {
            Y.t( "请输入要提出的问题！");
            return;
        }
        // The check is on character count: "abcd" (4) is rejected and "abcde" (5) is accepted.
        if (contentText.length() < 5) {
            Y.t( "问题必须大于5个字符");
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("question", contentText);
        map.put("yuanfen_record_id", yuanfen_record_id);
        // is_privacy is "1" while the input view reports isShowQiao, otherwise "0".
        map.put("is_privacy", binding.edInput.isShowQiao() ? "1": "0");
        showProgressDialog();
        MyHttpUtil.setHepanYuan(map, new HttpCallback() {
            @Override
            public void onSuccess(String info, String msg) {
                WendaTijiaoBean parse = JSON.parseObject(info, WendaTijiaoBean.class);
                // The response supplies the order type and type ids for the next screen, and the
                // constant "3" is passed with them.
                WendaSelectActivity.actionStart(mContext, parse.data.order_type, parse.data.typeids, "3");
            }

            @Override
            public void onError(String info) {
            }

            @Override
            public void onFinish(String info) {
                // The progress dialog opened before the request is closed here, not in onSuccess
                // or onError.
                dismissProgressDialog();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The share dialog may still show the capture across a pause, so it is released here.
        if (null != bitmap) {
            bitmap.recycle();
            bitmap = null;
        }
        // Serves as a destroyed marker: getData's onSuccess returns at once when dslAdapter is
        // null.
        dslAdapter = null;
    }

    private void getData() {
        // Closed in onFinish below.
        showProgressDialog();
        MyHttpUtil.getYuanfenPan(id1, id2, new HttpCallback() {
            @Override
            public void onSuccess(String info, String msg) {
                // The response can arrive after onDestroy, so view updates are skipped once
                // dslAdapter has been cleared.
                if (null == dslAdapter) return;
                YuanfenpanBean yuanfenpanBean = JSON.parseObject(info, YuanfenpanBean.class);
                data = yuanfenpanBean.data;
                // The QR code goes into the share block only when the response has one, otherwise
                // ivRight keeps what the layout shows.
                if (!TextUtils.isEmpty(data.qrcode)) {
                    ImgLoader.display(FateTripDetailActivity.this,yuanfenpanBean.data.qrcode,binding.includeShare.ivRight);
                }
                initData();
            }

            @Override
            public void onError(String info) {
            }

            @Override
            public void onFinish(String info) {
                dismissProgressDialog();
            }
        });

    }

    /**
     * Builds five TitleList entries in a fixed order (缘分, 沟通, 承诺, 激情, 亲密) from the response
     * scores. The same list drives both the radar view and the adapter items.
     */
    private void initData() {
        List<TitleList> titleList = new ArrayList<>();
        titleList.add(new TitleList(R.mipmap.ic_yf, "缘分", data.fate));
        titleList.add(new TitleList(R.mipmap.ic_gt, "沟通", data.bridge));
        titleList.add(new TitleList(R.mipmap.ic_cn, "承诺", data.promises));
        titleList.add(new TitleList(R.mipmap.ic_jq, "激情", data.passion));
        titleList.add(new TitleList(R.mipmap.ic_qm, "亲密", data.intimacy));
        binding.radarView.setDataList(titleList);
        for (int i = 0; i < titleList.size(); i++) {
            TitleList bean = titleList.get(i);
            DslAdapterItem dslAdapterItem = new DslAdapterItem();
            dslAdapterItem.setItemLayoutId(R.layout.item_progress);
            dslAdapterItem.setItemTag(titleList.get(i).getTitle());
            // Each bind closure captures its own bean and sets the bar and the right-hand text
            // from the value getAccuracy returns. The title chooses the color and drawable: 激情 and
            // 缘分 share color_FD87A7 with different drawables, and any other title not matched
            // falls to the 承诺 style.
            dslAdapterItem.setItemBindOverride(new Function4<DslViewHolder, Integer, DslAdapterItem, List<?>, Unit>() {
                @Nullable
                @Override
                public Unit invoke(@NonNull DslViewHolder itemHolder, @NonNull Integer position, @Nullable DslAdapterItem adapterItem, @Nullable List<?> payloads) {
                    ProgressBar progressBar = itemHolder.v(R.id.id_progress);
                    progressBar.setProgress(bean.getAccuracy());
                    TextView tv_title = itemHolder.tv(R.id.tv_left);
                    TextView tv_title2 = itemHolder.tv(R.id.tv_right);
                    tv_title.setText(bean.getTitle());
                    tv_title2.setText(String.valueOf(bean.getAccuracy()));
                    if (bean.getTitle().equals("激情")) {
                        tv_title.setTextColor(ContextCompat.getColor(FateTripDetailActivity.this, R.color.color_FD87A7));
                        tv_title2.setTextColor(ContextCompat.getColor(FateTripDetailActivity.this, R.color.color_FD87A7));
                        progressBar.setProgressDrawable(ContextCompat.getDrawable(FateTripDetailActivity.this, R.drawable.progressbar_bg_jq));
                    } else if (bean.getTitle().equals("缘分")) {
                        tv_title.setTextColor(ContextCompat.getColor(FateTripDetailActivity.this, R.color.color_FD87A7));
                        tv_title2.setTextColor(ContextCompat.getColor(FateTripDetailActivity.this, R.color.color_FD87A7));
                        progressBar.setProgressDrawable(ContextCompat.getDrawable(FateTripDetailActivity.this, R.drawable.progressbar_bg_yf));
                    } else if (bean.getTitle().equals("沟通")) {
                        tv_title.setTextColor(ContextCompat.getColor(FateTripDetailActivity.this, R.color.color_EF7632));
                        tv_title2.setTextColor(ContextCompat.getColor(FateTripDetailActivity.this, R.color.color_EF7632));
                        progressBar.setProgressDrawable(ContextCompat.getDrawable(FateTripDetailActivity.this, R.drawable.progressbar_bg_gt));
                    } else if (bean.getTitle().equals("亲密")) {
                        tv_title.setTextColor(ContextCompat.getColor(FateTripDetailActivity.this, R.color.color_9553D5));
                        tv_title2.setTextColor(ContextCompat.getColor(FateTripDetailActivity.this, R.color.color_9553D5));
                        progressBar.setProgressDrawable(ContextCompat.getDrawable(FateTripDetailActivity.this, R.drawable.progressbar_bg_qm));
                    } else {
                        tv_title.setTextColor(ContextCompat.getColor(FateTripDetailActivity.this, R.color.color_7588FC));
                        tv_title2.setTextColor(ContextCompat.getColor(FateTripDetailActivity.this, R.color.color_7588FC));
                        progressBar.setProgressDrawable(ContextCompat.getDrawable(FateTripDetailActivity.this, R.drawable.progressbar_bg_cn));
                    }
                    return null;
                }
            });
            // Items are appended, so a second call to initData would add five more items after the
            // existing ones.
            dslAdapter.addLastItem(dslAdapterItem);
        }
        // An empty avatar falls back to a sex icon: "0" shows danan_sex_nan and any other value
        // shows danan_sex_nv. The same rule applies to the second person below.
        if (data.profiles.avatar1.equals("")) {
            binding.ivHeadMine.setImageResource(data.profiles.sex1.equals("0") ? R.mipmap.danan_sex_nan : R.mipmap.danan_sex_nv);
        } else {
            ImgLoader.displayHead(mContext, data.profiles.avatar1, binding.ivHeadMine);
        }
        if (data.profiles.avatar2.equals("")) {
            binding.ivHeadOther.setImageResource(data.profiles.sex2.equals("0") ? R.mipmap.danan_sex_nan : R.mipmap.danan_sex_nv);
        } else {
            ImgLoader.displayHead(mContext, data.profiles.avatar2, binding.ivHeadOther);
        }
        binding.tvNameMine.setText(data.profiles.nickname1);
        binding.tvNameOther.setText(data.profiles.nickname2);
        binding.tvLeft.setText(TextUtil.replaceEmpty(data.first_title));
        binding.tvRight.setText(TextUtil.replaceEmpty(data.second_title));
        // Kept for sure, which sends it with the question.
        yuanfen_record_id = data.yuanfen_record_id;
        // The same average drives both the circular bar and its label.
        binding.circularProgressBar.setProgress(data.average);
        binding.tvCircularProgressBar.setText(String.valueOf(data.average));
        TextExtKt.f(binding.tvSpan, data.relation);

    }

    private void updateProgress() {
    }
}
