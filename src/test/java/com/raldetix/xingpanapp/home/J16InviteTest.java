/*
 * Tests the invitation page and its list of invited friends. The first test seeds a friend whose
 * inviter_id is the user, plus a wallet row of type 6 worth 5. It then checks the invitee count,
 * the earned total, the news roll, the share dialog and the details list. The second test checks
 * the zero counts and the empty-list placeholder.
 */
package com.raldetix.xingpanapp.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.alibaba.fastjson.JSONObject;
import com.raldetix.xingpanapp.AppTest;
import com.raldetix.xingpanapp.aui.InvitationActivity;
import com.raldetix.xingpanapp.aui.InvitationDetailsActivity;
import com.raldetix.xingpanapp.dialog.ShareDialog;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** J16: invite friends, and the list of the friends invited. */
public class J16InviteTest extends AppTest {

    /**
     * Starts the page from the application context, so the started activity is looked up with no
     * source activity.
     */
    private static InvitationActivity open() {
        InvitationActivity.instance.actionStart(RuntimeEnvironment.getApplication());
        return Home.next(null, InvitationActivity.class);
    }

    @Test
    public void invitePageShowsWhatTheInvitationsEarned() throws Exception {
        JSONObject u = Home.login(Home.user(backend, "小星"));
        JSONObject friend = Home.user(backend, "好友阿明");
        // The inviter_id link is what makes this friend count as invited.
        friend.put("inviter_id", u.getString("user_id"));
        friend.put("create_time", "2026-12-05 12:00:00");
        // A type 6 wallet row of amount 5 is what the page shows as the earned total of 5.
        JSONObject reward = new JSONObject(true);
        reward.put("id", String.valueOf(backend.store.nextId()));
        reward.put("user_id", u.getString("user_id"));
        reward.put("title", "邀请奖励");
        reward.put("amount", 5);
        reward.put("type", 6);
        reward.put("create_time", "2026-12-05 12:00:00");
        backend.store.insert("wallet_logs", reward);

        InvitationActivity invite = open();
        await(() -> "1人".contentEquals(invite.binding.tvUserNum.getText()));
        assertEquals("5", invite.binding.tvSunNum.getText().toString());
        // The roll lists every invite_rolls row, with no filtering by user.
        assertEquals(backend.store.table("invite_rolls").size(), 
                ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) invite.binding.rvNews.getAdapter()).getData().size());

        // "invite" offers the WeChat share (no WeChat here: the share goes nowhere)
        invite.binding.btnInvitation.performClick();
        Dialog share = latestDialog();
        assertTrue(share instanceof ShareDialog && share.isShowing());
        // Dismissed so the share dialog stays out of later latestDialog checks.
        share.dismiss();

        invite.binding.btnDetails.performClick();
        InvitationDetailsActivity details = Home.next(invite, InvitationDetailsActivity.class);
        await(() -> ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) details.binding.rvContent.getAdapter()).getData().size() == 1);
        // Rows must be laid out before their texts can be read.
        Home.layout(details.binding.rvContent);
        List<String> shown = texts(details.binding.rvContent);
        assertTrue(shown.contains("好友阿明"));
        assertTrue(shown.contains("2026-12-05 12:00:00"));
    }

    @Test
    public void noInvitationsYet() throws Exception {
        Home.login(Home.user(backend, "小星"));
        InvitationActivity invite = open();
        await(() -> "0人".contentEquals(invite.binding.tvUserNum.getText()));
        assertEquals("0", invite.binding.tvSunNum.getText().toString());

        invite.binding.btnDetails.performClick();
        InvitationDetailsActivity details = Home.next(invite, InvitationDetailsActivity.class);
        // The layout runs inside the wait because the placeholder row appears only after the empty
        // reply arrives.
        await(() -> {
            Home.layout(details.binding.rvContent);
            return texts(details.binding.rvContent).contains("暂无邀请记录");
        });
    }
}
