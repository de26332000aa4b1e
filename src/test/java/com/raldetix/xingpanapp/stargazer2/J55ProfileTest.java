/*
 * Covers the stargazer's own profile: the mine tab's name and grade, the public info page, and the
 * edit screen reached through the account page. The edit flow is checked for four cases. An empty
 * name is refused; a change of name, sex and fan setting is saved; a name-only save keeps a stored
 * sex the form never touched; and a failed profile load closes the edit screen so the form's
 * defaults cannot be saved. Each test seeds a stargazer and then reads or alters its stargazers
 * row directly, so the assertions check what the screens sent to the backend.
 */
package com.raldetix.xingpanapp.stargazer2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONObject;
import com.raldetix.xingpanapp.AppTest;
import com.raldetix.xingpanapp.azxs.stargazers.main.MainZXActivity;
import com.raldetix.xingpanapp.azxs.stargazers.main.TabZxMineFragment;
import com.raldetix.xingpanapp.azxs.stargazers.mine.activity.MyAccountActivity;
import com.raldetix.xingpanapp.azxs.stargazers.mine.activity.StargazerInfoActivity;
import com.raldetix.xingpanapp.azxs.stargazers.mine.activity.StargazerInfoSetActivity;
import com.raldetix.xingpanapp.server.Backend;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** J55: my stargazer profile, its public page and its edit screen. */
public class J55ProfileTest extends AppTest {

    /**
     * A fresh stargazer shows grade LV1. The test ends by resuming the mine tab to see the new
     * name.
     */
    @Test
    public void J55_profileShownThenEdited() throws Exception {
        String[] me = Zx.stargazer(backend, "星语");
        Zx.login(me);
        MainZXActivity main = Zx.start();
        main.binding.btnTabMine.performClick();
        TabZxMineFragment mine = Zx.tab(main, TabZxMineFragment.class);
        await(() -> "星语".equals(mine.binding.tvNickname.getText().toString()));
        assertEquals("LV1", mine.binding.tvGrade.getText().toString());

        // Tapping the avatar opens the public info page. The test then goes on from the same mine
        // fragment without closing that page.
        mine.binding.ivHead.performClick();
        StargazerInfoActivity page = Zx.next(main, StargazerInfoActivity.class);
        await(() -> "星语".equals(page.binding.tvName.getText().toString()));

        mine.binding.llZhanghu.performClick();
        MyAccountActivity account = Zx.next(main, MyAccountActivity.class);
        // The account page shows the stargazer id, me[1], as its uid.
        assertEquals(me[1], account.binding.uid.getText().toString());
        account.binding.btnZiliao.performClick();
        StargazerInfoSetActivity set = Zx.next(account, StargazerInfoSetActivity.class);
        await(() -> "星语".equals(set.binding.edName.getText().toString()));

        // An empty name must be refused with a toast and must leave the screen open, so nothing is
        // saved.
        set.binding.edName.setText("");
        set.binding.btnSure.performClick();
        assertEquals("请输入用户昵称", ShadowToast.getTextOfLatestToast());
        assertFalse(set.isFinishing());

        set.binding.edName.setText("星语小筑");
        // Picks the female button and ticks the fans option. The store checks below expect sex 2
        // and s_fans_set 1, with s_attention_set still 0.
        set.binding.btnSexNv.performClick();
        set.binding.ivSelectFans.performClick();
        set.binding.btnSure.performClick();
        await(set::isFinishing);
        JSONObject st = backend.store.find("stargazers", "stargazer_id", me[1]);
        assertEquals("星语小筑", st.getString("nickname"));
        assertEquals(2, st.getIntValue("sex"));
        assertEquals(1, st.getIntValue("s_fans_set"));
        assertEquals(0, st.getIntValue("s_attention_set"));

        // onResume is called by hand so the tab loads the profile again and shows the saved name.
        mine.onResume();
        await(() -> "星语小筑".equals(mine.binding.tvNickname.getText().toString()));
        assertTrue(ShadowToast.getTextOfLatestToast().contains("修改成功"));
    }

    /** The account page of the logged-in stargazer, from the mine tab. */
    private static MyAccountActivity account(String[] me) throws Exception {
        // Logs in and opens the account page from the mine tab. The two tests below use it because
        // they need only that page.
        Zx.login(me);
        MainZXActivity main = Zx.start();
        main.binding.btnTabMine.performClick();
        Zx.tab(main, TabZxMineFragment.class).binding.llZhanghu.performClick();
        return Zx.next(main, MyAccountActivity.class);
    }

    @Test
    public void theStoredSexIsKeptWhenOnlyTheNameIsEdited() throws Exception {
        String[] me = Zx.stargazer(backend, "星语");
        JSONObject st = backend.store.find("stargazers", "stargazer_id", me[1]);
        // Sex is set to 2 on the row for me[1] before the edit screen loads it. Only the name is
        // changed on the form, and the same st is read after the save.
        st.put("sex", 2);
        MyAccountActivity account = account(me);
        account.binding.btnZiliao.performClick();
        StargazerInfoSetActivity set = Zx.next(account, StargazerInfoSetActivity.class);
        await(() -> "星语".equals(set.binding.edName.getText().toString()));
        set.binding.edName.setText("星语小筑");
        set.binding.btnSure.performClick();
        await(set::isFinishing);
        assertEquals("星语小筑", st.getString("nickname"));
        assertEquals(2, st.getIntValue("sex"));
    }

    /**
     * The edit screen's profile load is made to fail. s_fans_set is set to 1 beforehand, so a save
     * of the form's defaults would show up as a change.
     */
    @Test
    public void settingsCloseWhenTheProfileCannotBeLoaded() throws Exception {
        String[] me = Zx.stargazer(backend, "星语");
        JSONObject st = backend.store.find("stargazers", "stargazer_id", me[1]);
        st.put("s_fans_set", 1);
        MyAccountActivity account = account(me);
        // The real handler is kept and put back in the finally block, so the failure stays limited
        // to this test body.
        Backend.Handler real = backend.handler("zixun_list/stargazer_detail");
        backend.on("zixun_list/stargazer_detail", req -> Backend.fail("网络错误"));
        try {
            account.binding.btnZiliao.performClick();
            StargazerInfoSetActivity set = Zx.next(account, StargazerInfoSetActivity.class);
            // The always-true condition only gives the failed reply a turn to be handled before
            // the screen is checked.
            await(() -> true); // the failed load answered
            assertTrue(set.isFinishing()); // no save of the defaults is offered
            assertEquals(1, st.getIntValue("s_fans_set"));
        } finally {
            backend.on("zixun_list/stargazer_detail", real);
        }
    }
}
