/*
 * Tests switching between the user side and the stargazer side. The switch shows a dialog with an
 * agreement checkbox. Confirming it sets the app's shenfen to "2", makes the chat client's user id
 * "stargazer_" plus the stargazer id and opens the stargazer main screen. Switching back from the
 * stargazer account page sets "1" and "user_" plus the user id. Other tests cover a user approved
 * after logging in, who switches from the application page; the dialog's agreement link and close
 * button; and a user without approval, who sees no switch in settings.
 */
package com.raldetix.xingpanapp.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import com.alibaba.fastjson.JSONObject;
import com.raldetix.xingpanapp.R;
import com.raldetix.xingpanapp.aui.MainActivity;
import com.raldetix.xingpanapp.aui.SettingActivity;
import com.raldetix.xingpanapp.azxs.renzheng.RenzhengJibenActivity;
import com.raldetix.xingpanapp.azxs.stargazers.main.MainZXActivity;
import com.raldetix.xingpanapp.azxs.stargazers.main.TabZxMineFragment;
import com.raldetix.xingpanapp.azxs.stargazers.mine.activity.MyAccountActivity;
import com.raldetix.xingpanapp.azxs.stargazers.mine.activity.WebActivity;
import com.raldetix.xingpanapp.base.CommonAppConfig;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import io.rong.imlib.RongCoreClient;

/** J10: an approved stargazer switches from settings to the stargazer side, and back from its account page. */
public class J10RoleSwitchTest extends AccountTest {

    @Test
    public void switchToStargazerAndBack() throws Exception {
        JSONObject star = stargazer("13800000081");
        saveLogin(star);
        SettingActivity settings = settings();
        // The switch entry is shown for an approved stargazer and hidden for a plain user, as
        // unapprovedUserSeesNoSwitch checks.
        assertEquals(View.VISIBLE, settings.binding.tvDr.getVisibility());

        settings.binding.tvDr.performClick();
        // dialogWith finds the showing dialog that holds the given view id.
        Dialog dialog = dialogWith(R.id.btn_sure);
        dialog.findViewById(R.id.btn_sure).performClick();
        // Confirming with the box unticked only shows a toast and switches nothing.
        assertEquals("请勾选认证阅读服务协议,勾选协议对话框", ShadowToast.getTextOfLatestToast());
        ((CheckBox) dialog.findViewById(R.id.checkbox_dr)).setChecked(true);
        dialog.findViewById(R.id.btn_sure).performClick();
        await(() -> next(settings) != null);
        assertEquals("切换成功", ShadowToast.getTextOfLatestToast());
        assertEquals("2", CommonAppConfig.getInstance().getShenfen());
        // The chat client is connected again under the stargazer identity.
        assertEquals("stargazer_" + star.getString("stargazer_id"), RongCoreClient.getInstance().getCurrentUserId());
        MainZXActivity zx = started(settings, MainZXActivity.class);

        // the stargazer's mine tab -> account -> back to the user side
        zx.binding.btnTabMine.performClick();
        TabZxMineFragment mine = null;
        // The mine tab's fragment exists once its tab has been tapped; the loop takes it from the
        // fragment manager's list.
        for (Fragment f : zx.getSupportFragmentManager().getFragments()) {
            if (f instanceof TabZxMineFragment) {
                mine = (TabZxMineFragment) f;
            }
        }
        mine.binding.llZhanghu.performClick();
        MyAccountActivity account = started(zx, MyAccountActivity.class);
        account.binding.btnQiehuan.performClick();
        // Switching back also asks for confirmation.
        confirm();
        await(() -> next(account) != null);
        assertEquals(MainActivity.class.getName(), next(account));
        assertEquals("1", CommonAppConfig.getInstance().getShenfen());
        assertEquals("user_" + star.getString("user_id"), RongCoreClient.getInstance().getCurrentUserId());
    }

    @Test
    public void agreementLinkThenCloseDismissesTheDialog() throws Exception {
        saveLogin(stargazer("13800000084"));
        SettingActivity settings = settings();
        settings.binding.tvDr.performClick();
        Dialog dialog = dialogWith(R.id.btn_sure);
        dialog.findViewById(R.id.tv_xieyi1).performClick();
        await(() -> next(settings) != null);
        // Finishing the agreement page returns to settings, where the dialog is still open.
        started(settings, WebActivity.class).finish(); // reads the agreement, comes back
        dialog.findViewById(R.id.iv_close).performClick();
        await(() -> !dialog.isShowing());
        // After the close button, no dialog with a sure button is found any more.
        assertNull(dialogWith(R.id.btn_sure));
    }

    @Test
    public void userApprovedSinceLoginSwitchesFromTheApplicationPage() throws Exception {
        JSONObject user = register("13800000083", "123456");
        saveLogin(user);
        // The user is approved only after the login was saved, so the app's saved login carries no
        // stargazer id yet; approve returns the new one.
        String sid = backend.approve(user.getString("user_id"));
        MainActivity main = open(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        mineTab(main).binding.btnTabRuzhu.performClick(); // 达人入驻
        await(() -> next(main) != null);
        RenzhengJibenActivity page = started(main, RenzhengJibenActivity.class);
        page.binding.btnQiehuan.performClick();
        Dialog dialog = dialogWith(R.id.btn_sure);
        ((CheckBox) dialog.findViewById(R.id.checkbox_dr)).setChecked(true);
        dialog.findViewById(R.id.btn_sure).performClick();
        await(() -> next(page) != null);
        assertEquals(MainZXActivity.class.getName(), next(page));
        // The switch stores the stargazer id that approve created.
        assertEquals(sid, CommonAppConfig.getInstance().getStargazer_id());
    }

    @Test
    public void unapprovedUserSeesNoSwitch() throws Exception {
        saveLogin(register("13800000082", "123456"));
        // A registered user without approval gets the switch entry hidden.
        assertEquals(View.GONE, settings().binding.tvDr.getVisibility());
    }
}
