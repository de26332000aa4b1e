/*
 * Loads one profile's chart items and shows them in a three-column grid, with a second list
 * holding only the items that have text content. getData fills both adapters from one response and
 * sets the share QR code; tapping a grid cell scrolls the page to the matching detail row. Sharing
 * switches the layout into its share look, waits 500 ms, captures binding.llShare into the bitmap
 * field once, and shows it in a dialog whose dismissal restores the normal layout. A chart-switch
 * event replaces profile_id, drops the cached image and refetches, and a second event closes the
 * screen.
 */
package com.raldetix.xingpanapp.aui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.raldetix.xingpanapp.R;
import com.raldetix.xingpanapp.aui.adapter.Jiugong1Adapter;
import com.raldetix.xingpanapp.aui.adapter.Jiugong2Adapter;
import com.raldetix.xingpanapp.aui.bean.JiugongBean;
import com.raldetix.xingpanapp.aui.wode.danan.SelectXingpanActivity;
import com.raldetix.xingpanapp.base.BaseVBActivity;
import com.raldetix.xingpanapp.base.CommonAppConfig;
import com.raldetix.xingpanapp.databinding.ActJiugongBinding;
import com.raldetix.xingpanapp.event.EventMainModel;
import com.raldetix.xingpanapp.utils.DialogUtils;
import com.raldetix.xingpanapp.utils.QRCodeDealUtils;
import com.raldetix.xingpanapp.utils.ShotShareUtil;
import com.raldetix.xingpanapp.utils.WxApiWrapper;
import com.raldetix.xingpanapp.utils.glide.ImgLoader;
import com.raldetix.xingpanapp.utils.http.HttpCallback;
import com.raldetix.xingpanapp.utils.http.MyHttpUtil;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

import per.goweii.layer.core.Layer;
import per.goweii.layer.dialog.DialogLayer;

public class JiugongActivity extends BaseVBActivity<ActJiugongBinding> {
    /**
     * Starts empty but is overwritten in initView by the intent extra, which is null if the extra
     * was not passed, and later by each chart-switch event; both the request and the shared link
     * use it.
     */
    private String profile_id = "";

    public static void actionStart(Context context, String profile_id) {
        Intent intent = new Intent(context, JiugongActivity.class);
        // Needed so the activity can be started from a context that is not an activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("profile_id", profile_id);
        context.startActivity(intent);
    }

    private Jiugong1Adapter jiugong1Adapter;
    private Jiugong2Adapter jiugong2Adapter;

    /**
     * Copied from each response into both the normal title view and the alternate title used in
     * the share capture.
     */
    private String title;

    @Override
    protected void initView() {
        binding.include.tvTitle.setText("星座九宫格");
        binding.include.rlBack.setOnClickListener(v -> finish());
        binding.include.rlRight2.setVisibility(View.VISIBLE);
        binding.include.ivRight2.setImageResource(R.mipmap.qiehuan);
        binding.include.rlRight2.setOnClickListener(v -> {
            SelectXingpanActivity.actionStart(mContext, profile_id);
        });
        binding.include.rlRight.setVisibility(View.VISIBLE);
        binding.include.ivRight.setImageResource(R.mipmap.fenxaing);
        binding.include.rlRight.setOnClickListener(v -> {
            yaoqing();
        });

        // Logged-in users get the chart picker dialog in mode 1; others are sent to login first.
        binding.btnXingpan.setOnClickListener(v -> {
            if (CommonAppConfig.getInstance().isLogin()) {
                DialogUtils.showDangan(mContext, 1);
            } else {
                LoginActivity.actionStart(mContext);
            }
        });

        binding.btnSure.setOnClickListener(v -> {
            dasren();
        });
        // onSuccess uses both adapters, so initAdapter must have run before any response is
        // handled.
        profile_id = getIntent().getStringExtra("profile_id");
        getData();
        initAdapter();


        // Later shares link to the new profile_id and recapture the page once the new data is
        // shown.
        EventMainModel.getInstance().xingpangUpData.observe(this, danganItemBean -> {
            profile_id = danganItemBean.profile_id;
            bitmap = null;
            ShotShareUtil.getInstance().clean();
            getData();
        });

        // Any value posted on closeWenti closes this screen.
        EventMainModel.getInstance().closeWenti.observe(this, s -> {
            finish();
        });
    }

    /**
     * Captured share image: set only in yaoqing, cleared on chart switch and recycled in
     * onDestroy.
     */
    private Bitmap bitmap = null;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (bitmap != null) {
            // recycle frees the pixel memory, and nulling the field keeps later code from touching
            // a recycled bitmap.
            bitmap.recycle();
            bitmap = null;
        }
    }

    private void yaoqing() {
        // showShare only changes visibility, so the 500 ms delay gives a layout pass time to place
        // the share views before llShare is captured.
        showShare();
        new Handler().postDelayed(() -> {
            // A bitmap from an earlier share is reused; switching chart clears the field and the
            // message ShotShareUtil keeps, so the next share captures the view again.
            if (bitmap==null){
                bitmap = ConvertUtils.view2Bitmap(binding.llShare);
            }
            new DialogLayer(this)
                    .setContentView(R.layout.dialog_hp_share)
                    .setBackgroundDimDefault()
                    .setCancelableOnTouchOutside(true)
                    .setCancelableOnKeyBack(true)
                    .addOnClickToDismissListener(R.id.iv_close)
                    .addOnShowListener(new Layer.OnShowListener() {
                        @Override
                        public void onPreShow(Layer layer) {
                            TextView tv_title = layer.findViewById(R.id.tv_title);
                            tv_title.setVisibility(View.INVISIBLE);
                            // The footer is needed only in the capture, so it is hidden once the
                            // dialog opens; the other share-look views stay until dismissal.
                            binding.includeShare.getRoot().setVisibility(View.GONE);
                        }

                        @Override
                        public void onPostShow(Layer layer) {
                            ImageView iv_img = layer.findViewById(R.id.iv_img);
                            ImgLoader.autoWh(JiugongActivity.this, bitmap, iv_img);
                        }
                    })
                    .addOnDismissListener(new Layer.OnDismissListener() {
                        @Override
                        public void onPreDismiss(Layer layer) {

                        }

                        @Override
                        public void onPostDismiss(Layer layer) {
                            // Runs however the dialog closes (close icon, outside tap or back
                            // key), so the page always returns to its normal layout.
                            goneShare();
                        }
                    })
                    .addOnClickListener((layer, v) -> {
                        // One tap sends both a web link (share 1, chat session) and the captured
                        // picture with index 0.
                        share(1);
                        sharePicture(0);
                    }, R.id.layout_wx)
                    .addOnClickListener((layer, v) -> {
                        // Same pairing for the second button: share 2 goes to the timeline, and
                        // the picture is sent with index 1.
                        share(2);
                        sharePicture(1);
                    }, R.id.layout_q)
                    .show();
        }, 500);
    }

    private void share(int index) {
        // The link opens the nine_web page for the current profile_id, not the captured image.
        String appUrl = CommonAppConfig.HOST + "xingpan_record/nine_web?profile_id=" + profile_id;
        WXWebpageObject webpageObject = new WXWebpageObject();
        webpageObject.webpageUrl = appUrl;
        WXMediaMessage message = new WXMediaMessage(webpageObject);
        message.title = "九宫格";
        message.description = "晴开邀请您查看九宫格";

        // This local bitmap shadows the field; it is the app logo, JPEG-compressed at quality 100
        // for the thumbnail.
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.app_logo_share);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        message.thumbData = out.toByteArray();
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "webpage";
        req.message = message;
        // Index 1 selects a chat session; any other value selects the timeline.
        if (index == 1) {
            req.scene = SendMessageToWX.Req.WXSceneSession;
        } else {
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
        }
        WxApiWrapper.getInstance().getWxApi().sendReq(req);
    }

    private void showShare() {
        // Hides both content blocks and the main title, and shows the alternate title, background
        // image and share footer so the capture contains these instead.
        if (binding.tvTitleJiu != null) {
            binding.layoutA.setVisibility(View.GONE);
            binding.layoutB.setVisibility(View.GONE);
            binding.tvTitleJiu.setVisibility(View.GONE);
            binding.tvTitleJiuTemp.setVisibility(View.VISIBLE);
            binding.ivBg.setVisibility(View.VISIBLE);
            binding.includeShare.getRoot().setVisibility(View.VISIBLE);
        }
    }

    private void goneShare() {
        // Exact inverse of showShare, setting back every view that showShare changed.
        if (binding.tvTitleJiu != null) {
            binding.layoutA.setVisibility(View.VISIBLE);
            binding.layoutB.setVisibility(View.VISIBLE);
            binding.tvTitleJiu.setVisibility(View.VISIBLE);
            binding.ivBg.setVisibility(View.GONE);
            binding.tvTitleJiuTemp.setVisibility(View.GONE);
            binding.includeShare.getRoot().setVisibility(View.GONE);
        }
    }

    private void sharePicture(int index) {
        // ShotShareUtil recycles the bitmap it is given, and the dialog still shows this one.
        ShotShareUtil.getInstance().sharePicture(bitmap.copy(bitmap.getConfig(), false), index);
    }

    private void dasren() {
        // Posts an empty string on darenshen for other observers, then closes this screen.
        EventMainModel.getInstance().darenshen.setValue("");
        JiugongActivity.this.finish();
    }

    private void initAdapter() {
        jiugong1Adapter = new Jiugong1Adapter(R.layout.item_jiugong);
        // Three columns; the detail list below is a plain vertical list.
        binding.rvJiugong.setLayoutManager(new GridLayoutManager(mContext, 3));
        binding.rvJiugong.setAdapter(jiugong1Adapter);

        jiugong2Adapter = new Jiugong2Adapter(R.layout.item_jiugong2);
        binding.rvJiugong2.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvJiugong2.setAdapter(jiugong2Adapter);
    }

    /**
     * Screen y of the scroll view's top; 0 means it has not yet been measured, so it is measured
     * on first use and reused after.
     */
    private int nestedScrollViewTop = 0;

    private void scrollByDistance(int y) {
        if (nestedScrollViewTop == 0) {
            int[] location = new int[2];
            binding.nestedScrollView.getLocationOnScreen(location);
            nestedScrollViewTop = location[1];
        }
        // Turns a screen y into a scroll offset: a row at y 900 with the scroll view top at 200
        // gives 700, bringing that row to the scroll view's top. fling takes a velocity, so there
        // the same number acts as a speed.
        int scrollY = y - nestedScrollViewTop;
        binding.nestedScrollView.fling(scrollY);
        binding.nestedScrollView.smoothScrollBy(0, scrollY);
    }

    private void getData() {
        // The progress dialog is closed in onFinish; onError does nothing, so after a failure the
        // page keeps its previous contents.
        showProgressDialog();
        MyHttpUtil.getJiugong(profile_id, new HttpCallback() {
            @Override
            public void onSuccess(String data, String msg) {
                JiugongBean jiugongBean = JSON.parseObject(data, JiugongBean.class);
                title = jiugongBean.data.title;
                // The QR code points to the host's share/web.html at size 70 and is the same for
                // every profile.
                binding.includeShare.ivRight.setImageBitmap(QRCodeDealUtils.createQRCodeBitmapLogo(CommonAppConfig.HOST + "share/web.html", 70));
                binding.tvTitleJiu.setText(title);
                binding.tvTitleJiuTemp.setText(title);
                List<JiugongBean.DataBean.Jiugong> list = jiugongBean.data.data;
                jiugong1Adapter.setNewInstance(list);
                // The listener captures this response's list and is registered again on each
                // response, so it always reads the current data.
                jiugong1Adapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                        JiugongBean.DataBean.Jiugong jiugong = list.get(position);
                        List<JiugongBean.DataBean.Jiugong> list2 = jiugong2Adapter.getData();
                        for (JiugongBean.DataBean.Jiugong jiugong2 : list2) {
                            // Rows are matched by title, and the first detail row with an equal
                            // title is used.
                            if (jiugong2.title.equals(jiugong.title)) {
                                // the detail list skips items without content, so look up the matching item's own position
                                LinearLayout layout_btm = (LinearLayout) jiugong2Adapter.getViewByPosition(list2.indexOf(jiugong2), R.id.layout_btm);
                                // getViewByPosition returns null when that row has no bound view;
                                // the fallback then scrolls to the bottom of the page.
                                if (layout_btm != null) {
                                    int[] location = new int[2];
                                    layout_btm.getLocationOnScreen(location);
                                    scrollByDistance(location[1]);
                                } else {
                                    binding.nestedScrollView.fullScroll(View.FOCUS_DOWN);
                                }
                                break;
                            }
                        }
                    }
                });
                List<JiugongBean.DataBean.Jiugong> list2 = new ArrayList<>();
                // Keeps grid order but drops items whose content is null or empty: nine grid items
                // with three empty contents give six detail rows.
                for (int i = 0; i < list.size(); i++) {
                    JiugongBean.DataBean.Jiugong jiugong = list.get(i);
                    if (!TextUtils.isEmpty(jiugong.content)) {
                        list2.add(jiugong);
                    }
                }
                jiugong2Adapter.setNewInstance(list2);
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
}
