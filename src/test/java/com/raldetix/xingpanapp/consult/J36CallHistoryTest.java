/*
 * Seeds two voice orders straight into the backend and checks the call history screen opened from
 * the Mine tab. The screen lists them newest first, removes one on a long press and confirm, then
 * removes the rest through the title bar's delete-all. The final check counts both orders still in
 * the store, flagged with user_del, so deleting only marks the rows.
 */
package com.raldetix.xingpanapp.consult;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONObject;
import com.raldetix.xingpanapp.R;
import com.raldetix.xingpanapp.aui.MainActivity;
import com.raldetix.xingpanapp.aui.fragment.TabWdFragment2;
import com.raldetix.xingpanapp.aui.wode.LianmaijiluActivity;

import org.junit.Test;

/** J36: my voice-call history from the Mine tab: listed, one deleted, then all. */
public class J36CallHistoryTest extends ConsultTest {

    /**
     * Inserts one finished call. The charge is minutes × 10, so 3 minutes gives 30. The day of
     * create_time equals minutes, so only 1 to 9 form a valid day, and longer calls sort later.
     */
    private static void call(String uid, String sid, int minutes) {
        String id = String.valueOf(backend.store.nextId());
        JSONObject v = new JSONObject(true);
        v.put("voice_order_id", id);
        v.put("order_number", "V" + id);
        v.put("user_id", uid);
        v.put("stargazer_id", sid);
        v.put("pay_zuan", String.valueOf(minutes * 10));
        v.put("total_time", minutes);
        v.put("create_time", "2026-12-0" + minutes + " 10:00:00");
        backend.store.insert("voice_orders", v);
    }

    @Test
    public void historyListsCallsAndDeletesThem() {
        String uid = loggedIn(0).getString("user_id");
        call(uid, "1", 3);
        call(uid, "2", 5);
        MainActivity main = main();
        fragment(main, TabWdFragment2.class).binding.btnTabLianmai.performClick();
        LianmaijiluActivity history = next(LianmaijiluActivity.class);
        await(() -> size(history.binding.rvContent) == 2);
        // Row 0 is the later 5-minute call to stargazer 2; row 1 is the 3-minute call, shown as
        // -30.
        assertTrue(texts(row(history.binding.rvContent, 0)).contains("塔罗小月"));
        assertTrue(texts(row(history.binding.rvContent, 1)).contains("-30"));

        row(history.binding.rvContent, 0).findViewById(R.id.layout_main).performLongClick();
        latestDialog().findViewById(R.id.btn_confirm).performClick();
        await(() -> size(history.binding.rvContent) == 1);
        // After the first row is deleted, the older call to stargazer 1 is the only one left.
        assertTrue(texts(row(history.binding.rvContent, 0)).contains("星语老师"));

        history.binding.include.tvTitleRight.performClick(); // 删除全部
        latestDialog().findViewById(R.id.btn_confirm).performClick();
        await(() -> size(history.binding.rvContent) == 0);
        assertEquals(2, backend.store.where("voice_orders", v -> v.getIntValue("user_del") == 1).size());
    }
}
