package com.raldetix.xingpanapp.consult;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.raldetix.xingpanapp.aui.MainActivity;
import com.raldetix.xingpanapp.aui.fragment.MsgSysFragment;
import com.raldetix.xingpanapp.aui.fragment.MyConversationListFragment;
import com.raldetix.xingpanapp.aui.fragment.TabMsgFragment;
import com.raldetix.xingpanapp.im.MyConversationActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import io.rong.imkit.IMCenter;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

/** J37: the messages tab: system notices (marked read on tap) and the chat list. */
public class J37MessagesTabTest extends ConsultTest {

    @Test
    public void noticesAreListedAndMarkedReadOnTap() {
        String uid = loggedIn(0).getString("user_id");
        JSONObject n = new JSONObject(true);
        n.put("id", String.valueOf(backend.store.nextId()));
        n.put("to_user_id", uid);
        n.put("type", 6);
        n.put("title", "优惠券到账");
        n.put("content", "一张提问券已放入你的账户");
        n.put("ids", "");
        n.put("read", 0);
        n.put("create_time", "2026-12-01 09:00:00");
        backend.store.insert("notices", n);

        MainActivity main = main();
        main.binding.btnTabMsg.performClick();
        fragment(main, TabMsgFragment.class).binding.btnTabMsg.performClick(); // 通知
        MsgSysFragment sys = fragment(main, MsgSysFragment.class);
        await(() -> size(sys.binding.rvContent) == 1);
        assertTrue(texts(row(sys.binding.rvContent, 0)).containsAll(java.util.Arrays.asList("优惠券到账", "一张提问券已放入你的账户")));

        row(sys.binding.rvContent, 0).performClick(); // type 6: the Mine tab
        await(() -> n.getIntValue("read") == 1);
        await(() -> main.binding.vpgContent.getCurrentItem() == 3);
    }

    @Test
    public void aQuestionNoticeWithoutIdOpensNothing() {
        String uid = loggedIn(0).getString("user_id");
        JSONObject n = new JSONObject(true);
        n.put("id", String.valueOf(backend.store.nextId()));
        n.put("to_user_id", uid);
        n.put("type", 8);
        n.put("title", "问答提醒");
        n.put("content", "你的提问有了新的解答");
        n.put("ids", "");
        n.put("read", 0);
        n.put("create_time", "2026-12-01 09:00:00");
        backend.store.insert("notices", n);

        MainActivity main = main();
        main.binding.btnTabMsg.performClick();
        fragment(main, TabMsgFragment.class).binding.btnTabMsg.performClick(); // 通知
        MsgSysFragment sys = fragment(main, MsgSysFragment.class);
        await(() -> size(sys.binding.rvContent) == 1);

        row(sys.binding.rvContent, 0).performClick(); // type 8 with no question id
        await(() -> n.getIntValue("read") == 1);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void chatListShowsAnIncomingMessageAndOpensTheChat() {
        loggedIn(0);
        MainActivity main = main();
        main.binding.btnTabMsg.performClick();
        IMCenter.getInstance().receiveMessage(Message.obtain("stargazer_1", Conversation.ConversationType.PRIVATE,
                TextMessage.obtain("你好，有空连麦吗")));
        MyConversationListFragment list = fragment(main, MyConversationListFragment.class);
        RecyclerView rv = find(list.getView());
        await(() -> rv.getAdapter().getItemCount() == 1);
        View item = row(rv, 0);
        assertTrue(texts(item).contains("你好，有空连麦吗"));

        item.performClick();
        MyConversationActivity chat = next(MyConversationActivity.class);
        assertEquals("stargazer_1", chat.getIntent().getStringExtra("targetId"));
    }

    private static RecyclerView find(View v) {
        if (v instanceof RecyclerView) {
            return (RecyclerView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RecyclerView r = find(((ViewGroup) v).getChildAt(i));
                if (r != null) {
                    return r;
                }
            }
        }
        return null;
    }
}
