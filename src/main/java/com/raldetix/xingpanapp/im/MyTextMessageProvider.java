/*
 * Renders MyTextContent messages in the chat list and opens the matching chart screen on tap. Both
 * binding and clicking split on SecName: empty means one person's chart, otherwise a pair. The
 * item text is built from the names, while the message's content field is used only for the
 * summary.
 */
package com.raldetix.xingpanapp.im;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.raldetix.xingpanapp.R;
import com.raldetix.xingpanapp.aui.wode.danan.bean.CheckDanganBean;
import com.raldetix.xingpanapp.aui.wode.danan.bean.DanganItemBean;
import com.raldetix.xingpanapp.aui.xingpan.XingpanActivity;
import com.raldetix.xingpanapp.aui.xingpan.XingpanZuheActivity;

import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;

import java.util.List;

/**
 * 星盘消息的展示与点击
 */
public class MyTextMessageProvider extends BaseMessageItemProvider<MyTextContent> {
    public MyTextMessageProvider() {
        // Turns off the kit's content bubble so only the inflated chat_item_zidingyi layout is
        // shown.
        mConfig.showContentBubble = false;
    }

    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {

      View  v = LayoutInflater.from(parent.getContext()).inflate(R.layout.chat_item_zidingyi, parent, false);

        return new ViewHolder(parent.getContext(), v);
    }

    @Override
    protected void bindMessageContentViewHolder(ViewHolder holder, final ViewHolder parentHolder, final MyTextContent mTestMessage, final UiMessage message, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        // tv_content must exist in chat_item_zidingyi, the layout inflated above.
        TextView tv = holder.itemView.findViewById(R.id.tv_content);

        String selfName = mTestMessage.getFirstName();
        String otherName = mTestMessage.getSecName();

        ForegroundColorSpan foregroundFirst = new ForegroundColorSpan(Color.parseColor("#4d8ade"));
        ForegroundColorSpan foregroundSecond = new ForegroundColorSpan(Color.parseColor("#4d8ade"));
        ForegroundColorSpan foregroundLast = new ForegroundColorSpan(Color.parseColor("#333333"));

        // When FirstName is null, nothing is written to tv_content.
        if (selfName != null) {

            if (TextUtils.isEmpty(otherName)) {
                // Example: FirstName "A" gives "A的星盘"; span [0,1) colours the name #4d8ade and
                // [1,4) colours the rest #333333.
                String str = selfName + "的星盘";
                SpannableStringBuilder builder  = new SpannableStringBuilder(str);
                builder.setSpan(foregroundFirst,0,selfName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.setSpan(foregroundLast,selfName.length(),str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tv.setText(builder);
            }else {
                // Example: "A" and "B" give "A和B的星盘" (length 6). The names get #4d8ade spans at
                // [0,1) and [2,3), with offsets counting the one-character separator after
                // selfName.
                String str = selfName + "和" + otherName + "的星盘";
                SpannableStringBuilder builder  = new SpannableStringBuilder(str);
                builder.setSpan(foregroundFirst,0,selfName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.setSpan(foregroundLast,selfName.length(),selfName.length() + 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                builder.setSpan(foregroundSecond,selfName.length() + 1,selfName.length() + 1 + otherName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.setSpan(foregroundLast,selfName.length() + 1 + otherName.length(),str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tv.setText(builder);
            }


        }
    }

    @Override
    protected boolean onItemClick(ViewHolder holder, MyTextContent content, UiMessage uiMessage, int i, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {

        // Uses the same SecName test as the binding, so a tap opens XingpanActivity for one person
        // or XingpanZuheActivity for the pair that was displayed. Titles are left empty, and true
        // is passed as the last argument to both screens.
        if(TextUtils.isEmpty(content.getSecName())){
            CheckDanganBean bean = new CheckDanganBean();
            CheckDanganBean.DataBean dataBean = new CheckDanganBean.DataBean();
            dataBean.profile_id = content.getFirstID();
            dataBean.nickname = content.getFirstName();
            dataBean.title ="";
            bean.data = dataBean;
            XingpanActivity.actionStart(holder.getContext(), bean,true);
        }else {
            DanganItemBean bean = new DanganItemBean();
            DanganItemBean bean1 = new DanganItemBean();
            bean.profile_id = content.getFirstID();;
            bean.nickname = content.getFirstName();
            bean.title = "";
            bean1.profile_id = content.getSecID();;
            bean1.nickname = content.getSecName();
            bean1.title = "";
            XingpanZuheActivity.actionStart(holder.getContext(), bean,bean1,true);
        }

        // Returned in both branches, so every tap on this message type counts as handled.
        return true;
    }

    /**
     * 是否是规约需要显示的消息类型
     *
     * @param messageContent 消息内容
     * @return 是否是规约需要显示的消息类型
     */
    @Override
    protected boolean isMessageViewType(MessageContent messageContent) {
        return messageContent instanceof MyTextContent;
    }

    @Override
    public Spannable getSummarySpannable(Context context, MyTextContent testMessage) {
        // A null content gives an empty summary rather than a null spannable.
        return new SpannableStringBuilder(testMessage.getContent() == null ? "" : testMessage.getContent());
    }



}
