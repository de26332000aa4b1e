/*
 * Binds each reply to a question into one item row: the replier's avatar, name, time, earnings,
 * tags, follow-up block, rating and a voice player. The caller's isMy flag decides which blocks
 * appear. When isMy is true, the bottom bar and start block are hidden and the follow-up area,
 * comment block and quick reply can show. zhui_total, set through setZhuiTotal, drives an icon in
 * every row. Each bind builds a RecordPlayView; when playback ends on a reply the owner has not
 * yet rated, it asks the registered OnClickList to open a bottom dialog.
 */
package com.raldetix.xingpanapp.aui.adapter;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.raldetix.xingpanapp.R;
import com.raldetix.xingpanapp.aui.ZixunDetailActivity;
import com.raldetix.xingpanapp.aui.view.AutoNextLineLinearLayout;
import com.raldetix.xingpanapp.azxs.stargazers.mine.adapter.RecordPlayView;
import com.raldetix.xingpanapp.azxs.stargazers.mine.bean.ReplyDatailsBean;
import com.raldetix.xingpanapp.base.ABaseActivity;
import com.raldetix.xingpanapp.base.CommonAppConfig;
import com.raldetix.xingpanapp.databinding.ItemMyAnswerDetailsBinding;
import com.raldetix.xingpanapp.ext.VoiceKt;
import com.raldetix.xingpanapp.utils.StringUtil;
import com.raldetix.xingpanapp.utils.TextUtil;
import com.raldetix.xingpanapp.utils.Y;
import com.raldetix.xingpanapp.utils.glide.ImgLoader;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

public class MyQuestionDetailsAdapter extends BaseQuickAdapter<ReplyDatailsBean.DataBean.ReplyArrBean, BaseDataBindingHolder<ItemMyAnswerDetailsBinding>> {

    private OnClickList mOnClickList;
    /**
     * Callback to the host, fired only from onPlayEnd when isMy is true and the reply's star_num
     * is 0. With no listener set, nothing happens.
     */
    public interface OnClickList {
        void showBtmDialog(ReplyDatailsBean.DataBean.ReplyArrBean data);
    }

    public void setOnClickList(OnClickList onClickList) {
        mOnClickList = onClickList;
    }

    private int count = -1;

    /**
     * Stores the index and redraws only that row.
     */
    public void setCount(int i){
        count = i;
        notifyItemChanged(i);
    }

    private int zhui_total = 0;
    /**
     * Redraws every row, because each row's iv_quan visibility depends on this value.
     */
    public void setZhuiTotal(int i){
        zhui_total = i;
        notifyDataSetChanged();
    }
    /**
     * Collects the RecordPlayView built in convert, one per bind.
     */
    private List<RecordPlayView> views = new ArrayList<>();

    public MyQuestionDetailsAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * Read on every bind. setMy does not notify the adapter, so set it before the data arrives or
     * refresh afterwards.
     */
    public boolean isMy = false;

    public boolean isMy() {
        return isMy;
    }

    public void setMy(boolean isMy) {
        this.isMy = isMy;
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemMyAnswerDetailsBinding> holder, ReplyDatailsBean.DataBean.ReplyArrBean data) {
        ItemMyAnswerDetailsBinding binding = holder.getDataBinding();
        if (binding != null) {
            ImgLoader.displayHead(getContext(), data.avatar, binding.ivHead);
            binding.ivName.setText(data.nickname);
            binding.ivTime.setText(data.create_time);
            // The money value is shown after a fixed label prefix.
            binding.tvShangjin.setText("得 " + data.get_money);

            binding.tvShensu.setVisibility(View.GONE);

            // setGone(id, true) hides the view. isMy true hides layout_btm and shows layout_zhui;
            // false does the reverse.
            holder.setGone(R.id.layout_btm, isMy());
            holder.setGone(R.id.layout_zhui, !isMy());

            // setVisible(false) makes the icon INVISIBLE, so it keeps its space; it shows only
            // when zhui_total is nonzero.
            holder.setVisible(R.id.iv_quan, zhui_total != 0);//追问匠星
            holder.setGone(R.id.layout_start, isMy());
            //别人看不到，
            if (!isMy()) {
                holder.setGone(R.id.btn_pingjia, !isMy());
            } else {
                holder.setGone(R.id.btn_pingjia, isMy() && data.star_num != 0);
            }
            //自己要显示快速回复
            holder.setGone(R.id.tv_zxs_reply, !isMy() || data.zhui_content == null || data.zhui_content.isEmpty());
            holder.setText(R.id.tv_zxs_reply, StringUtil.contact("达人回复:", data.zhui_content));

            holder.setGone(R.id.auto_layout, data.tags == null || data.tags.isEmpty());
            // The chasing block is hidden when da_type is 0.
            holder.setGone(R.id.layout_chasing, data.da_type == 0);
            if (data.zhui_order != null) {
                holder.setText(R.id.tv_nickname, TextUtil.replaceEmptyNULL(data.zhui_order.zhui_stargazer));
                holder.setText(R.id.tv_zhui_content, TextUtil.replaceEmptyNULL(data.zhui_order.question));
            }
            // Existing chips are removed first because the row may be recycled and would otherwise
            // keep chips from an earlier item. For example, "a,b" yields two chips. An empty tags
            // string yields one empty chip, but auto_layout is already hidden in that case.
            if(data.tags != null){
                AutoNextLineLinearLayout autoLayout = holder.getView(R.id.auto_layout);
                autoLayout.removeAllViews();
                String[] split = data.tags.split(",");
                List<String> strings = Arrays.stream(split).collect(Collectors.toList());
                for(int i=0; i<strings.size(); i++) {
                    String keyword = strings.get(i);
                    TextView tv_keyword = new TextView(getContext());
                    tv_keyword.setText(keyword);
                    tv_keyword.setBackgroundResource(R.drawable.bg_rad_16_str_4fc0ff_solid_white);
                    tv_keyword.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                    // Padding is 10dp horizontally and 6dp vertically. setTextSize(13) is in sp.
                    tv_keyword.setPadding(Y.dp2px(10), Y.dp2px(6), Y.dp2px(10), Y.dp2px(6));
                    tv_keyword.setTextColor(Y.getColor(R.color.color_4FC0FF));
                    tv_keyword.setTextSize(13);
                    autoLayout.addView(tv_keyword);
                }
            }
            // Sends the nickname, the current uid and "stargazer_" plus the id. The cast requires
            // the host context to be an ABaseActivity.
            binding.tvA.setOnClickListener(v -> {
                VoiceKt.requestIsBlack((ABaseActivity) getContext(), data.nickname, CommonAppConfig.getInstance().getUid(), StringUtil.contact("stargazer_",String.valueOf(data.stargazer_id)));
            });
            binding.tvC.setOnClickListener(v -> {
                VoiceKt.check_voice((ABaseActivity) getContext(), String.valueOf(data.stargazer_id));
            });
            // Opens ZixunDetailActivity for this reply's stargazer_id.
            binding.ivHead.setOnClickListener(v -> {
                Bundle bundle = new Bundle();
                bundle.putString("title", data.nickname);
                ZixunDetailActivity.actionStart(getContext(), String.valueOf(data.stargazer_id));
            });
            binding.tvPinglun.setText(TextUtil.replaceEmptyNULL(data.user_evaluate));
            // The comment block shows only for the owner and only after a nonzero rating. Both
            // rating bars get the same star_num.
            holder.setGone(R.id.layout_comment, !isMy() || data.star_num == 0f);
            binding.ratingBar.setRating(data.star_num);
            binding.ratingBarMy.setRating(data.star_num);
            // Each bind attaches a new player into flYuyin and gives it this reply for playback.
            RecordPlayView recordPlayView = new RecordPlayView(getContext(), binding.flYuyin);
            recordPlayView.addToParent();
            recordPlayView.setVoice(data);
            // The player reports a position, and only that row is redrawn.
            recordPlayView.setRecoverData(new RecordPlayView.onRecoverData() {
                @Override
                public void updateItem(int itempisiton, ReplyDatailsBean.DataBean.ReplyArrBean data) {
                    //刷新条目
                    notifyItemChanged(itempisiton);
                }
            });
            recordPlayView.setOnListenerPlay(new RecordPlayView.onListenerPlay() {
                @Override
                public void onPlay() {
                }

                @Override
                public void onPlayEnd() {
                    // After the owner finishes listening to an unrated reply, the host is asked to
                    // show its bottom dialog.
                    if (isMy() && data.star_num == 0) {
                        if (mOnClickList != null) {
                            mOnClickList.showBtmDialog(data);
                        }
                    }
                }
            });
            views.add(recordPlayView);
        }
    }
}
