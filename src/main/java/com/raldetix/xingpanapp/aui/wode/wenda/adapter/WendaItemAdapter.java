package com.raldetix.xingpanapp.aui.wode.wenda.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.raldetix.xingpanapp.aui.wode.wenda.bean.WendaDetailBean;
import com.raldetix.xingpanapp.databinding.ItemWendaItemBinding;
import com.raldetix.xingpanapp.utils.glide.ImgLoader;
import com.raldetix.xingpanapp.utils.luyin.VoiceMediaPlayerUtil;

public class WendaItemAdapter extends BaseQuickAdapter<WendaDetailBean.DataBean.ReplyArrBean, BaseDataBindingHolder<ItemWendaItemBinding>> {

    public WendaItemAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * Position last passed to setCount; -1 matches no row.
     */
    private int count = -1;

    /** The player view last started; its row may be rebound on another holder. */
    private WendaPlayView playing;

    /**
     * Stops the shared player and the last started view's countdown at once, before a newly tapped
     * row starts, and rebinds only that row so it shows a fresh, idle player.
     */
    public void setCount(int count) {
        this.count = count;
        VoiceMediaPlayerUtil.getInstance().stopPlay();
        if (playing != null) {
            playing.stopCountdown();
        }
        notifyItemChanged(count);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemWendaItemBinding> holder, WendaDetailBean.DataBean.ReplyArrBean item) {
        ItemWendaItemBinding binding = holder.getDataBinding();

        if (binding == null) return;

        // A star count of 0 means unrated, so the rate button shows instead of the reply text and
        // bar.
        int tempRat = item.star_num;
        if (tempRat == 0) {
            binding.tvHuifu.setVisibility(View.GONE);
            binding.ratingBar.setVisibility(View.GONE);
            binding.btnPingjia.setVisibility(View.VISIBLE);
        } else {
            binding.tvHuifu.setVisibility(View.VISIBLE);
            binding.ratingBar.setVisibility(View.VISIBLE);
            binding.btnPingjia.setVisibility(View.GONE);
            binding.tvHuifu.setText(item.content);
            binding.ratingBar.setRating(item.star_num);
            // Consumes every touch and resets to the stored count, so the bar only displays.
            binding.ratingBar.setOnTouchListener((v, event) -> {
                binding.ratingBar.setRating(tempRat);
                return true;
            });
        }

        binding.tvZhui.setText("达人回复：" + item.zhui_content);
        binding.tvZhui.setVisibility(!TextUtils.isEmpty(item.zhui_content) ? View.VISIBLE : View.GONE);
        binding.tvYuyinTime.setText(item.reply_voice_seconds + "S");
        binding.tvTime.setText(item.create_jin);
        binding.tvName.setText(item.nickname);

        ImgLoader.displayHead(getContext(), item.avatar, binding.ivHead);

        // A fresh player view is added on each bind, and clearing first keeps a recycled row from
        // holding two. The view it replaces stops its countdown first.
        if (binding.flYuyin.getTag() instanceof WendaPlayView) {
            ((WendaPlayView) binding.flYuyin.getTag()).stopCountdown();
        }
        binding.flYuyin.removeAllViews();
        WendaPlayView view = new WendaPlayView(getContext(), binding.flYuyin);
        binding.flYuyin.setTag(view);
        view.addToParent();
        view.setVoice(item);
        view.setOnListenerPlay(new WendaPlayView.onListenerPlay() {
            @Override
            public void onPlay() {
                if (onpaly != null) {
                    onpaly.onitemPlay(getItemPosition(item));
                }
                playing = view;
            }

            @Override
            public void onStop() {
                // The end of playback fires the rate button's click handler.
                binding.btnPingjia.callOnClick();
            }
        });


    }

    public void setOnpaly(Onpaly onpaly) {
        this.onpaly = onpaly;
    }

    private Onpaly onpaly;

    public interface Onpaly {
        void onitemPlay(int position);
    }
}
