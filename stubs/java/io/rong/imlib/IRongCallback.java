// Stand-in for RongCloud IMLib (io.rong.imlib), a host service with no reachable server: a local, in-memory IM.
// Covers: the send callbacks.
package io.rong.imlib;

import io.rong.imlib.model.Message;

public interface IRongCallback {
    interface ISendMessageCallback {
        void onAttached(Message message);

        void onSuccess(Message message);

        void onError(Message message, RongIMClient.ErrorCode errorCode);
    }

    /** The callback of a media message's send; with no upload server it reports as a plain send. */
    interface ISendMediaMessageCallback extends ISendMessageCallback {
    }
}
