/*
 * Checks a first launch through the manifest's launcher intent: the consent dialog, what accepting
 * and declining it do, and the guest main screen that follows. launch() resolves and builds the
 * launcher activity. home() finds the home tab inside a MainActivity. The tests reach the dialog,
 * the view texts and the polling through helpers inherited from AppTest. An activity the app
 * starts is only recorded here, so the test reads the recorded intent and builds MainActivity
 * itself.
 */
package com.raldetix.xingpanapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.raldetix.xingpanapp.aui.LoginActivity;
import com.raldetix.xingpanapp.aui.MainActivity;
import com.raldetix.xingpanapp.aui.WelcomeActivity;
import com.raldetix.xingpanapp.aui.fragment.TabHomeFragment;
import com.raldetix.xingpanapp.base.CommonAppConfig;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** J01: launch, consent, and the main screen for a guest. */
public class J01LaunchTest extends AppTest {

    @SuppressWarnings("unchecked")
    static Activity launch() throws Exception {
        // The launcher activity is taken from the package manager instead of being named, so the
        // test follows whatever the manifest declares.
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The launcher intent's class name is loaded by reflection; the cast is unchecked, which
        // is why the method suppresses that warning.
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // setup() runs create, start, resume and visible, so a dialog the activity shows on start
        // already exists when launch() returns.
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /**
     * Returns the first attached TabHomeFragment, or null while none is attached, so callers can
     * poll it.
     */
    static TabHomeFragment home(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof TabHomeFragment) {
                return (TabHomeFragment) f;
            }
        }
        return null;
    }

    @Test
    public void firstRunAsksConsentThenShowsHomeAsGuest() throws Exception {
        Activity welcome = launch();
        Dialog consent = latestDialog();
        assertNotNull(consent);
        assertTrue(consent.isShowing());
        assertTrue(texts(consent.getWindow().getDecorView()).contains("同意"));

        consent.findViewById(R.id.agreement_agreement).performClick();
        // getNextStartedActivity removes the intent it returns, so it can be read only once.
        Intent next = shadowOf(welcome).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(welcome.isFinishing());

        // The started activity is not run automatically, so MainActivity is built here from the
        // very intent the welcome screen sent.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // home(main) is looked up again on every poll because the fragment, its binding and the
        // adapter's two items can each appear later.
        await(() -> home(main) != null && home(main).binding != null
                && ((BaseQuickAdapter<?, ?>) home(main).binding.recyclerView.getAdapter()).getData().size() == 2);
        RecyclerView questions = home(main).binding.recyclerView;
        // Without a measure and layout pass the RecyclerView creates no item views, and texts()
        // would not find the question text.
        questions.measure(1080, 1920);
        questions.layout(0, 0, 1080, 1920);
        assertTrue(texts(questions).contains("这段感情还有机会吗？"));
    }

    @Test
    public void declinedConsentClosesTheApp() throws Exception {
        Activity welcome = launch();
        latestDialog().findViewById(R.id.agreement_cancel).performClick();
        assertTrue(welcome.isFinishing());
    }

    /**
     * Sets the state the telephony shadow reports for mobile data, which decides how one-key login
     * behaves.
     */
    private static void mobileData(boolean on) {
        TelephonyManager tm = (TelephonyManager) RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(tm).setDataEnabled(on);
    }

    @Test
    public void loginButtonWorksAfterConsentWhenOneKeyLoginFails() throws Exception {
        // Only a role is stored before launch; no user id or token is saved.
        CommonAppConfig.getInstance().setShenfen("2"); // stargazer role kept, no login saved
        mobileData(true);
        WelcomeActivity welcome = (WelcomeActivity) launch();
        latestDialog().findViewById(R.id.agreement_agreement).performClick();
        // Runs the main-thread tasks queued by the consent click, so the assertions below see
        // their effect.
        ShadowLooper.idleMainLooper(); // one-key login is unavailable here: the launch screen stays
        assertNull(shadowOf(welcome).peekNextStartedActivity());
        assertFalse(welcome.isFinishing());

        // Mobile data is switched off before the tap, so the button takes the no-data path to the
        // login screen.
        mobileData(false);
        welcome.binding.btnLogin.performClick();
        // one-key login without mobile data hands over to the login screen, from a background
        // thread after 2 s: the start and the finish are awaited together
        await(() -> shadowOf(welcome).peekNextStartedActivity() != null && welcome.isFinishing());
        // The intent is consumed here only after the await has seen it with peek.
        assertEquals(LoginActivity.class.getName(), shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
    }
}
