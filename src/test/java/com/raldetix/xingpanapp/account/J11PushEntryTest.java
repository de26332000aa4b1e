package com.raldetix.xingpanapp.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;

import com.raldetix.xingpanapp.aui.MainActivity;
import com.raldetix.xingpanapp.aui.RedirectActivity;
import com.raldetix.xingpanapp.aui.wode.wenda.WendaActivity;
import com.raldetix.xingpanapp.azxs.stargazers.main.MainZXActivity;
import com.raldetix.xingpanapp.base.CommonAppConfig;
import com.raldetix.xingpanapp.push.PushBean;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** J11: a system push opens the main screen with its data, which routes to the push's target. */
public class J11PushEntryTest extends AccountTest {

    @Test
    public void pushDataRoutesToItsScreen() throws Exception {
        saveLogin(register("13800000091", "123456"));
        PushBean push = new PushBean();
        push.setType(1);
        Bundle data = new Bundle();
        data.putSerializable("push_data", push);
        // an earlier main screen of the process, with its message tab, is gone
        ActivityController<MainActivity> earlier = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup();
        earlier.get().binding.btnTabMsg.performClick();
        await(() -> true); // its requests answered, as a user who sees it load
        earlier.pause().stop().destroy();
        // the push is tapped while the app runs: the main screen gets it as a new intent
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup();
        MainActivity main = controller.get();
        main.binding.btnTabMsg.performClick();
        ShadowLooper.idleMainLooper();
        controller.newIntent(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("push_data", data));
        await(() -> WendaActivity.class.getName().equals(next(main)));
        shadowOf(main).getNextStartedActivity();
        assertNull(next(main)); // routed once
        controller.pause().stop().destroy();
    }

    @Test
    public void redirectOpensTheMainScreenOfTheRole() throws Exception {
        RedirectActivity redirect = open(RedirectActivity.class, new Intent(RuntimeEnvironment.getApplication(), RedirectActivity.class));
        assertEquals(MainActivity.class.getName(), next(redirect));
        assertTrue(redirect.isFinishing());

        CommonAppConfig.getInstance().setShenfen("2");
        redirect = open(RedirectActivity.class, new Intent(RuntimeEnvironment.getApplication(), RedirectActivity.class));
        assertEquals(MainZXActivity.class.getName(), next(redirect));
    }
}
