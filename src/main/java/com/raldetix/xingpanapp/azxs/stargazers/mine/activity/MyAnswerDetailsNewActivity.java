/*
 * Shows one answer record: its time, the question, the list of replies with their summed reward,
 * and a header that depends on the type passed in the Intent. actionStart packs type and
 * question_reply_id as extras, and initView reads them, requests the detail through
 * WtHttpUtil.myReplyDetail and builds the reply adapter. On success the response is kept in data,
 * the replies fill the adapter, and initData draws the dice, card or chart section for that type.
 * The adapter reports which reply starts playing and nowPos tracks it. The previous position goes
 * to setCount on each switch, the current one on destroy, and the shared voice player is then
 * stopped.
 */
package com.raldetix.xingpanapp.azxs.stargazers.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.raldetix.xingpanapp.R;
import com.raldetix.xingpanapp.azxs.stargazers.mine.adapter.MyAnswerDetailsAdapter;
import com.raldetix.xingpanapp.azxs.stargazers.mine.bean.ReplyDatailsBean;
import com.raldetix.xingpanapp.base.BaseVBActivity;
import com.raldetix.xingpanapp.databinding.ActMyAnswerDetailsNewBinding;
import com.raldetix.xingpanapp.dialog.ShensuDialog;
import com.raldetix.xingpanapp.utils.Y;
import com.raldetix.xingpanapp.utils.glide.ImgLoader;
import com.raldetix.xingpanapp.utils.http.HttpCallback;
import com.raldetix.xingpanapp.utils.http.WtHttpUtil;
import com.raldetix.xingpanapp.utils.luyin.VoiceMediaPlayerUtil;

/**
 * @Description: 我的--答题记录详情
 */
public class MyAnswerDetailsNewActivity extends BaseVBActivity<ActMyAnswerDetailsNewBinding> {
    private MyAnswerDetailsAdapter adapter;
    /**
     * Position of the reply last reported as playing; -1 until one is.
     */
    private int nowPos = -1;
    private int question_reply_id, type;
    /**
     * Response kept after success; initData and the appeal click both read it, so both need a
     * completed load.
     */
    private ReplyDatailsBean.DataBean data;

    public static void actionStart(Context context, int type, int question_reply_id) {
        Intent intent = new Intent(context, MyAnswerDetailsNewActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("type", type);
        intent.putExtra("question_reply_id", question_reply_id);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        binding.top.rlBack.setOnClickListener(v -> {
            finish();
        });
        // Missing extras default to 0, giving type 0 and reply id 0.
        type = getIntent().getIntExtra("type", 0);
        question_reply_id = getIntent().getIntExtra("question_reply_id", 0);
        getData();
        initAdapter();
    }

    /**
     * 详情数据
     */
    private void getData() {
        // The progress dialog stays up until onFinish runs after either success or error.
        showProgressDialog();
        WtHttpUtil.myReplyDetail(question_reply_id + "", new HttpCallback() {
            @Override
            public void onSuccess(String result, String msg) {
                ReplyDatailsBean buleBean = JSON.parseObject(result, ReplyDatailsBean.class);
                data = buleBean.data;
                binding.tvTime.setText(data.month_time);
                binding.tvMsg.setText(data.question);
                // The adapter is given data.reply_arr itself, so its positions are also indexes
                // into that list in the appeal click handler.
                adapter.setNewInstance(data.reply_arr);
                // Sums each reply's get_money string parsed as a double: "1.5" and "2" give 3.5,
                // and a single "3" shows as "3.0" because String.valueOf prints a double with a
                // decimal.
                double total = 0;
                for (ReplyDatailsBean.DataBean.ReplyArrBean arrBean : data.reply_arr) {
                    total += Double.valueOf(arrBean.get_money);
                }

                binding.tvShangjin.setText(String.valueOf(total));
                // Runs after data is set, since every branch of initData reads it.
                initData();
            }

            @Override
            public void onError(String msg) {
                Y.t(msg);
            }

            @Override
            public void onFinish(String result) {
                dismissProgressDialog();
            }
        });
    }

    /**
     * Types 0, 1 and 2 set their own title, label and icon, and types 1 and 2 also show and fill
     * the dice or card section from data.shaizi or data.kapai. Any other type gets the chart icon
     * and loads data.svg_url into the web view. Types 3 to 12 also set the title and label and
     * make the web view visible, while any other value leaves its visibility as the layout sets
     * it.
     */
    private void initData() {
        if (type == 0) {
            binding.top.tvTitle.setText("来自快问解答");
            binding.tvType.setText("-来自快问解惑-");
            binding.ivIcon.setImageResource(R.mipmap.icon_kuaiwen);
        } else if (type == 1) {
            binding.top.tvTitle.setText("来自骰子解答");
            binding.tvType.setText("-来自骰子解惑-");
            binding.llTouzi.setVisibility(View.VISIBLE);
            binding.ivIcon.setImageResource(R.mipmap.icon_touzi);
            ImgLoader.display(mContext, data.shaizi.constellation_picurl, binding.touziIv1);
            ImgLoader.display(mContext, data.shaizi.house_picurl, binding.touziIv2);
            ImgLoader.display(mContext, data.shaizi.planet_picurl, binding.touziIv3);
            binding.touziTv1.setText(data.shaizi.constellation);
            binding.touziTv2.setText(data.shaizi.house);
            binding.touziTv3.setText(data.shaizi.planet);
        } else if (type == 2) {
            binding.top.tvTitle.setText("来自卡牌解答");
            binding.tvType.setText("-来自卡牌解惑-");
            binding.llKapai.setVisibility(View.VISIBLE);
            binding.ivIcon.setImageResource(R.mipmap.icon_kapai);
            // A negative flag of 2 turns that card upside down; any other value leaves its
            // rotation unchanged.
            if (data.kapai.card1_negative.intValue() == 2) {
                binding.ivKaipa1.setRotation(180);
            }
            if (data.kapai.card2_negative.intValue() == 2) {
                binding.ivKaipa2.setRotation(180);
            }
            if (data.kapai.card3_negative.intValue() == 2) {
                binding.ivKaipa3.setRotation(180);
            }
            ImgLoader.display(mContext, data.kapai.card1_picurl, binding.ivKaipa1);
            ImgLoader.display(mContext, data.kapai.card2_picurl, binding.ivKaipa2);
            ImgLoader.display(mContext, data.kapai.card3_picurl, binding.ivKaipa3);
            binding.tvKapai1.setText(data.kapai.card1_title);
            binding.tvKapai2.setText(data.kapai.card2_title);
            binding.tvKapai3.setText(data.kapai.card3_title);
        } else {
            binding.ivIcon.setImageResource(R.mipmap.icon_xingpan);
            if (type == 3) {
                binding.top.tvTitle.setText("来自命盘解答");
                binding.tvType.setText("-来自本命盘解惑-");
                binding.web.setVisibility(View.VISIBLE);
            } else if (type == 4) {
                binding.top.tvTitle.setText("来自命盘解答");
                binding.tvType.setText("-来自次命盘解惑-");
                binding.web.setVisibility(View.VISIBLE);
            } else if (type == 5) {
                binding.top.tvTitle.setText("来自命盘解答");
                binding.tvType.setText("-来自法达盘解惑-");
                binding.web.setVisibility(View.VISIBLE);
            } else if (type == 6) {
                binding.top.tvTitle.setText("来自命盘解答");
                binding.tvType.setText("-来自太阳返照解惑-");
                binding.web.setVisibility(View.VISIBLE);
            } else if (type == 7) {
                binding.top.tvTitle.setText("来自命盘解答");
                binding.tvType.setText("-来自太阳弧解惑-");
                binding.web.setVisibility(View.VISIBLE);
            } else if (type == 8) {
                binding.top.tvTitle.setText("来自命盘解答");
                binding.tvType.setText("-来自行运盘解惑-");
                binding.web.setVisibility(View.VISIBLE);
            } else if (type == 9) {
                binding.top.tvTitle.setText("来自命盘解答");
                binding.tvType.setText("-来自返盘解惑-");
                binding.web.setVisibility(View.VISIBLE);
            } else if (type == 10) {
                binding.top.tvTitle.setText("来自命盘解答");
                binding.tvType.setText("-来自三限盘解惑-");
                binding.web.setVisibility(View.VISIBLE);
            } else if (type == 11) {
                binding.top.tvTitle.setText("来自命盘解答");
                binding.tvType.setText("-来自天象盘解惑-");
                binding.web.setVisibility(View.VISIBLE);
            } else if (type == 12) {
                binding.top.tvTitle.setText("来自命盘解答");
                binding.tvType.setText("-来自组合盘解惑-");
                binding.web.setVisibility(View.VISIBLE);
            }

            binding.web.loadUrl(data.svg_url);
        }
    }


    private void initAdapter() {
        adapter = new MyAnswerDetailsAdapter(R.layout.item_my_answer_details);
        // Registers the appeal button so its clicks reach the child click listener set below.
        adapter.addChildClickViewIds(R.id.tv_shensu);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        binding.recyclerView.setAdapter(adapter);

        // When a different reply starts, the earlier position goes to setCount before nowPos
        // moves; on the first play this passes -1.
        adapter.setOnpaly((pos) -> {
            if (nowPos != pos) {
                adapter.setCount(nowPos);
            }
            nowPos = pos;
        });

        adapter.setOnItemChildClickListener((adapter, view, i) -> {
            if (view.getId() == R.id.tv_shensu) {
                // Index i points into data.reply_arr because that is the list the adapter shows;
                // the dialog gets that reply's evaluate_id.
                new ShensuDialog(mContext, data.reply_arr.get(i).evaluate_id).show();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Passes the last playing position to setCount, then calls stopPlay on the shared player
        // instance.
        if (adapter != null) {
            adapter.setCount(nowPos);
        }
        VoiceMediaPlayerUtil.getInstance().stopPlay();
    }
}
