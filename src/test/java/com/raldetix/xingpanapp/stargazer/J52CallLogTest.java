/*
 * Writes a missed-call row and a finished voice order between the stargazer and one caller
 * straight into the backend store. It then checks the two screens that list them. The missed-call
 * test enters from the home tab's connect-mic button, follows the caller, and checks the follow
 * row and the seen flag on the backend. The completed-call test reaches the call history through
 * the mine tab. It checks that the row shows the caller's nickname and the stored call length.
 */
package com.raldetix.xingpanapp.stargazer;

import static com.raldetix.xingpanapp.stargazer.J49DashboardTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.raldetix.xingpanapp.AppTest;
import com.raldetix.xingpanapp.R;
import com.raldetix.xingpanapp.azxs.stargazers.main.TabZxMineFragment;
import com.raldetix.xingpanapp.azxs.stargazers.main.WeijieActivity;
import com.raldetix.xingpanapp.azxs.stargazers.mine.activity.MyChattingActivity;

import org.junit.Before;
import org.junit.Test;

/** J52: the missed calls and the completed calls a stargazer had with users. */
public class J52CallLogTest extends AppTest {
    /**
     * Stargazer id that both seeded rows point at.
     */
    private String sid;
    /**
     * User id of the caller; the caller's nickname "夜猫子" is the text both lists are searched for.
     */
    private String caller;

    @Before
    public void fresh() throws Exception {
        Stargazers.freshProcess();
        sid = Stargazers.loginStargazer(backend, Stargazers.newUser(backend, "13800000005", "星辰"));
        caller = Stargazers.newUser(backend, "13900000005", "夜猫子");
        // what user_voice/miss_mai and a finished call leave behind
        backend.store.insert("misses", row("user_id", caller, "stargazer_id", sid, "create_time", "2026-12-10 23:00:00", "seen", 0));
        // total_time 12 is the number the completed-calls test looks for in the row.
        backend.store.insert("voice_orders", row("voice_order_id", "801", "order_number", "V801", "user_id", caller,
                "stargazer_id", sid, "pay_zuan", "0", "total_time", 12, "create_time", "2026-12-11 20:00:00"));
    }

    @Test
    public void missedCallsListTheCallerAndFollowHim() throws Exception {
        Workspace w = Workspace.open("星辰");
        // On the home tab, btnLianmai opens the missed-call list, not a call.
        w.home.binding.btnLianmai.performClick();
        WeijieActivity missed = Stargazers.next(w.main, WeijieActivity.class);
        RecyclerView rv = missed.binding.rvContent;
        await(() -> rv.getAdapter().getItemCount() == 1);
        assertTrue(texts(Stargazers.row(rv, 0)).contains("夜猫子"));
        // The row shows the create_time exactly as stored.
        assertTrue(texts(Stargazers.row(rv, 0)).contains("2026-12-10 23:00:00"));

        Stargazers.row(rv, 0).findViewById(R.id.btn_follow).performClick();
        // The button's text turns into "取消关注" only after the follow has gone through.
        await(() -> "取消关注".contentEquals(((TextView) Stargazers.row(rv, 0).findViewById(R.id.btn_follow)).getText()));
        // Exactly one follow row must exist, so a repeated follow would fail this check.
        assertTrue(backend.store.where("star_follows", f -> caller.equals(f.getString("user_id"))).size() == 1);
        // the badge on the dashboard is gone once the list was seen
        assertEquals(1, backend.store.find("misses", "user_id", caller).getIntValue("seen"));
    }

    @Test
    public void completedCallsShowTheirLength() throws Exception {
        Workspace w = Workspace.open("星辰");
        // The mine tab is selected first, so that Workspace.tab can find its fragment among those
        // added to the fragment manager.
        w.main.binding.btnTabMine.performClick();
        Workspace.tab(w.main, TabZxMineFragment.class).binding.llLianmai.performClick();
        MyChattingActivity done = Stargazers.next(w.main, MyChattingActivity.class);
        RecyclerView rv = done.binding.recyclerView;
        // The wait also requires the first row's view type to differ from 0x10000555. A single row
        // of that type therefore does not end it.
        await(() -> rv.getAdapter().getItemCount() == 1 && rv.getAdapter().getItemViewType(0) != 0x10000555);
        View row = Stargazers.row(rv, 0);
        assertTrue(texts(row).contains("夜猫子"));
        // Only a substring "12" is needed, because the length may be shown with other text. The
        // failure message lists every text in the row.
        assertTrue(texts(row).toString(), texts(row).stream().anyMatch(t -> t.contains("12")));
    }
}
