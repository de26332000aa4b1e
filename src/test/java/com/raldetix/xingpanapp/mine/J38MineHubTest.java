/*
 * Tests the mine tab's summary for the logged-in user. The first test puts points, free minutes,
 * one follow and one coupon on the user before the tab loads. It then checks the name, values,
 * coupon dot and follow strip, and the intents the wallet and settings buttons start. The second
 * test checks a user with none of these: the dot is invisible, the strip is gone and the points
 * read 0.
 */
package com.raldetix.xingpanapp.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.raldetix.xingpanapp.aui.MainActivity;
import com.raldetix.xingpanapp.aui.SettingActivity;
import com.raldetix.xingpanapp.aui.adapter.UserBean;
import com.raldetix.xingpanapp.aui.fragment.TabWdFragment2;
import com.raldetix.xingpanapp.aui.wode.WalletActivity;

import org.junit.Test;

/** J38: the mine tab shows what my/index and coupon/coupon_total computed for the logged-in user. */
public class J38MineHubTest extends MineTest {

    @Test
    public void mineTabShowsTheUsersSummary() {
        JSONObject u = loginUser("小星");
        // Set before main(), so the tab's first load reads these values.
        u.put("zuan_integral", 12);
        u.put("free_minute", 5);
        // Stargazer 1 is the one whose name the follow strip is expected to show.
        backend.store.insert("follows", row("user_id", uid, "stargazer_id", "1"));
        backend.store.insert("coupons", coupon(uid, 0));

        MainActivity main = main();
        TabWdFragment2 tab = mineTab(main);

        assertEquals("小星", tab.binding.tvName.getText().toString());
        assertEquals("12", tab.binding.tvSunValue.getText().toString());
        assertEquals("5分钟", tab.binding.tvMianfeiTime.getText().toString());
        assertEquals("白羊座", tab.binding.tvXingzuo.getText().toString());
        assertEquals(View.VISIBLE, tab.binding.ivQuanWdkj.getVisibility());
        assertEquals(1, tab.binding.rvGuanzhu.getAdapter().getItemCount());
        // The list is measured and laid out by hand so its rows exist before their texts are read.
        tab.binding.rvGuanzhu.measure(1080, 400);
        tab.binding.rvGuanzhu.layout(0, 0, 1080, 400);
        assertTrue(texts(tab.binding.rvGuanzhu).contains("星语老师"));

        tab.binding.llQianbao.performClick();
        assertEquals(WalletActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        tab.binding.ivSet.performClick();
        Intent settings = shadowOf(main).getNextStartedActivity();
        assertEquals(SettingActivity.class.getName(), settings.getComponent().getClassName());
        // Settings receives the loaded user as a serializable UserBean under user_data.
        assertEquals("小星", ((UserBean) settings.getSerializableExtra("user_data")).nickname);
    }

    @Test
    public void noCouponHidesTheDotAndNoFollowHidesTheStrip() {
        loginUser("小星");
        TabWdFragment2 tab = mineTab(main());
        // The dot is only hidden once the coupon total has loaded, hence the wait.
        await(() -> tab.binding.ivQuanWdkj.getVisibility() == View.INVISIBLE);
        assertEquals(View.GONE, tab.binding.layoutGuanzhu.getVisibility());
        assertEquals("0", tab.binding.tvSunValue.getText().toString());
    }
}
