/*
 * Seeds two unread notices of types 2 and 10 for the stargazer and opens the notice list from the
 * message tab's title button. Tapping the type-10 notice, listed first, must start the
 * missed-calls screen. It must also mark only that notice as read in the store.
 */
package com.raldetix.xingpanapp.stargazer2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raldetix.xingpanapp.AppTest;
import com.raldetix.xingpanapp.azxs.ZxsMsgActivity;
import com.raldetix.xingpanapp.azxs.stargazers.main.MainZXActivity;
import com.raldetix.xingpanapp.azxs.stargazers.main.TabZxMsgFragment;
import com.raldetix.xingpanapp.azxs.stargazers.main.WeijieActivity;

import org.junit.Test;

/** J60: the stargazer's system notices. */
public class J60NoticesTest extends AppTest {

    /**
     * Inserts an unread notice for the stargazer, stamped with today's date, with ids left empty.
     */
    private static void notice(String sid, String id, String type, String title, String content) {
        JSONObject n = new JSONObject(true);
        n.put("id", id);
        n.put("to_stargazer_id", sid);
        n.put("type", type);
        n.put("title", title);
        n.put("content", content);
        n.put("ids", "");
        n.put("read", 0);
        n.put("create_time", Zx.TODAY + " 10:00:00");
        backend.store.insert("notices", n);
    }

    @Test
    public void J60_noticesListedReadAndRouted() throws Exception {
        String[] me = Zx.stargazer(backend, "星语");
        notice(me[1], "8001", "2", "收到礼物", "小明送给你玫瑰");
        notice(me[1], "8002", "10", "未接来电", "小明给你打了电话");
        Zx.login(me);
        MainZXActivity main = Zx.start();
        main.binding.btnTabMsg.performClick();
        Zx.tab(main, TabZxMsgFragment.class).binding.include.tvTitleRight.performClick();
        ZxsMsgActivity msgs = Zx.next(main, ZxsMsgActivity.class);
        RecyclerView list = msgs.binding.rvContent;
        // Both notices must be in the adapter before the list is laid out and searched.
        await(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 2);
        Zx.layout(list);
        assertTrue(texts(list).containsAll(java.util.List.of("未接来电", "小明给你打了电话", "收到礼物")));

        list.getChildAt(0).performClick(); // the missed call: read, and the missed-calls list opens
        // getNextStartedActivity takes the intent fired by the tap, so the class check shows where
        // the notice routes without running the new screen.
        assertEquals(WeijieActivity.class.getName(), shadowOf(msgs).getNextStartedActivity().getComponent().getClassName());
        // The read flag is set through the backend, so the test waits for it instead of checking
        // at once.
        await(() -> backend.store.find("notices", "id", "8002").getIntValue("read") == 1);
        // The gift notice 8001 stays unread.
        assertEquals(0, backend.store.find("notices", "id", "8001").getIntValue("read"));
    }
}
