/*
 * Tips a stargazer from the wallet. The detail page's tip button opens the gift screen, which
 * loads four gifts and the balance. It refuses to send with no gift picked or with a gift dearer
 * than the balance. On success it lowers both the shown balance and the user's zuan_integral in
 * the backend, and the gift then appears in the Mine tab's tip records. From a chat, picking a
 * gift closes the gift screen with a result that the chat turns into a gift animation dialog.
 */
package com.raldetix.xingpanapp.consult;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.raldetix.xingpanapp.R;
import com.raldetix.xingpanapp.aui.MainActivity;
import com.raldetix.xingpanapp.aui.ZixunDetailActivity;
import com.raldetix.xingpanapp.aui.dashang.DashangActivity;
import com.raldetix.xingpanapp.aui.dashang.LiwujiluActivity;
import com.raldetix.xingpanapp.aui.fragment.ChatFragment;
import com.raldetix.xingpanapp.aui.fragment.TabWdFragment2;
import com.raldetix.xingpanapp.im.MyConversationActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;

/** J35: a tip paid from the wallet balance, refused when short, listed in the tip records. */
public class J35TipTest extends ConsultTest {

    @Test
    public void tipIsPaidFromTheBalanceAndListed() {
        String uid = loggedIn(20).getString("user_id");
        ZixunDetailActivity d = detail("1");
        d.binding.btnDashang.performClick();
        DashangActivity tip = next(DashangActivity.class);
        await(() -> size(tip.binding.rvContent) == 4 && "20".equals(tip.binding.tvMoney.getText().toString()));
        assertEquals("星语老师", tip.binding.tvName.getText().toString());

        tip.binding.btnSure.performClick();
        assertEquals("请选择要打赏的礼物", ShadowToast.getTextOfLatestToast());
        row(tip.binding.rvContent, 2).performClick(); // 水晶球, 52
        tip.binding.btnSure.performClick();
        // 52 is more than the balance of 20, so the recharge prompt shows and no gift record is
        // written.
        assertTrue(texts(latestDialog().getWindow().getDecorView()).contains("阳光值不足，请充值"));
        assertTrue(backend.store.table("gift_records").isEmpty());

        row(tip.binding.rvContent, 1).performClick(); // 鲜花, 10
        tip.binding.btnSure.performClick();
        // Paying for the gift priced 10 leaves 20 − 10 = 10 shown.
        await(() -> "10".equals(tip.binding.tvMoney.getText().toString()));
        // compareTo rather than equals, so a stored value such as 10.00 still matches 10.
        assertEquals(0, new BigDecimal("10").compareTo(new BigDecimal(
                backend.store.find("users", "user_id", uid).getString("zuan_integral"))));

        MainActivity main = main();
        fragment(main, TabWdFragment2.class).binding.btnTabDashang.performClick();
        LiwujiluActivity records = next(LiwujiluActivity.class);
        await(() -> size(records.binding.rvContent) == 1);
        assertTrue(texts(row(records.binding.rvContent, 0)).containsAll(java.util.Arrays.asList("星语老师", "鲜花")));
    }

    @Test
    public void giftPickedFromTheChatComesBackToIt() {
        loggedIn(20);
        MyConversationActivity chat = J33PrivateChatTest.openChat();
        fragment(chat, ChatFragment.class).getView().findViewById(R.id.tv_gift).performClick(); // 送礼物
        android.content.Intent asked = shadowOf(chat).peekNextStartedActivityForResult().intent;
        DashangActivity tip = next(DashangActivity.class);
        await(() -> size(tip.binding.rvContent) == 4);
        row(tip.binding.rvContent, 1).performClick(); // 鲜花
        // In the chat flow a tap picks the gift and finishes the screen at once, with no send
        // button.
        assertTrue(tip.isFinishing());
        // Robolectric does not route the result itself, so it is handed back to the chat here; the
        // chat then shows its gift dialog.
        shadowOf(chat).receiveResult(asked, shadowOf(tip).getResultCode(), shadowOf(tip).getResultIntent());
        assertTrue(latestDialog().isShowing());
        assertTrue(latestDialog().findViewById(R.id.iv_gif) != null);
    }
}
