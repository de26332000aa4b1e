/*
 * Lists a user's readings on the readings screen that opens from the mine tab. The test seeds two
 * questions, each tied to an order, one paid and one unpaid. It checks the all-kinds page, then a
 * page for a single kind. Finally it rebuilds the screen and checks that the restored pages still
 * filter by their kind. Pager pages are looked up through the fragment manager by the tags the
 * pager gives them.
 */
package com.raldetix.xingpanapp.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.raldetix.xingpanapp.aui.MainActivity;
import com.raldetix.xingpanapp.aui.wode.CesuanActivity;
import com.raldetix.xingpanapp.aui.wode.CesuanFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

/** J44: my readings list the user's paid and unpaid readings, all of them and by kind. */
public class J44MyReadingsTest extends MineTest {

    /**
     * FragmentPagerAdapter tags its pages "android:switcher:<pager id>:<position>", so this finds
     * the page at an index even after the fragments are restored.
     */
    private RecyclerView page(CesuanActivity readings, int index) {
        CesuanFragment page = (CesuanFragment) readings.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + readings.binding.vpgContent.getId() + ":" + index);
        return page.binding.rvContent;
    }

    @Test
    public void readingsAreListedAllAndByKind() {
        loginUser("小星");
        // Each question is linked to its order by the order's "ref", which matches all_id. The
        // order's status 1 or 0 shows as paid or unpaid, and its amount appears in the row.
        backend.store.insert("questions", row("all_id", "501", "user_id", uid, "type", 2, "question", "他还喜欢我吗", "paid", 1,
                "create_time", "2026-12-01 10:00:00"));
        backend.store.insert("orders", row("order_number", "XPQ501", "order_id", "601", "user_id", uid, "kind", "question",
                "amount", 9, "status", 1, "ref", "501"));
        backend.store.insert("questions", row("all_id", "502", "user_id", uid, "type", 3, "question", "下个月的运势", "paid", 0,
                "create_time", "2026-12-02 10:00:00"));
        backend.store.insert("orders", row("order_number", "XPQ502", "order_id", "602", "user_id", uid, "kind", "question",
                "amount", 12, "status", 0, "ref", "502"));

        MainActivity main = main();
        mineTab(main).binding.btnTabCesuan.performClick();
        CesuanActivity readings = next(main, CesuanActivity.class);
        // Page 0 holds every kind, so both readings appear there.
        await(() -> page(readings, 0).getAdapter().getItemCount() == 2);
        // Row 0 is question 502, created later than 501, so the newest comes first; its type 3
        // shows as 卡牌.
        List<String> newest = texts(rowView(page(readings, 0), 0));
        assertTrue(newest.toString(), newest.containsAll(List.of("卡牌", "下个月的运势", "12", "未支付")));
        List<String> older = texts(rowView(page(readings, 0), 1));
        // Type 2 shows as 筛子.
        assertTrue(older.toString(), older.containsAll(List.of("筛子", "他还喜欢我吗", "9", "已支付")));

        readings.binding.btn3.performClick(); // dice only
        await(() -> texts(rowView(page(readings, 2), 0)).contains("他还喜欢我吗"));
        // The dice page holds only the type 2 reading, and its button moved the pager to position
        // 2.
        assertEquals(1, page(readings, 2).getAdapter().getItemCount());
        assertEquals(2, readings.binding.vpgContent.getCurrentItem());

        // the system rebuilds the screen (the phone turned): its restored pages keep their kinds
        CesuanActivity turned = Robolectric.buildActivity(CesuanActivity.class, readings.getIntent()).setup().recreate().get();
        await(() -> page(turned, 0).getAdapter().getItemCount() == 2);
        turned.binding.btn3.performClick();
        // The restored page 2 still filters to the single dice reading.
        await(() -> page(turned, 2).getAdapter().getItemCount() == 1);
        assertTrue(texts(rowView(page(turned, 2), 0)).contains("他还喜欢我吗"));
    }
}
