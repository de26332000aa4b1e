/*
 * Drives a voice call end to end on a logged-in user's wallet. The detail page's call button opens
 * a confirm dialog that will not start the call until its notice box is ticked, then starts the
 * call screen for stargazer_1. Once the call connects and is hung up, by the button or by back,
 * the tests read the charge back through the Mine tab's balance, the call history list and the
 * backend's voice_orders table. A zero balance stops at the no-balance dialog instead.
 */
package com.raldetix.xingpanapp.consult;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.raldetix.xingpanapp.R;
import com.raldetix.xingpanapp.aui.MainActivity;
import com.raldetix.xingpanapp.aui.ZixunDetailActivity;
import com.raldetix.xingpanapp.aui.fragment.TabWdFragment2;
import com.raldetix.xingpanapp.aui.wode.LianmaijiluActivity;
import com.raldetix.xingpanapp.dialog.ChatNoDialog;
import com.raldetix.xingpanapp.im.MyCallActivityTwo;

import io.rong.calllib.RongCallClient;
import io.rong.imlib.IMLibExtensionModuleManager;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;


/** J34: a voice call from the detail page, connected and hung up, then listed under 连麦记录 (J36) with its length and charge; the balance and notice checks. */
public class J34VoiceCallTest extends ConsultTest {

    @Test
    public void callOnceTheNoticeIsTickedIsListedWithItsLengthAndCharge() {
        loggedIn(100);
        ZixunDetailActivity d = detail("1");
        d.binding.btnLianmai.performClick();
        // The confirm dialog is the one holding the notice checkbox; waiting on that view keeps an
        // earlier dialog from matching.
        await(() -> latestDialog() != null && latestDialog().isShowing() && latestDialog().findViewById(R.id.et_checkbox) != null);
        Dialog confirm = latestDialog();
        // 10 is the per-minute price that the charge below is worked from.
        assertEquals("10", ((TextView) confirm.findViewById(R.id.tv_minute)).getText().toString());

        // Tapping before the notice is ticked must only toast; no call screen is started yet.
        confirm.findViewById(R.id.iv_bt_bg).performClick();
        assertEquals("请认证阅读连麦须知,并同意勾选", ShadowToast.getTextOfLatestToast());
        ((CheckBox) confirm.findViewById(R.id.et_checkbox)).setChecked(true);
        confirm.findViewById(R.id.iv_bt_bg).performClick();
        MyCallActivityTwo call = next(MyCallActivityTwo.class);
        assertEquals("stargazer_1", call.getIntent().getStringExtra("targetId"));

        await(() -> texts(call).contains("通话中"));
        idle(130_000); // 2 min 10 s at 10 a minute
        // The hang-up button is found by position, as the third child of the content root's first
        // child, so reordering the call layout breaks this lookup; the text check below guards it.
        Button hangUp = (Button) ((ViewGroup) ((ViewGroup) call.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(2);
        assertEquals("挂断", hangUp.getText().toString());
        hangUp.performClick();
        await(() -> texts(call).contains("通话已结束")); // and the record's stop answered
        MainActivity main = main();
        main.binding.btnTabMine.performClick();
        TabWdFragment2 mine = fragment(main, TabWdFragment2.class);
        // 130 s at 10 a minute is 21.666…, charged as 21.67, so the balance of 100 drops to 78.33;
        // polling waits for the refreshed value.
        await(() -> "78.33".equals(mine.binding.tvSunValue.getText().toString()));
        mine.binding.btnTabLianmai.performClick();
        LianmaijiluActivity history = next(LianmaijiluActivity.class);
        await(() -> size(history.binding.rvContent) == 1);
        // The history row shows the length as 00:02:00 while the charge, -21.67, covers the full
        // 130 s.
        assertTrue(texts(row(history.binding.rvContent, 0)).containsAll(List.of("00:02:00", "-21.67")));
    }

    @Test
    public void backDuringACallHangsUpAndStopsItsRecord() {
        loggedIn(100);
        detail("1").binding.btnLianmai.performClick();
        await(() -> latestDialog() != null && latestDialog().isShowing() && latestDialog().findViewById(R.id.et_checkbox) != null);
        ((CheckBox) latestDialog().findViewById(R.id.et_checkbox)).setChecked(true);
        latestDialog().findViewById(R.id.iv_bt_bg).performClick();
        MyCallActivityTwo call = next(MyCallActivityTwo.class);
        await(() -> texts(call).contains("通话中"));
        idle(60_000);
        // Back pressed mid-call must end the call rather than leave it running: the session is
        // cleared and the backend order gets an end_time.
        call.onBackPressed();
        await(() -> texts(call).contains("通话已结束"));
        assertNull(RongCallClient.getInstance().getCallSession());
        assertFalse(IMLibExtensionModuleManager.getInstance().onRequestHardwareResource(null));
        await(() -> backend.store.table("voice_orders").get(0).containsKey("end_time"));
    }

    @Test
    public void shortBalanceShowsTheNoBalanceDialog() {
        // A zero balance cannot cover a call, so the call button stops at ChatNoDialog instead of
        // the confirm dialog.
        loggedIn(0);
        ZixunDetailActivity d = detail("1");
        d.binding.btnLianmai.performClick();
        await(() -> latestDialog() instanceof ChatNoDialog && latestDialog().isShowing());

    }
}
