// Stand-in for RongCloud IMKit (io.rong.imkit), a host service with no reachable server.
// Covers: the conversation screen (layout rc_conversation_fragment: message list rc_message_list,
// the bar layout_btm, the extension rc_extension_container). It shows the in-memory messages of the
// conversation named by the host activity's extras ("targetId", "ConversationType"), refreshed on
// every message stored there; contents are drawn by the registered providers, else as text.
package io.rong.imkit.conversation;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.rong.imkit.IMCenter;
import io.rong.imkit.config.ConversationClickListener;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversation.extension.RongExtension;
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.conversationlist.ConversationListAdapter;
import io.rong.imkit.manager.AudioPlayManager;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imkit.utils.KitRes;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.RongCoreClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;
import io.rong.message.ImageMessage;
import io.rong.message.VoiceMessage;

import java.util.ArrayList;
import java.util.List;

public class ConversationFragment extends Fragment {
    private RongExtension mRongExtension;
    private RecyclerView mList;
    private final MessageAdapter mAdapter = new MessageAdapter();
    private Conversation.ConversationType mType = Conversation.ConversationType.PRIVATE;
    private String mTargetId;

    private final IMCenter.KitEventListener kitListener = new IMCenter.KitEventListener() {
        @Override
        public void onMessageStored(Message message) {
            if (message.getConversationType() == mType && message.getTargetId() != null && message.getTargetId().equals(mTargetId)) {
                refresh();
            }
        }

        @Override
        public void onConversationsChanged() {
            mAdapter.notifyDataSetChanged();
        }
    };

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Context c = inflater.getContext();
        readTarget();
        View root = inflater.inflate(KitRes.layout(c, "rc_conversation_fragment"), container, false);
        mList = root.findViewById(KitRes.id(c, "rc_message_list"));
        LinearLayoutManager lm = new LinearLayoutManager(c);
        lm.setStackFromEnd(true);
        mList.setLayoutManager(lm);
        mList.setAdapter(mAdapter);
        mRongExtension = new RongExtension(c);
        mRongExtension.bindToConversation(this, mType, mTargetId);
        ((ViewGroup) root.findViewById(KitRes.id(c, "rc_extension_container"))).addView(mRongExtension,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return root;
    }

    private void readTarget() {
        Bundle args = getArguments();
        Intent intent = getActivity() == null ? null : getActivity().getIntent();
        String target = args != null ? args.getString("targetId") : null;
        if (target == null && intent != null) target = intent.getStringExtra("targetId");
        String type = args != null ? args.getString("ConversationType") : null;
        if (type == null && intent != null) type = intent.getStringExtra("ConversationType");
        mTargetId = target;
        if (type != null) {
            for (Conversation.ConversationType t : Conversation.ConversationType.values()) {
                if (t.getName().equalsIgnoreCase(type)) mType = t;
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        IMCenter.getInstance().addKitEventListener(kitListener);
        refresh();
    }

    @Override
    public void onDestroyView() {
        IMCenter.getInstance().removeKitEventListener(kitListener);
        super.onDestroyView();
    }

    /** Reloads the messages of this conversation and marks them read. */
    public void refresh() {
        if (mTargetId == null) return;
        List<UiMessage> list = new ArrayList<>();
        for (Message m : RongCoreClient.getInstance().getMessages(mType, mTargetId)) list.add(new UiMessage(m));
        mAdapter.setData(list);
        if (mList != null && !list.isEmpty()) mList.scrollToPosition(list.size() - 1);
        RongCoreClient.getInstance().clearUnread(mType, mTargetId);
    }

    public RongExtension getRongExtension() {
        return mRongExtension;
    }

    public String getTargetId() {
        return mTargetId;
    }

    public Conversation.ConversationType getConversationType() {
        return mType;
    }

    public List<UiMessage> getMessages() {
        return mAdapter.data;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (mRongExtension != null && mRongExtension.onActivityPluginResult(requestCode, resultCode, data)) return;
        super.onActivityResult(requestCode, resultCode, data);
    }

    private class MessageAdapter extends RecyclerView.Adapter<ViewHolder> implements IViewProviderListener<UiMessage> {
        final List<UiMessage> data = new ArrayList<>();

        void setData(List<UiMessage> list) {
            data.clear();
            data.addAll(list);
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return data.size();
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LinearLayout row = new LinearLayout(parent.getContext());
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new ViewHolder(parent.getContext(), row);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            Context c = holder.getContext();
            UiMessage ui = data.get(position);
            Message m = ui.getMessage();
            boolean mine = m.getMessageDirection() == Message.MessageDirection.SEND;
            LinearLayout row = (LinearLayout) holder.itemView;
            row.removeAllViews();
            int pad = KitRes.dp(c, 8);
            row.setPadding(pad, pad, pad, pad);
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setGravity(mine ? Gravity.END : Gravity.START);

            BaseMessageItemProvider<?> provider = RongConfigCenter.conversationConfig().findProvider(m.getContent());
            FrameLayout frame = new FrameLayout(c);
            if (provider != null) {
                ViewHolder contentHolder = provider.createContentViewHolder(frame);
                if (contentHolder.itemView != frame && contentHolder.itemView.getParent() == null) frame.addView(contentHolder.itemView);
                provider.bindContent(contentHolder, holder, ui, position, data, this);
                frame.setOnClickListener(v -> {
                    ConversationClickListener l = IMCenter.getConversationClickListener();
                    if (l != null && l.onMessageClick(c, v, m)) return;
                    provider.clickContent(contentHolder, ui, position, data, this);
                });
                if (provider.getConfig().showContentBubble) frame.setBackground(bubble(mine));
            } else {
                TextView tv = new TextView(c);
                tv.setTextColor(Color.parseColor("#333333"));
                tv.setTextSize(15);
                if (m.getContent() instanceof ImageMessage && ((ImageMessage) m.getContent()).getLocalUri() != null) {
                    ImageView iv = new ImageView(c);
                    iv.setAdjustViewBounds(true);
                    iv.setMaxHeight(KitRes.dp(c, 160));
                    iv.setImageURI(((ImageMessage) m.getContent()).getLocalUri());
                    frame.addView(iv);
                } else {
                    CharSequence text = ConversationListAdapter.summaryOf(c, m.getContent());
                    if (m.getContent() instanceof VoiceMessage) text = text + " " + ((VoiceMessage) m.getContent()).getDuration() + "\"";
                    tv.setText(text);
                    frame.addView(tv);
                }
                frame.setBackground(bubble(mine));
                frame.setOnClickListener(v -> {
                    ConversationClickListener l = IMCenter.getConversationClickListener();
                    if (l != null && l.onMessageClick(c, v, m)) return;
                    if (m.getContent() instanceof VoiceMessage && ((VoiceMessage) m.getContent()).getUri() != null) {
                        AudioPlayManager.getInstance().startPlay(c, ((VoiceMessage) m.getContent()).getUri());
                    }
                });
            }
            frame.setOnLongClickListener(v -> {
                ConversationClickListener l = IMCenter.getConversationClickListener();
                return l != null && l.onMessageLongClick(c, v, m);
            });
            if (mine && m.getSentStatus() == Message.SentStatus.FAILED) {
                TextView failed = new TextView(c);
                failed.setText("!");
                failed.setTextColor(Color.RED);
                failed.setPadding(pad, 0, pad, 0);
                row.addView(failed);
            }

            ImageView portrait = new ImageView(c);
            int size = KitRes.dp(c, 40);
            LinearLayout.LayoutParams pl = new LinearLayout.LayoutParams(size, size);
            UserInfo sender = RongUserInfoManager.getInstance().getUserInfo(m.getSenderUserId());
            if (sender != null && sender.getPortraitUri() != null) {
                RongConfigCenter.featureConfig().getKitImageEngine().loadConversationPortrait(c, sender.getPortraitUri().toString(), portrait, m);
            }
            portrait.setOnClickListener(v -> {
                ConversationClickListener l = IMCenter.getConversationClickListener();
                UserInfo u = sender != null ? sender : new UserInfo(m.getSenderUserId(), null, null);
                if (l != null && u.getUserId() != null) l.onUserPortraitClick(c, m.getConversationType(), u, mTargetId);
            });
            LinearLayout.LayoutParams fl = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            fl.setMargins(pad, 0, pad, 0);
            boolean showPortrait = provider == null || provider.getConfig().showPortrait;
            if (mine) {
                row.addView(frame, fl);
                if (showPortrait) row.addView(portrait, pl);
            } else {
                if (showPortrait) row.addView(portrait, pl);
                row.addView(frame, fl);
            }
        }

        private GradientDrawable bubble(boolean mine) {
            GradientDrawable d = new GradientDrawable();
            d.setCornerRadius(24f);
            d.setColor(mine ? Color.parseColor("#C9E5FF") : Color.WHITE);
            return d;
        }

        @Override
        public void onViewClick(int clickType, UiMessage data) {
        }

        @Override
        public boolean onViewLongClick(int clickType, UiMessage data) {
            return false;
        }
    }
}
