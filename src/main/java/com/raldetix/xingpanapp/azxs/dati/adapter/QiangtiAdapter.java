/*
 * Binds each question row: a countdown on tv_down_time, the question and type text, and a row of
 * tag chips built from type_title_arr. Countdown deadlines are kept per item in a map that
 * outlives view recycling. The running timer is kept as a tag on the countdown view, so a recycled
 * view's old timer can be cancelled before a new one starts. When a timer finishes, the adapter
 * reports the item's position through the one listener set with setCountDownTimer.
 */
package com.raldetix.xingpanapp.azxs.dati.adapter;

import android.os.SystemClock;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.raldetix.xingpanapp.R;
import com.raldetix.xingpanapp.aui.view.AutoNextLineLinearLayout;
import com.raldetix.xingpanapp.azxs.dati.bean.ZizhuBean;
import com.raldetix.xingpanapp.databinding.ZxsItemQiangti2Binding;
import com.raldetix.xingpanapp.utils.ItemCountDownTimer;
import com.raldetix.xingpanapp.utils.Y;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class QiangtiAdapter extends BaseQuickAdapter<ZizhuBean.DataBean.TiArrBean, BaseDataBindingHolder<ZxsItemQiangti2Binding>> {

    /**
     * Receives countdown-finish events; it is null until setCountDownTimer is called, and until
     * then finishes are ignored.
     */
    private downTimeListener mDownTimeListener;
    // When each bound item's countdown ends, so a rebind resumes it rather than restarting it.
    private final Map<ZizhuBean.DataBean.TiArrBean, Long> deadlines = new HashMap<>();

    public QiangtiAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ZxsItemQiangti2Binding> holder, ZizhuBean.DataBean.TiArrBean item) {

        ZxsItemQiangti2Binding dataBinding = holder.getDataBinding();

        // 倒计时
        holder.setVisible(R.id.tv_down_time, item.end_time != 0);
        TextView tvDownTime = holder.getView(R.id.tv_down_time);
        // A recycled view may still carry the timer of the item it showed before; cancelling it
        // stops that timer from writing into this row or firing a finish for the old item.
        Object oldTimer = tvDownTime.getTag(R.id.tv_down_time);
        if (oldTimer instanceof ItemCountDownTimer) ((ItemCountDownTimer) oldTimer).cancel();
        // Clearing the tag means an item with end_time 0 leaves no timer attached to the view.
        tvDownTime.setTag(R.id.tv_down_time, null);
        if (item.end_time != 0) {
            // end_time is a long, so the product stays in long arithmetic; a value of 90 becomes
            // 90000, with a 1000 step. A rebind counts down what is left, at least 1 ms, so a due
            // item finishes after this bind, not inside it.
            Long deadline = deadlines.get(item);
            // The map is keyed by the bean itself, and TiArrBean does not override equals or
            // hashCode, so a new bean with the same order_id, such as one from a reloaded list,
            // starts again from its full end_time.
            if (deadline == null) {
                deadline = SystemClock.elapsedRealtime() + item.end_time * 1000;
                deadlines.put(item, deadline);
            }
            ItemCountDownTimer itemCountDownTimer = new ItemCountDownTimer(Math.max(deadline - SystemClock.elapsedRealtime(), 1), 1 * 1000, holder.getView(R.id.tv_down_time));
            // The position is looked up when the timer ends, not at bind time, so it reflects any
            // moves in the list since the bind.
            itemCountDownTimer.setOnFinishListener(() -> {
                if (mDownTimeListener != null) mDownTimeListener.onFinish(getItemPosition(item));
            });
            tvDownTime.setTag(R.id.tv_down_time, itemCountDownTimer);
            itemCountDownTimer.start();
        }

        dataBinding.tvQuestion.setText(item.question);
        dataBinding.tvTiType.setText(item.ti_type_str);

        if (item.type_title_arr != null) {
            AutoNextLineLinearLayout layout = holder.getView(R.id.auto_layout);
            // Chips left from the view's previous item are removed before this item's are added.
            layout.removeAllViews();

            List<String> tagList = item.type_title_arr;

            for (int i = 0; i < tagList.size(); i++) {
                String tag = tagList.get(i);

                TextView textView = new TextView(getContext());
                textView.setText(tag);
                textView.setBackgroundResource(R.drawable.bg_rad_16_str_4fc0ff_solid_white);
                textView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                textView.setPadding(Y.dp2px(10), Y.dp2px(6), Y.dp2px(10), Y.dp2px(6));
                textView.setTextColor(Y.getColor(R.color.color_4FC0FF));
                // The one-argument setTextSize takes scaled pixels, so this is 13sp.
                textView.setTextSize(13);

                layout.addView(textView);
            }
        }
    }

    /**
     * Replaces any earlier listener; only one is held.
     */
    public void setCountDownTimer(downTimeListener downTimeListener) {
        mDownTimeListener = downTimeListener;
    }

    public interface downTimeListener {
        void onFinish(int pos);
    }

}
