/*
 * Binds reply rows with the avatar, name, time, earnings, tags, rating, user comment and a
 * follow-up reply, and builds a RecordPlayView in each row's voice frame. When a row's player
 * reports onPlay, the row's current position goes to the Onpaly listener that the screen
 * registered. The screen can then call setCount with a position to stop shared playback and rebind
 * that row. Several parts of the row are shown or hidden based on CommonAppConfig's getShenfen
 * value and on which item fields are empty.
 */
package com.raldetix.xingpanapp.azxs.stargazers.mine.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.raldetix.xingpanapp.R;
import com.raldetix.xingpanapp.aui.view.AutoNextLineLinearLayout;
import com.raldetix.xingpanapp.azxs.stargazers.mine.bean.ReplyDatailsBean;
import com.raldetix.xingpanapp.base.BaseHandler;
import com.raldetix.xingpanapp.base.CommonAppConfig;
import com.raldetix.xingpanapp.databinding.ItemMyAnswerDetailsBinding;
import com.raldetix.xingpanapp.utils.StringUtil;
import com.raldetix.xingpanapp.utils.Y;
import com.raldetix.xingpanapp.utils.glide.ImgLoader;
import com.raldetix.xingpanapp.utils.luyin.VoiceMediaPlayerUtil;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Reply rows on the answer detail page, each with its own voice player. count holds the position
 * last passed to setCount; the starting value -1 matches no row.
 */
public class MyAnswerDetailsAdapter extends BaseQuickAdapter<ReplyDatailsBean.DataBean.ReplyArrBean, BaseDataBindingHolder<ItemMyAnswerDetailsBinding>> {
    private int count =-1;
    /**
     * The argument is both the stored position and the only row refreshed. For example,
     * setCount(3) stops the shared player and countdown at once, before a newly tapped row
     * starts, and rebinds row 3 so it shows a fresh, idle player.
     */
    public void setCount(int i) {
        this.count = i;
        VoiceMediaPlayerUtil.getInstance().stopPlay();
        BaseHandler.getInstance().stopHandler();
        notifyItemChanged(i);
    }

    public MyAnswerDetailsAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemMyAnswerDetailsBinding> holder, ReplyDatailsBean.DataBean.ReplyArrBean item) {
        ItemMyAnswerDetailsBinding dataBinding = holder.getDataBinding();
        if (dataBinding != null) {
            ImgLoader.displayHead(getContext(), item.avatar, dataBinding.ivHead);
            dataBinding.ivName.setText(item.nickname);
            dataBinding.ivTime.setText(item.create_time);
            dataBinding.tvShangjin.setText("得 "+item.get_money);
            // The bottom layout is hidden when getShenfen returns "2" and shown for any other
            // value. setGone sets both states, so recycled rows stay correct.
            holder.setGone(R.id.layout_btm, CommonAppConfig.getInstance().getShenfen().equals("2"));
            // The tag and follow-up areas hide when their strings are empty. Both tags and
            // zhui_content must be non-null here, because isEmpty is called on them.
            holder.setGone(R.id.auto_layout,item.tags.isEmpty()  );
            holder.setGone(R.id.tv_zxs_reply,item.zhui_content.isEmpty());
            if (TextUtils.isEmpty(item.user_evaluate)) {
                dataBinding.tvPinglun.setVisibility(View.GONE);
                dataBinding.tvShensu.setVisibility(View.GONE);
            } else {
                dataBinding.tvPinglun.setVisibility(View.VISIBLE);
                dataBinding.tvPinglun.setText(item.user_evaluate);
                // The appeal view appears only when there is a user comment and is_can_listen is
                // 1.
                if (item.is_can_listen == 1) {
                    dataBinding.tvShensu.setVisibility(View.VISIBLE);
                } else {
                    dataBinding.tvShensu.setVisibility(View.GONE);
                }
            }
            // The follow-up text is set even when its view was hidden above.
            holder.setText(R.id.tv_zxs_reply, StringUtil.contact("达人回复:",item.zhui_content));
            if(item.tags != null) {
                AutoNextLineLinearLayout linearLayout = holder.getView(R.id.auto_layout);
                // Clearing first is needed because a recycled row still holds the tag views of the
                // row it last showed. Without it, tags would pile up across binds.
                linearLayout.removeAllViews();
                // Tags arrive as one comma-separated string, so "a,b,c" gives three chips.
                // String.split drops trailing empty parts, so "a,b," gives only two.
                List<String> list = Arrays.stream(item.tags.split(",")).collect(Collectors.toList());
                for (int i = 0; i < list.size(); i++) {
                    String str =list.get(i);
                    TextView textView = new TextView(getContext());
                    textView.setText(str);
                    textView.setBackgroundResource(R.drawable.bg_rad_16_str_4fc0ff_solid_white);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    textView.setLayoutParams(layoutParams);
                    textView.setPadding(Y.dp2px(10), Y.dp2px(6), Y.dp2px(10), Y.dp2px(6));
                    textView.setTextColor(Y.getColor(R.color.color_4FC0FF));
                    textView.setTextSize(13f);
                    linearLayout.addView(textView);
                }
            }
            // star_num sets the rating bar directly.
            dataBinding.ratingBar.setRating(item.star_num);
            // A new RecordPlayView is built over flYuyin on every bind, and setVoice hands it this
            // row's item.
            RecordPlayView playView = new RecordPlayView(getContext(), dataBinding.flYuyin);
            playView.addToParent();
            playView.setVoice(item);
            playView.setOnListenerPlay(new RecordPlayView.onListenerPlay() {
                @Override
                public void onPlay() {
                    if (onpaly != null) {
                        // The position is looked up when playback starts, not captured at bind
                        // time, so it stays right after rows above are added or removed.
                        // getItemPosition returns -1 if the item is no longer in the data.
                        onpaly.onitemPlay(getItemPosition(item));
                    }
                }

                @Override
                public void onPlayEnd() {
                }
            });
        }
    }
    /**
     * Receives onPlay positions. It stays null until setOnpaly is called, and while it is null,
     * plays are not reported.
     */
    private Onpaly onpaly;
    public interface Onpaly{
        void onitemPlay(int position);
    }
    public void setOnpaly(Onpaly onpaly) {
        this.onpaly = onpaly;
    }
}
