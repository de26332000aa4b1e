/*
 * Checks the two pages of the messages tab. Notices are seeded into the backend's notices table
 * for the logged-in user and listed on the 通知 page. A tap marks a notice read and then acts by its
 * type: type 6 switches the main pager to the Mine tab, and type 8 with empty ids starts nothing.
 * The chat list shows a message pushed through the IM kit as if received, and tapping it opens the
 * private chat with that sender.
 */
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
        JSONObject n = notice(6, "优惠券到账", "一张提问券已放入你的账户");
        MainActivity main = main();
        MsgSysFragment sys = systemTab(main);
        assertTrue(texts(row(sys.binding.rvContent, 0)).containsAll(java.util.Arrays.asList("优惠券到账", "一张提问券已放入你的账户")));

        row(sys.binding.rvContent, 0).performClick(); // type 6: the Mine tab
        await(() -> n.getIntValue("read") == 1);
        // Page 3 of the main pager is the Mine tab that the type 6 notice leads to.
        await(() -> main.binding.vpgContent.getCurrentItem() == 3);
    }

    @Test
    public void aQuestionNoticeWithoutIdOpensNothing() {
        JSONObject n = notice(8, "问答提醒", "你的提问有了新的解答");
        MsgSysFragment sys = systemTab(main());

        row(sys.binding.rvContent, 0).performClick(); // type 8 with no question id
        await(() -> n.getIntValue("read") == 1);
        // With empty ids a type 8 notice has no question to open, so no activity is started.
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
        // The conversation list's RecyclerView has no binding field here, so it is found by
        // walking the fragment's views.
        RecyclerView rv = find(list.getView());
        await(() -> rv.getAdapter().getItemCount() == 1);
        View item = row(rv, 0);
        assertTrue(texts(item).contains("你好，有空连麦吗"));

        item.performClick();
        MyConversationActivity chat = next(MyConversationActivity.class);
        assertEquals("stargazer_1", chat.getIntent().getStringExtra("targetId"));
    }

    /**
     * Depth-first search that returns the first RecyclerView at or under v, in child order, or
     * null when there is none.
     */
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

    /** A notice with no ids for the logged-in user, as the backend stores it. */
    private static JSONObject notice(int type, String title, String content) {
        // Logs a user in as a side effect, so a test can seed a notice before opening the main
        // screen.
        String uid = loggedIn(0).getString("user_id");
        JSONObject n = new JSONObject(true);
        n.put("id", String.valueOf(backend.store.nextId()));
        n.put("to_user_id", uid);
        n.put("type", type);
        n.put("title", title);
        n.put("content", content);
        // Empty ids means the notice points at no item, which is the case the type 8 test relies
        // on.
        n.put("ids", "");
        n.put("read", 0);
        n.put("create_time", "2026-12-01 09:00:00");
        backend.store.insert("notices", n);
        return n;
    }

    /** The messages tab's 通知 page, once it lists the one notice. */
    private static MsgSysFragment systemTab(MainActivity main) {
        main.binding.btnTabMsg.performClick();
        // This is the inner tab's 通知 button, distinct from the main bar's messages button clicked
        // above, though both are named btnTabMsg.
        fragment(main, TabMsgFragment.class).binding.btnTabMsg.performClick(); // 通知
        MsgSysFragment sys = fragment(main, MsgSysFragment.class);
        // Waits for exactly one row, so callers must seed a single notice first.
        await(() -> size(sys.binding.rvContent) == 1);
        return sys;
    }
}
