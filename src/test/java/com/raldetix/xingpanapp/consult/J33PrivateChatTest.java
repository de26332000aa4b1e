/*
 * Drives the private chat with stargazer 1, reached from its detail page. One helper opens the
 * chat and waits until the quota line has loaded and the input panel is wired. Another reads the
 * chat fragment's visible texts after a full layout, and a third types and sends text through the
 * input panel. One test follows the quota, a sent text, a chart card from the own profile and an
 * incoming reply. The other starts with the day's quota used up and checks that sending is
 * stopped.
 */
package com.raldetix.xingpanapp.consult;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.raldetix.xingpanapp.R;
import com.raldetix.xingpanapp.aui.ZixunDetailActivity;
import com.raldetix.xingpanapp.aui.fragment.ChatFragment;
import com.raldetix.xingpanapp.aui.wode.danan.SelectXingpanMsgActivity;
import com.raldetix.xingpanapp.im.ConectionPlugin;
import com.raldetix.xingpanapp.im.MyConversationActivity;
import com.raldetix.xingpanapp.im.MyTextContent;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import io.rong.imkit.IMCenter;
import io.rong.imkit.conversation.extension.RongExtension;
import io.rong.imkit.model.UiMessage;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

/** J33: private chat with a stargazer on the IM stand-in: quota, text, chart card, incoming message. */
public class J33PrivateChatTest extends ConsultTest {

    /** The chat opened from the stargazer's detail page (私聊), with its input wired up. */
    static MyConversationActivity openChat() {
        // Opens stargazer 1's page, taps its private chat button, then waits for the quota line to
        // be filled in.
        ZixunDetailActivity d = detail("1");
        d.binding.layoutPrivate.performClick();
        MyConversationActivity chat = next(MyConversationActivity.class);
        await(() -> chat.binding.tvMsg.getText().toString().startsWith("您可以发"));
        idle(600); // the activity wires the input panel half a second later
        return chat;
    }

    static List<String> shown(MyConversationActivity chat) {
        // The decor view is laid out first so the message list binds its rows before their texts
        // are collected.
        layout(chat.getWindow().getDecorView());
        return texts(fragment(chat, ChatFragment.class).getView());
    }

    static void send(MyConversationActivity chat, String text) {
        // Writes into the edit field of the extension's input panel and presses its send button,
        // the path a typed message takes.
        RongExtension ext = fragment(chat, ChatFragment.class).getRongExtension();
        ((EditText) ext.getInputPanel().getRootView().findViewById(R.id.edit_btn)).setText(text);
        ext.getInputPanel().getRootView().findViewById(R.id.input_panel_send_btn).performClick();
    }

    @Test
    public void textAndChartCardSentAndAReplyShowInTheConversation() {
        String uid = loggedIn(0).getString("user_id");
        // An own profile inserted straight into the store becomes the single row that the chart
        // picker lists later.
        JSONObject p = new JSONObject(true);
        p.put("profile_id", String.valueOf(backend.store.nextId()));
        p.put("user_id", uid);
        p.put("is_my", 1);
        p.put("nickname", "小明");
        p.put("sex", "1");
        p.put("birthday", "1995-06-01 08:00");
        backend.store.insert("profiles", p);

        MyConversationActivity chat = openChat();
        assertEquals("星语老师", chat.binding.tvTitle.getText().toString());
        // A new chat starts with a quota of five, and each sent text lowers it by one, as the
        // check after sending shows.
        assertEquals("您可以发5条私信，关注后可再发5条", chat.binding.tvMsg.getText().toString());
        await(() -> shown(chat).stream().anyMatch(t -> t.startsWith("私聊已全部加密")));

        send(chat, "我的事业运怎么样？");
        await(() -> shown(chat).contains("我的事业运怎么样？"));
        assertEquals("您可以发4条私信，关注后可再发5条", chat.binding.tvMsg.getText().toString());
        List<UiMessage> messages = fragment(chat, ChatFragment.class).getMessages();
        UiMessage sent = messages.get(messages.size() - 1);
        assertEquals("user_" + uid, sent.getMessage().getSenderUserId()); // the id the login token was issued for
        // The sender's display name can arrive after the message, so it is awaited; it is the
        // nickname loggedIn gave the user.
        await(() -> sent.getUserInfo() != null && "小白".equals(sent.getUserInfo().getName()));

        RongExtension ext = fragment(chat, ChatFragment.class).getRongExtension();
        int plugin = 0;
        // Scans the plugin list for the chart-card plugin rather than assuming its index; if none
        // matches, get throws IndexOutOfBoundsException and the test fails there.
        while (!(ext.getPluginModules().get(plugin) instanceof ConectionPlugin)) {
            plugin++;
        }
        ext.getPluginItemView(plugin).performClick(); // 我的星盘
        SelectXingpanMsgActivity pick = next(SelectXingpanMsgActivity.class);
        await(() -> size(pick.binding.rvContent) == 1);
        row(pick.binding.rvContent, 0).performClick();
        pick.binding.btnSure.performClick();
        // The sent card shows the picked profile's nickname followed by 的星盘, and it is stored as a
        // MyTextContent message.
        await(() -> shown(chat).contains("小明的星盘"));
        List<Object> contents = new ArrayList<>();
        for (UiMessage m : fragment(chat, ChatFragment.class).getMessages()) {
            contents.add(m.getMessage().getContent());
        }
        assertTrue(contents.stream().anyMatch(c -> c instanceof MyTextContent));

        // A text message from stargazer_1 in a private conversation is pushed through the IM
        // center as if it were received, and it must show in the open chat.
        IMCenter.getInstance().receiveMessage(Message.obtain("stargazer_1", Conversation.ConversationType.PRIVATE,
                TextMessage.obtain("你好，我看一下你的星盘")));
        await(() -> shown(chat).contains("你好，我看一下你的星盘"));
    }

    @Test
    public void usedUpQuotaStopsSending() {
        String uid = loggedIn(0).getString("user_id");
        JSONObject c = new JSONObject(true);
        // The key joins the user id and the stargazer id with @, matching the chat that openChat
        // opens with stargazer 1.
        c.put("key", uid + "@1");
        c.put("user_id", uid);
        c.put("stargazer_id", "1");
        c.put("used", 5);
        c.put("first_done", 1);
        // The date is today's, so the five used messages count for this day and the quota line
        // shows 0 left.
        c.put("date", new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date()));
        backend.store.insert("chats", c);

        MyConversationActivity chat = openChat();
        assertEquals("您可以发0条私信，关注后可再发5条", chat.binding.tvMsg.getText().toString());
        send(chat, "在吗");
        // Sending with no quota left shows a dialog instead, and the message list stays empty.
        assertTrue(texts(latestDialog().getWindow().getDecorView()).contains("私聊条数已用完"));
        assertTrue(fragment(chat, ChatFragment.class).getMessages().isEmpty());
    }
}
