/*
 * Replaces the conversation list's long-press handling with its own options popup, while taps go
 * straight to the base fragment. A long press is first offered to any listener set in
 * RongConfigCenter's conversation list config, and the menu is built only if that listener
 * declines. The menu lists pin or unpin, which gathered conversations skip, followed by delete.
 * The chosen label is matched back to an IMCenter call on the conversation's type and target id.
 */
package com.raldetix.xingpanapp.aui.fragment

import android.view.View
import android.widget.Toast
import com.raldetix.xingpanapp.R
import io.rong.imkit.IMCenter
import io.rong.imkit.config.RongConfigCenter
import io.rong.imkit.conversationlist.ConversationListFragment
import io.rong.imkit.conversationlist.model.BaseUiConversation
import io.rong.imkit.conversationlist.model.GatheredConversation
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imkit.widget.dialog.OptionsPopupDialog
import io.rong.imlib.RongIMClient

class MyConversationListFragment : ConversationListFragment() {

    override fun onItemClick(view: View?, holder: ViewHolder?, position: Int) {
        super.onItemClick(view, holder, position)
    }

    /**
     * Returns true once the press is consumed, either by the configured listener or by opening the
     * popup.
     */
    override fun onItemLongClick(view: View?, holder: ViewHolder?, position: Int): Boolean {
        // A negative position has no row behind it, so the press is left unhandled.
        if (position < 0) {
            return false
        }
        val conversation = mAdapter.getItem(position)
        // The cast throws if the adapter item is not a BaseUiConversation.
        val uiConversation = conversation as BaseUiConversation
        val listener = RongConfigCenter.conversationListConfig().listener
        if (listener != null && listener.onConversationLongClick(context, view, uiConversation)) {
            return true
        }
        val strings = java.util.ArrayList<String>()
        val delete = requireContext().resources.getString(R.string.rc_conversation_list_dialog_remove)
        val clearTop = requireContext().resources.getString(R.string.rc_conversation_list_dialog_cancel_top)
        val setTop = requireContext().resources.getString(R.string.rc_conversation_list_dialog_set_top)
        // A gathered conversation gets only the delete option.
        if (uiConversation !is GatheredConversation) {
            if (uiConversation.mCore.isTop) {
                strings.add(clearTop)
            } else {
                strings.add(setTop)
            }
        }
        // Delete always comes last, so a pinned item gives [clearTop, delete] and an unpinned one
        // gives [setTop, delete].
        strings.add(delete)
        val `in` = arrayOfNulls<String>(strings.size)
        // The popup's which index reads strings directly, because the array was built from that
        // list in the same order.
        OptionsPopupDialog.newInstance(context, strings.toArray(`in`))
            .setOptionsPopupDialogListener { which ->
                if (strings[which] == delete) {
                    IMCenter.getInstance().removeConversation(
                        uiConversation.mCore.conversationType,
                        uiConversation.mCore.targetId, null
                    )
                } else if (strings[which] == clearTop) {
                    // Passing false as the first flag unpins the conversation, and only the
                    // success path shows a toast.
                    IMCenter.getInstance().setConversationToTop(
                        uiConversation.mCore.conversationType,
                        uiConversation.mCore.targetId, false, false,
                        object : RongIMClient.ResultCallback<Boolean?>() {
                            override fun onSuccess(aBoolean: Boolean?) {
                                Toast.makeText(context, "已取消会话置顶", Toast.LENGTH_SHORT).show()
                            }

                            override fun onError(e: RongIMClient.ErrorCode) {}
                        })
                } else {
                    // This is the same call with true as the first flag, which pins the
                    // conversation.
                    IMCenter.getInstance().setConversationToTop(
                        uiConversation.mCore.conversationType,
                        uiConversation.mCore.targetId, true, false,
                        object : RongIMClient.ResultCallback<Boolean?>() {
                            override fun onSuccess(aBoolean: Boolean?) {
                                Toast.makeText(context, "会话已置顶", Toast.LENGTH_SHORT).show()
                            }

                            override fun onError(e: RongIMClient.ErrorCode) {}
                        })
                }
            }.show()
        return true
    }
}
