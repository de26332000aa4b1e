/*
 * Tells the conversation list which types it handles (private, group and system) and gathers only
 * system conversations. filtered passes the list through unchanged.
 */
package com.raldetix.xingpanapp.im;

import io.rong.imkit.config.DataProcessor;
import io.rong.imlib.model.Conversation;

import java.util.List;

public class MyTextProcessor implements DataProcessor<Conversation> {

    private Conversation.ConversationType[] supportedTypes = {
        Conversation.ConversationType.PRIVATE,
        Conversation.ConversationType.GROUP,
        Conversation.ConversationType.SYSTEM
    };

    @Override
    public Conversation.ConversationType[] supportedTypes() {
        return supportedTypes;
    }

    @Override
    public boolean isGathered(Conversation.ConversationType type) {
        //系统类型的会话进行了聚合显示。
        return type.equals(Conversation.ConversationType.SYSTEM);
    }

    @Override
    public List<Conversation> filtered(List<Conversation> data) {
        return data;
    }
}
