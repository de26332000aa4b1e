/*
 * Renders GiftsTimeContent messages in a Rong IM conversation list without a bubble, showing the
 * text and a claim deadline. The list asks isMessageViewType to pick this provider, then inflates
 * the layout and binds each message; tapping a message emits the two party IDs and voiceSendId on
 * EventViewSingle.sendCoupon, but only on the side whose CommonAppConfig role is "1".
 */
package com.raldetix.xingpanapp.im;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.raldetix.xingpanapp.R;
import com.raldetix.xingpanapp.base.CommonAppConfig;
import com.raldetix.xingpanapp.utils.StringUtil;
import com.raldetix.xingpanapp.utils.Y;

import io.rong.callkit.event.EventViewSingle;
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FreeTimeMessageProvider extends BaseMessageItemProvider<GiftsTimeContent> {
    /**
     * 构造函数
     */
    public FreeTimeMessageProvider() {
        // 不显示消息气泡
        mConfig.showContentBubble = false;
    }

    /**
     * 初始化消息布局
     * @param parent 父布局
     * @return ViewHolder
     */
    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the list adapter adds the view to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.free_time_msg_provider, parent, false);
        //获得layout文件的消息布局
        return new ViewHolder(parent.getContext(), view);
    }

    /**
     * 与布局和数据绑定
     */
    @Override
    protected void bindMessageContentViewHolder(ViewHolder holder,
                                                ViewHolder parentHolder,
                                                GiftsTimeContent content,
                                                UiMessage message,
                                                int position,
                                                List<UiMessage> list,
                                                IViewProviderListener<UiMessage> listener) {
        message.getMessage();
        TextView msg_id = holder.itemView.findViewById(R.id.tv_content);
        TextView countdown = holder.itemView.findViewById(R.id.countdown);
        Y.e(content.getCountdownTime());
        // The deadline label is "领取截止到:" joined by StringUtil.contact with Y.stampToDate applied
        // to the countdownTime string, which may be empty or null depending on how the content was
        // built.
        countdown.setText(StringUtil.contact("领取截止到:",Y.stampToDate(content.getCountdownTime())));
        msg_id.setText(content.getContent());
        CommonAppConfig.getInstance().getShenfen();
    }

    /**
     * 消息点击事件
     * @param content 消息Message对象
     * @param message 消息UiMessage对象
     *
     * @return 是否处理消息内容的点击事件，
     * <p> true 融云IM不再处理，false 融云IM继续处理
     */
    @Override
    protected boolean onItemClick(ViewHolder holder,
                                  GiftsTimeContent content,
                                  UiMessage message,
                                  int position,
                                  List<UiMessage> list,
                                  IViewProviderListener<UiMessage> listener) {
        // For any role other than "1" nothing is sent, yet the click is still reported as handled.
        if(CommonAppConfig.getInstance().getShenfen().equals("1")){//星眸端
            Map<String,String> map = new HashMap<>();
            // FirstID becomes user_id, SecID becomes stargazer_id and voiceSendId becomes
            // voice_songmai_id for the sendCoupon observer.
            map.put("user_id",content.getFirstID());
            map.put("stargazer_id",content.getSecID());
            map.put("voice_songmai_id",content.getVoiceSendId());
            EventViewSingle.getInstance().sendCoupon.setValue(map);
        }
        return true;
    }

    /**
     * 校验消息是否是GiftsTimeContent类型
     */
    @Override
    protected boolean isMessageViewType(MessageContent messageContent) {
        // Returning true here is what makes the list route a message to this provider instead of
        // the default ones.
        return messageContent instanceof GiftsTimeContent;
    }

    /**
     * 消息摘要显示内容
     */
    @Override
    public Spannable getSummarySpannable(Context context, GiftsTimeContent messageContent) {
        // The conversation-list preview is the message's plain content text, with no deadline or
        // styling.
        return new SpannableStringBuilder(messageContent.getContent());
    }
}
