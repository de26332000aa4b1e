// Stand-in for RongCloud IMKit (io.rong.imkit), a host service with no reachable server.
// Covers: the conversation list behaviour listener and data processor.
package io.rong.imkit.config;

import io.rong.imlib.model.Conversation;

public class ConversationListConfig {
    private ConversationListBehaviorListener listener;
    private DataProcessor<Conversation> dataProcessor;

    public ConversationListBehaviorListener getListener() {
        return listener;
    }

    public void setBehaviorListener(ConversationListBehaviorListener listener) {
        this.listener = listener;
    }

    public DataProcessor<Conversation> getDataProcessor() {
        return dataProcessor;
    }

    public void setDataProcessor(DataProcessor<Conversation> dataProcessor) {
        this.dataProcessor = dataProcessor;
    }
}
