// Stand-in for RongCloud IMKit (io.rong.imkit), a host service with no reachable server.
// Covers: the base of a message item provider (content view, binding, click, summary), and the
// public entry points the conversation view and list call.
package io.rong.imkit.conversation.messgelist.provider;

import android.content.Context;
import android.text.Spannable;
import android.view.ViewGroup;

import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;

import java.util.List;

public abstract class BaseMessageItemProvider<T extends MessageContent> {
    protected MessageItemProviderConfig mConfig = new MessageItemProviderConfig();

    protected abstract ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType);

    protected abstract void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, T content, UiMessage uiMessage,
                                                         int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener);

    protected abstract boolean onItemClick(ViewHolder holder, T content, UiMessage uiMessage, int position,
                                           List<UiMessage> list, IViewProviderListener<UiMessage> listener);

    protected abstract boolean isMessageViewType(MessageContent messageContent);

    public abstract Spannable getSummarySpannable(Context context, T content);

    public MessageItemProviderConfig getConfig() {
        return mConfig;
    }

    public final boolean isItemViewType(MessageContent content) {
        return content != null && isMessageViewType(content);
    }

    public final ViewHolder createContentViewHolder(ViewGroup parent) {
        return onCreateMessageContentViewHolder(parent, 0);
    }

    @SuppressWarnings("unchecked")
    public final void bindContent(ViewHolder holder, ViewHolder parentHolder, UiMessage uiMessage, int position,
                                  List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        bindMessageContentViewHolder(holder, parentHolder, (T) uiMessage.getMessage().getContent(), uiMessage, position, list, listener);
    }

    @SuppressWarnings("unchecked")
    public final boolean clickContent(ViewHolder holder, UiMessage uiMessage, int position,
                                      List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        return onItemClick(holder, (T) uiMessage.getMessage().getContent(), uiMessage, position, list, listener);
    }

    @SuppressWarnings("unchecked")
    public final Spannable summaryOf(Context context, MessageContent content) {
        return getSummarySpannable(context, (T) content);
    }
}
