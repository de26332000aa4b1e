package com.raldetix.xingpanapp.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.raldetix.xingpanapp.aui.LoginActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * J02: the login screen opened plainly tries one-key login at once; the carrier service is not
 * available here, so the screen stays for the other ways in.
 */
public class J02OneKeyLoginTest extends AccountTest {

    @Test
    public void unavailableOneKeyLoginLeavesTheLoginScreen() throws Exception {
        mobileData(true);
        LoginActivity.actionStart(RuntimeEnvironment.getApplication());
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        LoginActivity login = open(LoginActivity.class, intent);
        ShadowLooper.idleMainLooper();
        assertEquals("一键登录需要打开蜂窝移动数据", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        assertNull(next(login));

        ShadowToast.reset();
        mobileData(false);
        login.binding.btnOneClick.performClick();
        assertEquals("一键登录需要打开蜂窝移动数据", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
    }
}
