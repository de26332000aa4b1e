/*
 * Covers the feedback form, which is reached from the mine tab's settings. One test attaches a
 * picture from the album and types text, then submits. It checks the stored feedback row and the
 * success dialog, and that confirming the dialog closes the form. Another test shows empty and
 * blank text refused with nothing stored. The last checks that the contact number opens the
 * dialer.
 */
package com.raldetix.xingpanapp.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.raldetix.xingpanapp.R;
import com.raldetix.xingpanapp.aui.MainActivity;
import com.raldetix.xingpanapp.aui.SettingActivity;
import com.raldetix.xingpanapp.aui.wode.WentifankuiActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** J45: feedback from the settings screen, with text and a picture, is stored by the backend. */
public class J45FeedbackTest extends MineTest {

    /**
     * The path is settings icon, settings screen, feedback entry; each next() needs the previous
     * screen's last started intent.
     */
    private WentifankuiActivity feedback() {
        MainActivity main = main();
        mineTab(main).binding.ivSet.performClick();
        SettingActivity settings = next(main, SettingActivity.class);
        settings.binding.tvUf.performClick();
        return next(settings, WentifankuiActivity.class);
    }

    @Test
    public void textAndPictureAreSent() throws Exception {
        loginUser("小星");
        WentifankuiActivity form = feedback();
        // The picture button opens a choice dialog; pickFromAlbum picks 相册 there and returns a
        // generated 40x30 PNG as the result.
        form.binding.btnImg.performClick();
        pickFromAlbum(form);
        await(() -> form.binding.tvAdd.getVisibility() == View.GONE); // the picked picture replaces the add button
        form.binding.edInput.setText("卡券页面打不开");
        form.binding.btnSure.performClick();

        // Submission finishes asynchronously, so the test polls until the backend has a row.
        await(() -> !backend.store.table("feedbacks").isEmpty());
        JSONObject stored = backend.store.table("feedbacks").get(0);
        assertEquals("卡券页面打不开", stored.getString("content"));
        assertEquals("2", stored.getString("type"));
        assertEquals(uid, stored.getString("user_id"));
        // picarr holds the address of the uploaded picture, served under /files/.
        assertTrue(stored.getString("picarr").contains("/files/"));
        await(() -> latestDialog() != null && latestDialog().isShowing()
                && texts(latestDialog().getWindow().getDecorView()).contains("提交成功，感谢您的反馈"));
        latestDialog().findViewById(R.id.btn_confirm).performClick();
        await(form::isFinishing);
    }

    @Test
    public void emptyOrBlankFeedbackIsRefused() {
        loginUser("小星");
        WentifankuiActivity form = feedback();
        // Empty text is refused before any request, so the toast is read at once.
        form.binding.btnSure.performClick();
        assertEquals("请输入反馈内容", toast());
        form.binding.edInput.setText("   "); // the app sends it; the backend refuses it
        form.binding.btnSure.performClick();
        // The second refusal shows the same text as the first, so waiting on text alone would pass
        // at once; the test waits for the toast count to reach 2 instead.
        await(() -> ShadowToast.shownToastCount() == 2);
        assertEquals("请输入反馈内容", toast());
        assertTrue(backend.store.table("feedbacks").isEmpty());
        // A refused submission leaves the form open.
        assertTrue(!form.isFinishing());
    }

    @Test
    public void contactNumberOpensTheDialer() {
        loginUser("小星");
        WentifankuiActivity form = feedback();
        form.binding.tvContactNumber.performClick();
        // The contact number starts ACTION_DIAL with a tel: address, so it opens the dialer and
        // places no call.
        Intent dial = shadowOf(form).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel", dial.getData().getScheme());
    }
}
