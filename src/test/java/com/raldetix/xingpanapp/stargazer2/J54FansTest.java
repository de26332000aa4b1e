/*
 * Drives the stargazer's fans and blacklist screens end to end against the test backend. A seeded
 * follows row makes one fan appear. The test follows that fan back from the list, opens the fan's
 * page to block them, then removes the block from the blacklist screen. Both lists are the same
 * activity class, reached from two entries of the mine tab. Each step waits for the screen to show
 * the backend's reply before asserting on the store tables.
 */
package com.raldetix.xingpanapp.stargazer2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONObject;
import com.raldetix.xingpanapp.AppTest;
import com.raldetix.xingpanapp.azxs.stargazers.main.MainZXActivity;
import com.raldetix.xingpanapp.azxs.stargazers.main.TabZxMineFragment;
import com.raldetix.xingpanapp.azxs.stargazers.mine.activity.MeFansActivity;
import com.raldetix.xingpanapp.azxs.stargazers.mine.activity.UserInfoActivity;
import com.raldetix.xingpanapp.azxs.stargazers.mine.adapter.MeFansAdapter;
import com.raldetix.xingpanapp.databinding.ItemMyFansBinding;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import org.junit.Test;

/** J54: fans, blacklist and a user's page. */
public class J54FansTest extends AppTest {

    /**
     * Builds a follows row whose columns keep their insertion order; only the user and stargazer
     * ids vary, and the creation time is fixed.
     */
    private static JSONObject row(String uid, String sid) {
        JSONObject r = new JSONObject(true);
        r.put("user_id", uid);
        r.put("stargazer_id", sid);
        r.put("create_time", "2024-05-01 10:00:00");
        return r;
    }

    /**
     * Returns the data binding of the row at adapter position 0. The list goes through Zx.layout
     * before the lookup, because findViewHolderForAdapterPosition gives null for a row that has no
     * view yet. The cast holds only while the adapter uses data-binding holders of the fan item
     * layout.
     */
    private static ItemMyFansBinding firstRow(MeFansActivity a) {
        androidx.recyclerview.widget.RecyclerView list = a.findViewById(com.raldetix.xingpanapp.R.id.recyclerView);
        Zx.layout(list);
        @SuppressWarnings("unchecked")
        BaseDataBindingHolder<ItemMyFansBinding> h = (BaseDataBindingHolder<ItemMyFansBinding>) list.findViewHolderForAdapterPosition(0);
        return h.getDataBinding();
    }

    /**
     * Reads the adapter from the same recyclerView id as firstRow, so both helpers see the list of
     * whichever MeFansActivity is passed in.
     */
    private static MeFansAdapter adapter(MeFansActivity a) {
        androidx.recyclerview.widget.RecyclerView list = a.findViewById(com.raldetix.xingpanapp.R.id.recyclerView);
        return (MeFansAdapter) list.getAdapter();
    }

    /**
     * The blacklist entry comes from the block made on the user's page, so the second half of this
     * test depends on the first.
     */
    @Test
    public void J54_fansFollowUserPageBlockAndUnblock() throws Exception {
        String[] me = Zx.stargazer(backend, "星语");
        String fan = Zx.user(backend, "13800000002", "小明");
        // Makes the new user a follower of me[1], which the mine tab is expected to count as 1
        // fan.
        backend.store.insert("follows", row(fan, me[1]));
        Zx.login(me);
        MainZXActivity main = Zx.start();
        main.binding.btnTabMine.performClick();
        TabZxMineFragment mine = Zx.tab(main, TabZxMineFragment.class);
        await(() -> "1".equals(mine.binding.tvFensiCount.getText().toString()));

        mine.binding.llFensi.performClick();
        MeFansActivity fans = Zx.next(main, MeFansActivity.class);
        // Waits for the adapter to hold the single seeded fan before any row is read.
        await(() -> adapter(fans).getData().size() == 1);
        ItemMyFansBinding item = firstRow(fans);
        assertEquals("小明", item.tvTitle.getText().toString());
        assertEquals("+关注", item.tvGz.getText().toString());
        // Tapping the follow label should switch it to "已关注" and write exactly one star_follows
        // row for the fan.
        item.tvGz.performClick();
        await(() -> "已关注".equals(firstRow(fans).tvGz.getText().toString()));
        assertEquals(1, backend.store.where("star_follows", r -> fan.equals(r.getString("user_id"))).size());

        // Tapping the row body opens the fan's page, where the follow-back made above shows as
        // "取消关注".
        firstRow(fans).layoutMain.performClick();
        UserInfoActivity page = Zx.next(fans, UserInfoActivity.class);
        await(() -> "小明".equals(page.binding.tvName.getText().toString()));
        assertEquals("取消关注", page.binding.tvFollow.getText().toString());
        page.binding.tvBlack.performClick();
        await(() -> "已拉黑".equals(page.binding.tvBlack.getText().toString()));

        // The tab fragment from the start of the test is still used, so the blacklist entry is
        // tapped on it, and the second MeFansActivity is taken as started from main.
        mine.binding.llHmd.performClick();
        MeFansActivity blacks = Zx.next(main, MeFansActivity.class);
        await(() -> adapter(blacks).getData().size() == 1);
        // On the blacklist screen the row offers the "解除" action in place of the follow label.
        assertEquals("解除", firstRow(blacks).tvSl.getText().toString());
        firstRow(blacks).tvSl.performClick();
        await(() -> adapter(blacks).getData().isEmpty());
        // The unblock must reach the store too: no blacks row may remain for the fan.
        assertTrue(backend.store.where("blacks", r -> fan.equals(r.getString("user_id"))).isEmpty());
    }
}
