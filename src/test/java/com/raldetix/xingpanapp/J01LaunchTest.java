package com.raldetix.xingpanapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.raldetix.xingpanapp.aui.MainActivity;
import com.raldetix.xingpanapp.aui.fragment.TabHomeFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** J01: launch, consent, and the main screen for a guest. */
public class J01LaunchTest extends AppTest {

    @SuppressWarnings("unchecked")
    static Activity launch() throws Exception {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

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
        Intent next = shadowOf(welcome).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(welcome.isFinishing());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        await(() -> home(main) != null && home(main).binding != null
                && ((BaseQuickAdapter<?, ?>) home(main).binding.recyclerView.getAdapter()).getData().size() == 2);
        RecyclerView questions = home(main).binding.recyclerView;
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
}
