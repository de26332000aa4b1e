/*
 * Starts the welcome screen with state prepared as an earlier run would have left it (a registered
 * account, consent given, a saved login) and checks which screen it hands over to. All state is
 * set before launch because the welcome screen reads it when it starts. The handover comes after
 * asynchronous work, so each test polls next() before asserting.
 */
package com.raldetix.xingpanapp.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.alibaba.fastjson.JSONObject;
import com.raldetix.xingpanapp.aui.LoginActivity;
import com.raldetix.xingpanapp.aui.MainActivity;
import com.raldetix.xingpanapp.aui.WelcomeActivity;
import com.raldetix.xingpanapp.azxs.stargazers.main.MainZXActivity;
import com.raldetix.xingpanapp.base.CommonAppConfig;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import io.rong.imlib.RongCoreClient;

/** J01 with a saved login: the app reconnects IM and opens the main screen of the saved role. */
public class J01SavedLoginTest extends AccountTest {

    /**
     * The activity is built directly rather than through the launcher intent; consented() has
     * already recorded the agreement, so no consent step is driven.
     */
    private static Activity launch() {
        return Robolectric.buildActivity(WelcomeActivity.class).setup().get();
    }

    @Test
    public void savedUserConnectsAndOpensMain() throws Exception {
        JSONObject user = register("13800000001", "123456");
        consented();
        saveLogin(user);

        Activity welcome = launch();
        // Polls until an activity start is recorded, since it follows the IM connect.
        await(() -> next(welcome) != null);
        assertEquals(MainActivity.class.getName(), next(welcome));
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertTrue(RongCoreClient.getInstance().isConnected());
        assertTrue(welcome.isFinishing());
    }

    @Test
    public void savedStargazerOpensStargazerMain() throws Exception {
        JSONObject star = stargazer("13800000002");
        consented();
        saveLogin(star);
        // Role "2" is what makes the welcome screen choose the stargazer main screen.
        CommonAppConfig.getInstance().setShenfen("2");

        Activity welcome = launch();
        await(() -> next(welcome) != null);
        assertEquals(MainZXActivity.class.getName(), next(welcome));
        // Building the started activity from its intent also fails the test if MainZXActivity
        // cannot be set up with what the welcome screen passed.
        open(shadowOf(welcome).getNextStartedActivity());
    }

    @Test
    public void failedConnectFallsBackToLogin() throws Exception {
        consented();
        // a saved token the IM service refuses
        CommonAppConfig.getInstance().setLoginInfo("7", " ");
        mobileData(false);

        Activity welcome = launch();
        // without mobile data, one-key login hands over to the login screen after two seconds
        await(() -> next(welcome) != null);
        assertEquals(LoginActivity.class.getName(), next(welcome));
        assertTrue(welcome.isFinishing());
    }
}
