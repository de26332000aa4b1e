/*
 * Checks the nine-grid screen, opened by the dialog helper for the own profile. The profile picker
 * then switches the screen to another profile, and the chart button posts an event and closes the
 * screen. A helper reads an entry's text from the second grid list, while the first list holds the
 * nine cells. A second test opens the share dialog twice and checks each time that the picture
 * shown still has a live bitmap.
 */
package com.raldetix.xingpanapp.chart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;

import com.raldetix.xingpanapp.AppTest;
import com.raldetix.xingpanapp.R;
import com.raldetix.xingpanapp.aui.JiugongActivity;
import com.raldetix.xingpanapp.aui.wode.danan.SelectXingpanActivity;
import com.raldetix.xingpanapp.aui.wode.danan.adapter.DanganAdapter;
import com.raldetix.xingpanapp.event.EventMainModel;
import com.raldetix.xingpanapp.utils.DialogUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import per.goweii.layer.dialog.DialogLayer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.makeramen.roundedimageview.RoundedDrawable;

/** J23: the zodiac nine-grid of the own profile, another profile's, its QR code and the chart button. */
public class J23NineGridTest extends AppTest {

    /**
     * Reads the item at a position of the second grid list and returns its content field; the cast
     * throws ClassCastException if the adapter holds another item type.
     */
    static String contentOf(JiugongActivity j, int pos) {
        Object item = ((BaseQuickAdapter<?, ?>) j.binding.rvJiugong2.getAdapter()).getData().get(pos);
        return ((com.raldetix.xingpanapp.aui.bean.JiugongBean.DataBean.Jiugong) item).content;
    }

    @Test
    public void nineGridOfOwnThenOtherProfile() {
        String uid = Charts.login(backend);
        Charts.profile(backend, uid, "我", "1992-03-01 10:00", "双鱼座", true);
        Charts.profile(backend, uid, "小红", "1990-08-08 08:00", "狮子座", false);
        // With argument 3 the dialog helper starts the nine-grid screen.
        DialogUtils.showDangan(RuntimeEnvironment.getApplication(), 3);
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        JiugongActivity j = Charts.next(JiugongActivity.class);
        await(() -> j.binding.tvTitleJiu.getText().toString().equals("我的九宫格"));
        assertEquals(9, j.binding.rvJiugong.getAdapter().getItemCount());
        assertEquals("我：你有清晰的自我认知。", contentOf(j, 0));
        // The share bar's right image must hold a drawable once the grid has loaded.
        assertNotNull(j.binding.includeShare.ivRight.getDrawable());

        // The title bar's second right button opens the single-profile picker, listing both
        // profiles.
        j.binding.include.rlRight2.performClick();
        SelectXingpanActivity pick = Charts.next(SelectXingpanActivity.class);
        await(() -> ((DanganAdapter) pick.binding.rvContent.getAdapter()).getData().size() == 2);
        J18ManageProfilesTest.row(pick.binding.rvContent, 1).performClick();
        pick.binding.btnSure.performClick();
        // The title and the entries change together, and each entry text starts with the shown
        // profile's nickname.
        await(() -> j.binding.tvTitleJiu.getText().toString().equals("小红的九宫格"));
        assertEquals("小红：你有清晰的自我认知。", contentOf(j, 0));

        // the chart button posts the event the home screen turns into the chart
        j.binding.btnSure.performClick();
        assertEquals("", EventMainModel.getInstance().darenshen.getValue());
        // After posting, the screen finishes itself.
        assertTrue(j.isFinishing());
    }

    @Test
    public void sharingLeavesTheShownPictureUsable() {
        String uid = Charts.login(backend);
        Charts.profile(backend, uid, "我", "1992-03-01 10:00", "双鱼座", true);
        DialogUtils.showDangan(RuntimeEnvironment.getApplication(), 3);
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        JiugongActivity j = Charts.next(JiugongActivity.class);
        await(() -> j.binding.tvTitleJiu.getText().toString().equals("我的九宫格"));
        // Runs two passes, so the second share starts after the first dialog was closed; this
        // checks that the picture stays usable across repeated shares.
        for (int share = 0; share < 2; share++) {
            j.binding.include.rlRight.performClick();
            // Lets pending and delayed main-thread tasks run for half a second before the top
            // dialog is looked up.
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
            DialogLayer layer = DialogLayer.topShownOver(j);
            // Tapping the layout_wx target leaves the dialog open; its image view must still draw
            // from a bitmap that has not been recycled.
            layer.findViewById(R.id.layout_wx).performClick();
            ImageView shown = layer.findViewById(R.id.iv_img);
            assertFalse(((RoundedDrawable) shown.getDrawable()).getSourceBitmap().isRecycled());
            // Closing the dialog and idling lets its dismissal finish before the next pass.
            layer.findViewById(R.id.iv_close).performClick();
            ShadowLooper.idleMainLooper();
        }
    }
}
