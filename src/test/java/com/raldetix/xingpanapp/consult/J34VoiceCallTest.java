package com.raldetix.xingpanapp.consult;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.CheckBox;
import android.widget.TextView;

import com.raldetix.xingpanapp.R;
import com.raldetix.xingpanapp.aui.ZixunDetailActivity;
import com.raldetix.xingpanapp.dialog.ChatNoDialog;
import com.raldetix.xingpanapp.im.MyCallActivityTwo;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;


/** J34: a voice call from the detail page up to the call screen; the balance and notice checks. */
public class J34VoiceCallTest extends ConsultTest {

    @Test
    public void callReachesTheCallScreenOnceTheNoticeIsTicked() {
        loggedIn(100);
        ZixunDetailActivity d = detail("1");
        d.binding.btnLianmai.performClick();
        await(() -> latestDialog() != null && latestDialog().isShowing() && latestDialog().findViewById(R.id.et_checkbox) != null);
        Dialog confirm = latestDialog();
        assertEquals("10", ((TextView) confirm.findViewById(R.id.tv_minute)).getText().toString());

        confirm.findViewById(R.id.iv_bt_bg).performClick();
        assertEquals("请认证阅读连麦须知,并同意勾选", ShadowToast.getTextOfLatestToast());
        ((CheckBox) confirm.findViewById(R.id.et_checkbox)).setChecked(true);
        confirm.findViewById(R.id.iv_bt_bg).performClick();
        MyCallActivityTwo call = next(MyCallActivityTwo.class);
        assertEquals("stargazer_1", call.getIntent().getStringExtra("targetId"));
    }

    @Test
    public void shortBalanceShowsTheNoBalanceDialog() {
        loggedIn(0);
        ZixunDetailActivity d = detail("1");
        d.binding.btnLianmai.performClick();
        await(() -> latestDialog() instanceof ChatNoDialog && latestDialog().isShowing());

    }
}
