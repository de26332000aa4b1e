/*
 * Shows the details of one asked question and its replies, identified by the question_reply_id and
 * is_my extras passed to actionStart. initView reads those extras and builds the reply list
 * adapter. getData then fetches the detail, fills the header, hands reply_arr to the adapter and
 * calls initData to lay out the type-specific section. The data and type fields set by getData are
 * read later by initData, woyewen and the row click handlers. Rating a reply goes through
 * evaluation, which needs a server check to pass before the rating dialog opens, and onDestroy
 * clears adapter so that late callbacks do nothing.
 */
package com.raldetix.xingpanapp.aui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.raldetix.xingpanapp.R;
import com.raldetix.xingpanapp.aui.adapter.MyQuestionDetailsAdapter;
import com.raldetix.xingpanapp.aui.bean.CouponTotalBean;
import com.raldetix.xingpanapp.aui.bean.PingjiaTagBean;
import com.raldetix.xingpanapp.aui.kapai.KapaiActivity;
import com.raldetix.xingpanapp.aui.qiu.TagCloudViewActivity;
import com.raldetix.xingpanapp.aui.wode.a.bean.LianmaiBean;
import com.raldetix.xingpanapp.aui.wode.wenda.QuickQuestionActivity;
import com.raldetix.xingpanapp.azxs.stargazers.mine.bean.ReplyDatailsBean;
import com.raldetix.xingpanapp.base.BaseHandler;
import com.raldetix.xingpanapp.base.BaseVBActivity;
import com.raldetix.xingpanapp.databinding.ActMyAnswerDetailsNewBinding;
import com.raldetix.xingpanapp.dialog.PingjiaDialogFragment;
import com.raldetix.xingpanapp.event.EventMainModel;
import com.raldetix.xingpanapp.ext.VoiceKt;
import com.raldetix.xingpanapp.utils.DialogUtils;
import com.raldetix.xingpanapp.utils.StringUtil;
import com.raldetix.xingpanapp.utils.Y;
import com.raldetix.xingpanapp.utils.glide.ImgLoader;
import com.raldetix.xingpanapp.utils.http.HttpCallback;
import com.raldetix.xingpanapp.utils.http.MyHttpUtil;
import com.raldetix.xingpanapp.utils.http.WtHttpUtil;
import com.raldetix.xingpanapp.utils.luyin.VoiceMediaPlayerUtil;

import per.goweii.layer.core.Layer;
import per.goweii.layer.dialog.DialogLayer;

public class QuestionActivity extends BaseVBActivity<ActMyAnswerDetailsNewBinding> {

    private MyQuestionDetailsAdapter adapter;
    /**
     * True when the viewer owns the question. It shows the status and bottom areas, hides the
     * ask-too button and is passed to the adapter.
     */
    private boolean isMy = false;
    /**
     * Holds the latest detail from getData and is null until the first successful load, so
     * handlers that read it, such as the tv_zhuiwen click, depend on that load having finished.
     */
    private ReplyDatailsBean.DataBean data;
    private int question_reply_id;
    /**
     * Question kind copied from the loaded detail: 0, 1 and 2 pick the three ask screens and
     * layouts, and any other value picks the chart branch. It stays 0 until data arrives.
     */
    private int type;
    /**
     * Rating tags fetched on the first evaluation and reused for every later rating dialog in this
     * activity.
     */
    private PingjiaTagBean mTagBean = null;

    // 页面跳转
    public static void actionStart(Context context, int question_reply_id, boolean isMy) {
        Intent intent = new Intent(context, QuestionActivity.class);
        // FLAG_ACTIVITY_NEW_TASK lets callers start this page from a non-Activity context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("question_reply_id", question_reply_id);
        intent.putExtra("is_my", isMy);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        binding.top.rlBack.setOnClickListener(view -> finish());
        // Extras are read before initAdapter and getData because the adapter takes isMy and the
        // request uses question_reply_id; a missing id becomes 0.
        isMy = getIntent().getBooleanExtra("is_my", false);
        question_reply_id = getIntent().getIntExtra("question_reply_id", 0);

        initAdapter();

        getData();

        // 我的问题显示状态与底部布局，否则显示“我也问”按钮
        binding.layoutStatus.setVisibility(isMy ? View.VISIBLE : View.GONE);
        binding.tvBtm.setVisibility(isMy ? View.VISIBLE : View.GONE);
        binding.btnSure.setVisibility(isMy ? View.GONE : View.VISIBLE);

        binding.btnSure.setOnClickListener(v -> {
            woyewen();
        });


        // A submitted rating triggers a full reload, so the status label and the replies reflect
        // it.
        EventMainModel.getInstance().setPingjia.observe(this, s -> getData());

        EventMainModel.getInstance().closeWenti.observe(this, s -> {
            finish();
        });

        // The emitted value becomes the coupon dialog's tv_content2 text, and both the close icon
        // and btn_sure dismiss the dialog.
        EventMainModel.getInstance().lingjuan.observe(this, type -> {
            new DialogLayer(mContext).setContentView(R.layout.dialog_coupons)
                    .setBackgroundDimDefault()
                    .setGravity(Gravity.CENTER)
                    .setCancelableOnTouchOutside(true)
                    .setCancelableOnKeyBack(true)
                    .addOnClickToDismissListener(R.id.iv_close)
                    .addOnShowListener(new Layer.OnShowListener() {
                        @Override
                        public void onPreShow(Layer layer) {

                        }

                        @Override
                        public void onPostShow(Layer layer) {
                            TextView tv_content2 = layer.findViewById(R.id.tv_content2);
                            tv_content2.setText(type);
                        }

                    })
                    .addOnClickListener(new Layer.OnClickListener() {
                        @Override
                        public void onClick(Layer layer, View v) {
                            layer.dismiss();
                        }
                    }, R.id.btn_sure)
                    .show();

        });
    }

    /**
     * Routes the ask-too button by type: 0 opens QuickQuestionActivity, 1 opens
     * TagCloudViewActivity, 2 opens KapaiActivity, and any other value calls
     * DialogUtils.showDangan with 1. Before the detail loads, type is still 0, so a tap at that
     * point opens the quick-question screen.
     */
    private void woyewen() {
        if (type == 0) {
            QuickQuestionActivity.actionStart(mContext);
        } else if (type == 1) {
            TagCloudViewActivity.actionStart(mContext);
        } else if (type == 2) {
            KapaiActivity.actionStart(mContext);
        } else {
            DialogUtils.showDangan(mContext, 1);
        }
    }

    /**
     * Loads the detail for question_reply_id. It runs on start and again after each rating, and
     * each time it rebuilds the header and the reply list.
     */
    private void getData() {
        showProgressDialog();
        WtHttpUtil.myAllDetail(question_reply_id + "", new HttpCallback() {
            @Override
            public void onSuccess(String data, String msg) {
                // onDestroy nulls adapter, so a response that arrives after the page is gone
                // returns here before touching any view.
                if (adapter == null) {
                    return;
                }
                ReplyDatailsBean bean = JSON.parseObject(data, ReplyDatailsBean.class);
                QuestionActivity.this.data = bean.data;
                type = bean.data.type;
                // jie_type 1 picks the first label; every other value gets the second.
                binding.qType.setText(QuestionActivity.this.data.jie_type == 1 ? "普通题" : "资深题");
                // Status 1 to 4 each have their own label, while 0 and any unknown value fall to
                // the default label.
                switch (QuestionActivity.this.data.status) {
                    default:
                        binding.orderStatue.setText("未支付");
                        break;
                    case 1:
                        binding.orderStatue.setText("已支付");
                        break;
                    case 2:
                        binding.orderStatue.setText("待评价");
                        break;
                    case 3:
                        binding.orderStatue.setText("已评价");
                        break;
                    case 4:
                        binding.orderStatue.setText("已退款");
                        break;
                }

                // The chart page loads whenever a URL is present, but initData decides whether the
                // web view is visible.
                if(!TextUtils.isEmpty(QuestionActivity.this.data.svg_url)){
                    binding.web.loadUrl(QuestionActivity.this.data.svg_url);
                }

                // Only the owner gets the answered-over-total line, built from alnum and num.
                if (isMy) {
                    binding.tvDrjd.setText(StringUtil.contact("达人解答", "        ", String.valueOf(QuestionActivity.this.data.alnum),
                            "/", String.valueOf(QuestionActivity.this.data.num)));
                }
                binding.tvTime.setText(QuestionActivity.this.data.month_time);
                binding.tvMsg.setText(QuestionActivity.this.data.question);
                binding.tvShangjin.setText(QuestionActivity.this.data.money);

                // initData runs only after data and type have been assigned, because it reads
                // both.
                adapter.setNewInstance(QuestionActivity.this.data.reply_arr);
                initData();
                // The coupon total is fetched only when there is at least one reply row; reply_arr
                // must be non-null here.
                if (QuestionActivity.this.data.reply_arr.size() != 0) {
                    getQuanData();
                }
            }

            @Override
            public void onError(String msg) {
                Y.t(msg);
            }

            @Override
            public void onFinish(String msg) {
                // Each finished load posts an empty value on refreshWenti and hides the progress
                // dialog opened at the start of getData.
                EventMainModel.getInstance().refreshWenti.setValue("");
                dismissProgressDialog();
            }
        });
    }

    /**
     * Fetches the follow-up coupon total. When the response code is 200 and the page is still
     * alive, it passes zhui_total to the adapter; errors are ignored.
     */
    private void getQuanData() {
        WtHttpUtil.coupon_total(new HttpCallback() {
            @Override
            public void onSuccess(String data, String msg) {
                CouponTotalBean bean = JSON.parseObject(data, CouponTotalBean.class);
                if (bean.code == 200 && adapter != null) {
                    adapter.setZhuiTotal(bean.data.zhui_total);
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
     * Fills the type-specific section from data after every load. It only ever makes the type
     * panels visible and never hides them again.
     */
    private void initData() {
        // INVISIBLE, unlike GONE, keeps the view's space in the layout.
        binding.tvGrabTheLight.setVisibility(View.INVISIBLE);
        if (type == 0) {// 快问
            binding.top.tvTitle.setText("来自快问解答");
            binding.tvType.setText("-来自快问解惑-");
            binding.ivIcon.setImageResource(R.mipmap.icon_kuaiwen);
        } else if (type == 1) {// 骰子
            binding.top.tvTitle.setText("来自骰子解答");
            binding.tvType.setText("-来自骰子解惑-");
            binding.llTouzi.setVisibility(View.VISIBLE);
            binding.ivIcon.setImageResource(R.mipmap.icon_touzi);

            // Type 1 expects data.shaizi to be filled; its constellation, house and planet images
            // and labels go to dice slots 1, 2 and 3.
            ImgLoader.display(mContext, data.shaizi.constellation_picurl, binding.touziIv1);
            ImgLoader.display(mContext, data.shaizi.house_picurl, binding.touziIv2);
            ImgLoader.display(mContext, data.shaizi.planet_picurl, binding.touziIv3);

            binding.touziTv1.setText(data.shaizi.constellation);
            binding.touziTv2.setText(data.shaizi.house);
            binding.touziTv3.setText(data.shaizi.planet);

        } else if (type == 2) {//卡牌
            binding.top.tvTitle.setText("来自卡牌解答");
            binding.tvType.setText("-来自卡牌解惑-");
            binding.llKapai.setVisibility(View.VISIBLE);
            binding.ivIcon.setImageResource(R.mipmap.icon_kapai);
            // A card negative value of 2 turns that card upside down, and the rotation is not
            // reset for other values.
            if (data.kapai.card1_negative == 2) {
                binding.ivKaipa1.setRotation(180);
            }

            if (data.kapai.card2_negative == 2) {
                binding.ivKaipa2.setRotation(180);
            }

            if (data.kapai.card3_negative == 2) {
                binding.ivKaipa3.setRotation(180);
            }

            ImgLoader.display(mContext, data.kapai.card1_picurl, binding.ivKaipa1);
            ImgLoader.display(mContext, data.kapai.card2_picurl, binding.ivKaipa2);
            ImgLoader.display(mContext, data.kapai.card3_picurl, binding.ivKaipa3);

            binding.tvKapai1.setText(data.kapai.card1_title);
            binding.tvKapai2.setText(data.kapai.card2_title);
            binding.tvKapai3.setText(data.kapai.card3_title);

        } else { // 显示星盘图片
            binding.ivIcon.setImageResource(R.mipmap.icon_xingpan);
            binding.top.tvTitle.setText("来自命盘解答");
            binding.tvType.setText("-来自命盘解答-");
            // For a chart question only the owner sees the web chart; others see the xingpanYinsi
            // view instead.
            binding.web.setVisibility(isMy ? View.VISIBLE : View.GONE);
            binding.xingpanYinsi.setVisibility(isMy ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Sets up the reply list before the first load, so the getData callback finds a non-null
     * adapter; the empty view shows when reply_arr has no items.
     */
    private void initAdapter() {
        adapter = new MyQuestionDetailsAdapter(R.layout.item_my_answer_details);
        adapter.setMy(isMy);
        View emptyView = View.inflate(mContext, R.layout.view_no_data, null);
        TextView tv_text = emptyView.findViewById(R.id.tv_text);
        tv_text.setText("亲还没有记录哦~");
        adapter.setEmptyView(emptyView);
        // Clicks on these ids reach the listener below, which acts on tv_b, btn_pingjia,
        // tv_zhuiwen and tv_lianmai.
        adapter.addChildClickViewIds(R.id.tv_b, R.id.tv_shensu, R.id.tv_zhuiwen, R.id.tv_lianmai,
                R.id.fl_yuyin, R.id.btn_pingjia);

        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            // The row is read back from the adapter's current data by position.
            ReplyDatailsBean.DataBean.ReplyArrBean bean = (ReplyDatailsBean.DataBean.ReplyArrBean) adapter1.getData().get(position);
            if (view.getId() == R.id.tv_b) {
                // tv_b opens the replier's profile with an empty second argument, while tv_zhuiwen
                // passes the loaded order_id.
                VoiceKt.isProFileIntent(this, String.valueOf(bean.stargazer_id), "");
            } else if (view.getId() == R.id.btn_pingjia) {
                evaluation(bean);
            } else if (view.getId() == R.id.tv_zhuiwen) {
                VoiceKt.isProFileIntent(this, String.valueOf(bean.stargazer_id), String.valueOf(data.order_id));
            } else if (view.getId() == R.id.tv_lianmai) {
                VoiceKt.check_voice(this, String.valueOf(bean.stargazer_id));
            }
        });

        // The adapter can also ask for the rating dialog through this callback, which shares
        // evaluation with the btn_pingjia click.
        adapter.setOnClickList(new MyQuestionDetailsAdapter.OnClickList() {
            @Override
            public void showBtmDialog(ReplyDatailsBean.DataBean.ReplyArrBean bean) {
                evaluation(bean);
            }
        });

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        binding.recyclerView.setAdapter(adapter);
    }

    // 评价
    private void evaluation(ReplyDatailsBean.DataBean.ReplyArrBean bean) {
        // Packs the replier and the ids for the rating dialog: voice_order_id carries this page's
        // question_reply_id, and question_reply_id carries the reply's own id. For example, page
        // 42 and reply 7 give "42" and "7".
        LianmaiBean lianmai = new LianmaiBean();
        lianmai.avatar = bean.avatar;
        lianmai.nickname = bean.nickname;
        lianmai.stargazer_id = String.valueOf(bean.stargazer_id);
        lianmai.is_attention = bean.is_attention;
        lianmai.voice_order_id = String.valueOf(question_reply_id);
        lianmai.question_reply_id = String.valueOf(bean.id);

        // The server check must succeed before any dialog opens; on error only the message is
        // passed on.
        MyHttpUtil.checkCanPingjia(lianmai.voice_order_id, new HttpCallback() {
            @Override
            public void onSuccess(String data, String msg) {
                // Tags are fetched on the first rating and kept in mTagBean, so later ratings open
                // the dialog straight away with type 1.
                if (mTagBean == null) {
                    MyHttpUtil.getPingjiaTag(new HttpCallback() {
                        @Override
                        public void onSuccess(String data, String msg) {
                            mTagBean = JSON.parseObject(data, PingjiaTagBean.class);

                            PingjiaDialogFragment fragment = new PingjiaDialogFragment();
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("object", mTagBean);
                            bundle.putSerializable("lianmai", lianmai);
                            fragment.setArguments(bundle);
                            fragment.setType(1);
                            fragment.show(getSupportFragmentManager(), "JingjiaDialogFragment");
                        }

                        @Override
                        public void onError(String msg) {
                            Y.t(msg);

                        }

                        @Override
                        public void onFinish(String msg) {
                        }
                    });
                } else {
                    PingjiaDialogFragment fragment = new PingjiaDialogFragment();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("object", mTagBean);
                    bundle.putSerializable("lianmai", lianmai);
                    fragment.setArguments(bundle);
                    fragment.setType(1);
                    fragment.show(getSupportFragmentManager(), "JingjiaDialogFragment");
                }
            }

            @Override
            public void onError(String msg) {
                Y.t(msg);
            }

            @Override
            public void onFinish(String msg) {
                dismissProgressDialog();
            }
        });
    }


    @Override
    protected void onDestroy() {
        // Stops the shared handler and any voice playback, then nulls adapter so that late network
        // callbacks exit early.
        super.onDestroy();
        BaseHandler.getInstance().stopHandler();
        VoiceMediaPlayerUtil.getInstance().stopPlay();
        adapter = null;
    }
}
