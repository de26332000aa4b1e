/*
 * Shows one of the user's questions and the replies to it. getData runs on every resume: it loads
 * the detail for the goods_order_id passed in the Intent and refills the question, its time and
 * the reply list. Reply buttons open the rating dialog, the replier's profile, a chat or a
 * consultation. Rating goes through pingjia: the server must first allow it, and the rating tags
 * are fetched once and cached. When a rating is done, the setPingjia event reloads the screen. If
 * that event carries coupon strings, a chain of dialogs follows: thanks, then the app-market page
 * plus a coupon request, then the coupon text, then the coupon list. nowPos tracks the reply whose
 * voice is playing.
 */
package com.raldetix.xingpanapp.aui.wode.wenda;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.AppUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildLongClickListener;
import com.raldetix.xingpanapp.R;
import com.raldetix.xingpanapp.aui.ZixunDetailActivity;
import com.raldetix.xingpanapp.aui.bean.PingjiaTagBean;
import com.raldetix.xingpanapp.aui.wode.a.bean.LianmaiBean;
import com.raldetix.xingpanapp.aui.wode.coupon.CouponActivity;
import com.raldetix.xingpanapp.aui.wode.wenda.adapter.WendaItemAdapter;
import com.raldetix.xingpanapp.aui.wode.wenda.bean.WendaDetailBean;
import com.raldetix.xingpanapp.aui.wode.wenda.bean.WendaTijiaoBean;
import com.raldetix.xingpanapp.base.BaseVBActivity;
import com.raldetix.xingpanapp.databinding.ActWendaDetailsBinding;
import com.raldetix.xingpanapp.dialog.PingjiaDialogFragment;
import com.raldetix.xingpanapp.event.EventMainModel;
import com.raldetix.xingpanapp.ext.VoiceKt;
import com.raldetix.xingpanapp.utils.DialogUtils;
import com.raldetix.xingpanapp.utils.MarketHelper;
import com.raldetix.xingpanapp.utils.StringUtil;
import com.raldetix.xingpanapp.utils.Y;
import com.raldetix.xingpanapp.utils.http.HttpCallback;
import com.raldetix.xingpanapp.utils.http.LxsHttpUtil;
import com.raldetix.xingpanapp.utils.http.MyHttpUtil;
import com.raldetix.xingpanapp.utils.http.WtHttpUtil;
import com.raldetix.xingpanapp.utils.luyin.VoiceMediaPlayerUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import per.goweii.layer.core.Layer;
import per.goweii.layer.dialog.DialogLayer;

/**
 * 问答详情
 */
public class WendaDetailsActivity extends BaseVBActivity<ActWendaDetailsBinding> {
    private WendaItemAdapter adapter;
    /**
     * Set from the reply whose rate button was tapped last.
     */
    private String stargazer_id;
    /**
     * Read from the launching Intent and sent as the key of each detail request.
     */
    private String goods_order_id;

    /**
     * Replaced on each load and given to the adapter, so click positions index this list.
     */
    private List<WendaDetailBean.DataBean.ReplyArrBean> replyArr;
    private WendaDetailBean.DataBean detailsBean;

    /**
     * -1 until a reply starts playing, then the index of the reply that started playing last.
     */
    private int nowPos = -1;

    /**
     * Rating tags fetched on the first rating and reused for every later rating dialog while this
     * activity lives.
     */
    private PingjiaTagBean object;

    public static void actionStart(Context context, String goods_order_id) {
        Intent intent = new Intent(context, WendaDetailsActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("goods_order_id", goods_order_id);
        context.startActivity(intent);
    }


    @Override
    public boolean isShowBar() {
        return true;
    }

    @Override
    protected void initView() {
        binding.include.tvTitle.setText("我的问题");
        binding.include.rlBack.setOnClickListener(view -> {
            finish();
        });
        binding.ivIcon.setColorFilter(Y.getColor(R.color.color_wenda));
        goods_order_id = getIntent().getStringExtra("goods_order_id");
        // The event first reloads the detail, so the rated reply shows its new state. A non-empty
        // event string is parsed as a JSON array of strings, which becomes the coupon dialog's
        // text.
        EventMainModel.getInstance().setPingjia.observe(this, event -> {
            getData();
            if (!TextUtils.isEmpty(event)) {
                List<String> list = JSONObject.parseArray(event, String.class);
                new DialogLayer(this)
                        .setContentView(R.layout.dialog_comment_coupons)
                        .setBackgroundDimDefault()
                        .setCancelableOnTouchOutside(true)
                        .setCancelableOnKeyBack(true)
                        .addOnClickToDismissListener(R.id.iv_close)
                        .addOnShowListener(new Layer.OnShowListener() {
                            @Override
                            public void onPreShow(@NonNull Layer layer) {

                            }

                            @Override
                            public void onPostShow(@NonNull Layer layer) {
                                TextView tv_content = layer.findViewById(R.id.tv_content);
                                tv_content.setText("评价成功,感谢您对星辰的支持与感谢。");
                            }
                        })
                        .addOnClickListener((layer, v) -> {
                            // The button opens this app's page in the app market by package name,
                            // then asks the server for the app-store coupon. The thanks dialog is
                            // dismissed at once, without waiting for the coupon reply.
                            MarketHelper.INSTANCE.open(this, AppUtils.getAppPackageName());
                            LxsHttpUtil.appstoreGetCoupon(new HttpCallback() {
                                @Override
                                public void onSuccess(String data, String msg) {
                                    // Reuses the same layout for the coupon dialog, with the
                                    // coupon image, the event's strings joined by
                                    // StringUtil.contact, and a "去查看" button.
                                    new DialogLayer(WendaDetailsActivity.this)
                                            .setContentView(R.layout.dialog_comment_coupons)
                                            .setBackgroundDimDefault()
                                            .setCancelableOnTouchOutside(true)
                                            .setCancelableOnKeyBack(true)
                                            .addOnClickToDismissListener(R.id.iv_close)
                                            .addOnShowListener(new Layer.OnShowListener() {
                                                @Override
                                                public void onPreShow(@NonNull Layer layer2) {

                                                }

                                                @Override
                                                public void onPostShow(@NonNull Layer layer2) {
                                                    ImageView iv_top = layer2.findViewById(R.id.iv_top);
                                                    TextView tv_content = layer2.findViewById(R.id.tv_content);
                                                    TextView btn_sure = layer2.findViewById(R.id.btn_sure);
                                                    tv_content.setText(StringUtil.contact(list.stream().toArray(String[]::new)));
                                                    btn_sure.setText("去查看");
                                                    iv_top.setImageResource(R.mipmap.ic_top_coupon);
                                                    layer.dismiss();
                                                }
                                            })
                                            .addOnClickListener((layer2, v2) -> {
                                                Intent intent = new Intent(WendaDetailsActivity.this, CouponActivity.class);
                                                // Android delivers no result for a negative request
                                                // code, so this acts like a plain start of
                                                // CouponActivity.
                                                startActivityForResult(intent, -1);
                                                layer2.dismiss();
                                            }, R.id.btn_sure)
                                            .show();
                                }

                                @Override
                                public void onError(String code) {

                                }

                                @Override
                                public void onFinish(String data) {

                                }
                            });
                            layer.dismiss();
                        }, R.id.btn_sure)
                        .show();
            }
        });
        initAdapter();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the replies after returning from the chat, profile,
        // rating or coupon screens.
        getData();

    }

    private void getData() {
        // The progress dialog is closed in onFinish.
        showProgressDialog();
        MyHttpUtil.myQuestionDetail(goods_order_id, new HttpCallback() {
            @Override
            public void onSuccess(String data, String msg) {
                WendaDetailBean wendaDetailBean = JSON.parseObject(data, WendaDetailBean.class);
                detailsBean = wendaDetailBean.data;
                binding.tvWenti.setText(detailsBean.question);
                binding.tvTime.setText(detailsBean.create_time);
                replyArr = detailsBean.reply_arr;
                adapter.setNewInstance(replyArr);




            }

            // A failed load shows no message and keeps the last data on screen.
            @Override
            public void onError(String code) {

            }

            @Override
            public void onFinish(String data) {

                dismissProgressDialog();
            }
        });
    }

    private void initAdapter() {
        adapter = new WendaItemAdapter(R.layout.item_wenda_item);
        binding.rvContent.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvContent.setAdapter(adapter);
        // Only ids registered here reach the child click listener below.
        adapter.addChildClickViewIds(R.id.btn_pingjia);
        adapter.addChildClickViewIds(R.id.btn_zixun);
        adapter.addChildClickViewIds(R.id.btn_chat);
        adapter.addChildClickViewIds(R.id.iv_head);
        adapter.addChildLongClickViewIds(R.id.layout_main);
        // Returning false leaves long presses on layout_main unconsumed.
        adapter.setOnItemChildLongClickListener(new OnItemChildLongClickListener() {
            @Override
            public boolean onItemChildLongClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                return false;
            }
        });
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            // position indexes replyArr because that same list was handed to the adapter.
            WendaDetailBean.DataBean.ReplyArrBean item = replyArr.get(position);
            int id = view.getId();
            if (id == R.id.btn_pingjia) {//评价
                LianmaiBean lianmai = new LianmaiBean();
                lianmai.avatar = item.avatar;
                lianmai.nickname = item.nickname;
                lianmai.stargazer_id = item.stargazer_id;
                stargazer_id = item.stargazer_id;
                lianmai.is_attention = item.is_attention;
                //问答回答ID用作评价的订单ID
                lianmai.voice_order_id = item.question_reply_id;
                pingjia(lianmai, position);
            } else if (id == R.id.iv_head) {//点击头像，跳转占卜师界面，需要传个占卜师ID
                ZixunDetailActivity.actionStart(mContext, item.stargazer_id);
            } else if (id == R.id.btn_chat) {//进入会话
                // The chat is opened for the replier together with the goods_order_id of the
                // reply's zhui_order.
                VoiceKt.isProFileIntent(this, item.stargazer_id,item.zhui_order.goods_order_id);

            } else if (id == R.id.btn_zixun) {
                VoiceKt.check_voice(this, item.stargazer_id);
            }
        });
        // Receives the index of the reply that starts playing. When it differs from the last one,
        // the earlier index goes to setCount. For example, playing reply 0 and then reply 2 calls
        // setCount(0) and sets nowPos to 2; tapping 2 again calls nothing.
        adapter.setOnpaly(pos -> {
            if (nowPos != pos) {
                adapter.setCount(nowPos);
            }
            nowPos = pos;

        });
    }

    /**
     * 追问接口
     *
     * @param content 追问的问题
     * @param stargazer_id 占卜师id
     */
    private void zhuiWen(String content, int type, String stargazer_id) {
        Map<String, String> map = new HashMap<>();
        map.put("question", content);
        WtHttpUtil.questionAllCreate(map,type, new HttpCallback() {
            @Override
            public void onSuccess(String data, String msg) {
                WendaTijiaoBean wendaTijiaoBean = JSON.parseObject(data, WendaTijiaoBean.class);
                WendaSelectActivity.actionStart(mContext, wendaTijiaoBean.data.order_type, wendaTijiaoBean.data.typeids, stargazer_id,"","0","");
            }

            @Override
            public void onError(String code) {
                Y.t(code);
            }

            @Override
            public void onFinish(String data) {

            }
        });
    }

    /**
     * Only success_rate_month reaches DialogUtils.showHaveChat.
     */
    private void showDialogZuan(String nickname, String success_rate_month) {
        DialogUtils.showHaveChat(mContext, success_rate_month);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (adapter != null) {
            // The last playing index goes to setCount, then the shared VoiceMediaPlayerUtil player
            // is stopped so audio does not outlive the screen.
            adapter.setCount( nowPos);
        }
        VoiceMediaPlayerUtil.getInstance().stopPlay();
    }

    /**
     * Builds nothing itself; it gates on the reply's state, asks the server whether rating is
     * allowed, and then shows PingjiaDialogFragment.
     */
    private void pingjia(LianmaiBean lianmai, int position) {

        // The rating flow runs only when position points to an existing reply whose content is
        // empty. Otherwise the tap does nothing.
        if (adapter != null && adapter.getData().size() > 0 && position >= 0 && position < adapter.getData().size()
                && adapter.getData().get(position) != null &&
                TextUtils.isEmpty((adapter.getData().get(position)).content)) {
            showProgressDialog();
            // voice_order_id holds the reply's question_reply_id. A refusal or error only shows
            // the returned code as a toast, and no dialog opens.
            MyHttpUtil.checkCanPingjia(lianmai.voice_order_id, new HttpCallback() {
                @Override
                public void onSuccess(String data, String msg) {
                    // The first rating waits for the tag request before showing the dialog; later
                    // ratings use the cached tags at once.
                    if (object == null) {
                        MyHttpUtil.getPingjiaTag(new HttpCallback() {
                            @Override
                            public void onSuccess(String data, String msg) {
                                object = JSON.parseObject(data, PingjiaTagBean.class);
                                PingjiaDialogFragment pingjiaDialogFragment = new PingjiaDialogFragment();
                                Bundle bundle = new Bundle();
                                // The dialog receives the tags and the replier as serialized
                                // arguments, along with type 1.
                                bundle.putSerializable("object", object);
                                bundle.putSerializable("lianmai",lianmai);
                                pingjiaDialogFragment.setArguments(bundle);
                                pingjiaDialogFragment.setType(1);
                                pingjiaDialogFragment.show(getSupportFragmentManager(), "JingjiaDialogFragment");
                            }

                            @Override
                            public void onError(String code) {
                                Y.t(code);
                            }

                            @Override
                            public void onFinish(String data) {

                            }
                        });
                    } else {
                        PingjiaDialogFragment pingjiaDialogFragment = new PingjiaDialogFragment();
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("object", object);
                        bundle.putSerializable("lianmai",lianmai);
                        pingjiaDialogFragment.setArguments(bundle);
                        pingjiaDialogFragment.setType(1);
                        pingjiaDialogFragment.show(getSupportFragmentManager(), "JingjiaDialogFragment");
                    }
                }

                @Override
                public void onError(String code) {
                    Y.t(code);
                }

                @Override
                public void onFinish(String data) {
                    dismissProgressDialog();
                }
            });


        }
    }
}
