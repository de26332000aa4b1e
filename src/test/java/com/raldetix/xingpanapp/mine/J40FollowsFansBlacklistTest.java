/*
 * Tests the follow, fan and blacklist screens opened from the mine tab. Rows in follows,
 * star_follows and blacks each feed one list. The row button unfollows and then follows again on
 * the follow list, and unblocks on the blacklist. Each change is checked in the backend table and
 * in the row's label.
 */
package com.raldetix.xingpanapp.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.raldetix.xingpanapp.R;
import com.raldetix.xingpanapp.aui.MainActivity;
import com.raldetix.xingpanapp.aui.fragment.TabWdFragment2;
import com.raldetix.xingpanapp.aui.wode.UserBlackActivity;
import com.raldetix.xingpanapp.aui.wode.UserFansActivity;
import com.raldetix.xingpanapp.aui.wode.UserFollowActivity;

import org.junit.Test;

/** J40: follows, fans and the blacklist open from the mine tab; unfollow and unblock reach the backend. */
public class J40FollowsFansBlacklistTest extends MineTest {

    @Test
    public void followsFansAndBlacklist() {
        loginUser("小星");
        // Stargazers 1, 3 and 2 are expected to appear as the names checked in the follow, fan and
        // black lists below.
        backend.store.insert("follows", row("user_id", uid, "stargazer_id", "1"));
        backend.store.insert("star_follows", row("user_id", uid, "stargazer_id", "3"));
        backend.store.insert("blacks", row("user_id", uid, "stargazer_id", "2", "by", "user"));
        MainActivity main = main();
        TabWdFragment2 tab = mineTab(main);

        tab.binding.tvGuanzhuMore.performClick();
        UserFollowActivity follows = next(main, UserFollowActivity.class);
        await(() -> follows.binding.rvContent.getAdapter().getItemCount() == 1);
        assertTrue(texts(rowView(follows.binding.rvContent, 0)).contains("星语老师"));
        rowView(follows.binding.rvContent, 0).findViewById(R.id.btn_follow).performClick();
        // Unfollowing deletes the row in the backend, but the list keeps the row and only changes
        // its label.
        await(() -> backend.store.table("follows").isEmpty());
        await(() -> texts(rowView(follows.binding.rvContent, 0)).contains("关注"));
        later(); // the same button follows again
        rowView(follows.binding.rvContent, 0).findViewById(R.id.btn_follow).performClick();
        await(() -> texts(rowView(follows.binding.rvContent, 0)).contains("已关注"));
        // Following again adds exactly one row, with no duplicate.
        assertEquals(1, backend.store.table("follows").size());

        tab.binding.btnTabFans.performClick();
        UserFansActivity fans = next(main, UserFansActivity.class);
        await(() -> fans.binding.rvContent.getAdapter().getItemCount() == 1);
        // The message argument prints the row's texts if the name is missing.
        assertTrue(String.valueOf(texts(rowView(fans.binding.rvContent, 0))), texts(rowView(fans.binding.rvContent, 0)).contains("骰子先生"));

        tab.binding.btnTabBlack.performClick();
        UserBlackActivity blacks = next(main, UserBlackActivity.class);
        await(() -> blacks.binding.rvContent.getAdapter().getItemCount() == 1);
        assertTrue(texts(rowView(blacks.binding.rvContent, 0)).contains("塔罗小月"));
        rowView(blacks.binding.rvContent, 0).findViewById(R.id.btn_follow).performClick();
        await(() -> backend.store.table("blacks").isEmpty());
        // After unblocking, the list reloads and shows its empty placeholder.
        await(() -> texts(rowView(blacks.binding.rvContent, 0)).contains("暂无黑名单记录~"));
    }
}
