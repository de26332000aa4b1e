/*
 * Binds one card per stargazer record: avatar, name, online tag, price, badge and tag grids, stats
 * and a voice-sample player. Every bind builds fresh child adapters and a new RecordPlayView2
 * inside flYuyin. When that player reports a play, the adapter forwards the row position to the
 * Onpaly listener. setCount stops the shared VoiceMediaPlayerUtil player and the BaseHandler
 * countdown, then rebinds the given row.
 */
package com.raldetix.xingpanapp.aui.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.raldetix.xingpanapp.R;
import com.raldetix.xingpanapp.aui.ZixunDetailActivity;
import com.raldetix.xingpanapp.azxs.stargazers.mine.adapter.RecordPlayView2;
import com.raldetix.xingpanapp.base.BaseHandler;
import com.raldetix.xingpanapp.databinding.ItemZixunStargazer2Binding;
import com.raldetix.xingpanapp.utils.AppUtils2;
import com.raldetix.xingpanapp.utils.StringUtil;
import com.raldetix.xingpanapp.utils.Utils;
import com.raldetix.xingpanapp.utils.glide.ImgLoader;
import com.raldetix.xingpanapp.utils.luyin.VoiceMediaPlayerUtil;

public class ZixuanStargazerAdapter extends BaseQuickAdapter<ZixunStargazerBean.DataBean.Stargazer, BaseDataBindingHolder<ItemZixunStargazer2Binding>> {
    /**
     * Position last passed to setCount; -1 matches no row.
     */
    private int count = -1;

    /**
     * Stops the shared player and countdown at once, before a newly tapped row starts, and rebinds
     * only that row so it shows a fresh, idle player.
     */
    public void setCount(int count) {
        this.count = count;
        VoiceMediaPlayerUtil.getInstance().stopPlay();
        BaseHandler.getInstance().stopHandler();
        notifyItemChanged(count);
    }

    public ZixuanStargazerAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemZixunStargazer2Binding> holder, ZixunStargazerBean.DataBean.Stargazer item) {
        ItemZixunStargazer2Binding dataBinding = holder.getDataBinding();
        if (null == dataBinding) return;


        ImgLoader.displayHead(getContext(), item.avatar, dataBinding.ivHead);
        // The voice area shows only when there is both a URL and a positive duration; e.g. 12
        // gives the label "12s". INVISIBLE rather than GONE keeps the area's space in the layout.
        if (!TextUtils.isEmpty(item.voice_url) && item.voice_seconds > 0) {
            String voice_seconds = item.voice_seconds + "s";
            dataBinding.tvTime.setText(voice_seconds);
            dataBinding.flYuyin.setVisibility(View.VISIBLE);
        } else {
            dataBinding.flYuyin.setVisibility(View.INVISIBLE);

        }
        dataBinding.tvName.setText(item.nickname);
        // Both the hot and week badges depend on is_hot; setGone removes them from the layout when
        // is_hot is 0.
        holder.setGone(R.id.iv_hot, item.is_hot == 0);
        holder.setGone(R.id.iv_week, item.is_hot == 0);
        // line_status 0 shows 在线 and any other value shows 休息中. free_minute above 0 switches the
        // button text to 免费语音.
        dataBinding.tvTag.setText(item.line_status == 0 ? "在线" : "休息中");
        dataBinding.btnVoice.setText(item.free_minute > 0 ? "免费语音" : "语音");

        // setVisible hides the view but keeps its space, unlike setGone above. The coupon icon
        // shows only when has_qt_cpn is exactly 1.
        holder.setVisible(R.id.iv_tw_quan, item.has_qt_cpn == 1);

        // This line shows for any nonzero free_minute, including negatives, while the button label
        // above needs a value above 0.
        holder.setVisible(R.id.tv_mianfei_time2, item.free_minute != 0);

        holder.setText(R.id.tv_mianfei_time2, StringUtil.contact(
                "免费连麦", String.valueOf(item.free_minute), "分钟"));

        // medal_arr and tag_title_arr are dereferenced without null checks, so each record must
        // carry both lists, even if empty.
        holder.setGone(R.id.rv_color_tag, item.medal_arr.isEmpty());
        if (!item.medal_arr.isEmpty()) {
            // A new MedalAdapter and 8-column grid are built on every bind, so no badge list from
            // a recycled card carries over.
            MedalAdapter medalAdapter = new MedalAdapter(R.layout.item_medal);
            dataBinding.rvColorTag.setLayoutManager(new GridLayoutManager(getContext(), 8));
            dataBinding.rvColorTag.setAdapter(medalAdapter);
            medalAdapter.setNewInstance(item.medal_arr);
        }


        ZixuanStargazerTagAdapter zixunTuijianTagAdapter = new ZixuanStargazerTagAdapter(R.layout.item_zixun_stargazer_tag);
        dataBinding.rvTag.setLayoutManager(new GridLayoutManager(getContext(), 4));
        dataBinding.rvTag.setAdapter(zixunTuijianTagAdapter);
        // At most four tags show in the 4-column grid. For example, six tags display the first
        // four through subList, which is a view backed by the record's own list.
        if (item.tag_title_arr.size() > 4) {
            zixunTuijianTagAdapter.setNewInstance(item.tag_title_arr.subList(0, 4));
        } else {
            zixunTuijianTagAdapter.setNewInstance(item.tag_title_arr);
        }
        // Tapping any tag opens the detail screen for the stargazer_id captured from this row's
        // item.
        zixunTuijianTagAdapter.setOnItemClickListener((adapter, view, position) -> {
            ZixunDetailActivity.actionStart(getContext(), item.stargazer_id);
        });
        // The label shows the int that AppUtils2.getInt returns for zuan_price, not the raw
        // string.
        String zuan_price = "" + AppUtils2.getInt(item.zuan_price);

        dataBinding.tvPrice.setText(zuan_price);

        dataBinding.tvLianmaiNum.setText(StringUtil.contact("最近连麦：", item.mai_count, "分钟"));
        dataBinding.tvWorkTime.setText(StringUtil.contact(String.valueOf(item.congye), "年"));
        dataBinding.tvHaopingNum.setText(String.valueOf(item.good_ping));
        dataBinding.tvHaopingLv.setText(StringUtil.contact(item.good_lv, "%"));
        dataBinding.tvJieshao.setText(item.discriptions);

        // Starred rows give the connect-count line no top margin, hide it, and show the star icon
        // and text. Other rows give the line an 11dp top margin, show it, and remove the star
        // views.
        Utils.margin(dataBinding.tvLianmaiNum, 0, item.is_star == 1 ? 0 : AppUtils2.dp2px(11), 0, 0);
        dataBinding.ivStart.setVisibility(item.is_star == 1 ? View.VISIBLE : View.GONE);
        dataBinding.tvStart.setVisibility(item.is_star == 1 ? View.VISIBLE : View.GONE);
        dataBinding.tvLianmaiNum.setVisibility(item.is_star == 1 ? View.GONE : View.VISIBLE);


        // A new RecordPlayView2 is attached to flYuyin each time the row is bound, and it is given
        // the whole record to read its voice data.
        RecordPlayView2 recordPlayView = new RecordPlayView2(getContext(), dataBinding.flYuyin);
        recordPlayView.addToParent();
        recordPlayView.setVoice(item);
        recordPlayView.setOnListenerPlay(new RecordPlayView2.onListenerPlay() {
            @Override
            public void onPlay() {
                // The position is looked up from item when playback starts, so it reflects the
                // data at that moment rather than at bind time.
                if (onpaly != null) {
                    onpaly.onitemPlay(getItemPosition(item));
                }
            }

            @Override
            public void onPlayEnd() {

            }
        });
    }


    /**
     * Optional listener. With none set, playback still proceeds but no position is reported.
     */
    private Onpaly onpaly;

    public interface Onpaly {
        void onitemPlay(int position);
    }

    public void setOnpaly(Onpaly onpaly) {
        this.onpaly = onpaly;
    }
}
