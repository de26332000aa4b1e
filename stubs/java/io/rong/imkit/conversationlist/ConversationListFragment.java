// Stand-in for RongCloud IMKit (io.rong.imkit), a host service with no reachable server.
// Covers: the conversation list screen: a RecyclerView over the in-memory conversations of the
// current user, refreshed on every stored message, pin, removal or user info change. A click goes
// to the behaviour listener, else opens the registered conversation activity.
package io.rong.imkit.conversationlist;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.rong.imkit.IMCenter;
import io.rong.imkit.config.ConversationListBehaviorListener;
import io.rong.imkit.config.DataProcessor;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversationlist.model.BaseUiConversation;
import io.rong.imkit.conversationlist.model.GatheredConversation;
import io.rong.imkit.utils.RouteUtils;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.RongCoreClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.ConversationIdentifier;
import io.rong.imlib.model.Message;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ConversationListFragment extends Fragment implements ConversationListAdapter.OnItemClickListener {
    protected ConversationListAdapter mAdapter = new ConversationListAdapter();
    protected RecyclerView mList;

    private final IMCenter.KitEventListener kitListener = new IMCenter.KitEventListener() {
        @Override
        public void onMessageStored(Message message) {
            refresh();
        }

        @Override
        public void onConversationsChanged() {
            refresh();
        }
    };

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mList = new RecyclerView(inflater.getContext());
        mList.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mList.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        mAdapter.setItemClickListener(this);
        mList.setAdapter(mAdapter);
        return mList;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        IMCenter.getInstance().addKitEventListener(kitListener);
        refresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    @Override
    public void onDestroyView() {
        IMCenter.getInstance().removeKitEventListener(kitListener);
        super.onDestroyView();
    }

    /** Reloads the list from the store (with the configured data processor, if any). */
    public void refresh() {
        List<Conversation> all = RongCoreClient.getInstance().getConversationList();
        DataProcessor<Conversation> processor = RongConfigCenter.conversationListConfig().getDataProcessor();
        List<BaseUiConversation> ui = new ArrayList<>();
        if (processor != null) {
            List<Conversation.ConversationType> types = Arrays.asList(processor.supportedTypes());
            List<Conversation> kept = new ArrayList<>();
            for (Conversation c : all) if (types.contains(c.getConversationType())) kept.add(c);
            kept = processor.filtered(kept);
            List<Conversation.ConversationType> gathered = new ArrayList<>();
            for (Conversation c : kept) {
                if (processor.isGathered(c.getConversationType())) {
                    if (!gathered.contains(c.getConversationType())) {
                        gathered.add(c.getConversationType());
                        ui.add(new GatheredConversation(c));
                    }
                } else {
                    ui.add(new BaseUiConversation(c));
                }
            }
        } else {
            for (Conversation c : all) ui.add(new BaseUiConversation(c));
        }
        mAdapter.setDataCollection(ui);
    }

    @Override
    public void onItemClick(View view, ViewHolder holder, int position) {
        BaseUiConversation ui = mAdapter.getItem(position);
        if (ui == null) return;
        Context context = getContext();
        ConversationListBehaviorListener l = RongConfigCenter.conversationListConfig().getListener();
        if (l != null && l.onConversationClick(context, view, ui)) return;
        Bundle bundle = new Bundle();
        bundle.putString("title", ui.mCore.getConversationTitle());
        RouteUtils.routeToConversationActivity(context,
                new ConversationIdentifier(ui.mCore.getConversationType(), ui.mCore.getTargetId()), false, bundle);
    }

    @Override
    public boolean onItemLongClick(View view, ViewHolder holder, int position) {
        BaseUiConversation ui = mAdapter.getItem(position);
        if (ui == null) return false;
        ConversationListBehaviorListener l = RongConfigCenter.conversationListConfig().getListener();
        return l != null && l.onConversationLongClick(getContext(), view, ui);
    }
}
