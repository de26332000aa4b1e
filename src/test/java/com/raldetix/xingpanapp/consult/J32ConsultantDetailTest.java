/*
 * Exercises the stargazer detail page after a user with zero balance logs in. It covers the header
 * fields, following, the reviews tab and the intro voice. It also covers the title-bar menu's
 * report, block and share items. A helper opens that menu through the title bar's right button and
 * taps a popup item by index: 0 for report, 1 for block and 2 for share. Each action is checked in
 * the page's text or toasts and, where it writes data, in the backend store's tables.
 */
package com.raldetix.xingpanapp.consult;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.raldetix.xingpanapp.R;
import com.raldetix.xingpanapp.aui.ZixunDetailActivity;
import com.raldetix.xingpanapp.dialog.ShareDialog;
import com.raldetix.xingpanapp.utils.luyin.VoiceMediaPlayerUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** J32: the stargazer detail page: header, follow, report, block, share and the intro voice. */
public class J32ConsultantDetailTest extends ConsultTest {

    /**
     * Clicks the third child of the title bar, then the indexed child of the latest popup window's
     * content view; the popup must come from that click for the lookup to find it.
     */
    private static void menu(ZixunDetailActivity d, int item) {
        ((ViewGroup) d.binding.rlTitle).getChildAt(2).performClick(); // the title bar's right button
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((ViewGroup) popup.getContentView()).getChildAt(item).performClick();
    }

    @Test
    public void detailShowsStargazerFollowsReportsAndShares() {
        String uid = loggedIn(0).getString("user_id");
        ZixunDetailActivity d = detail("1");
        assertEquals("星语老师", d.binding.tvName.getText().toString());
        assertEquals("8年", d.binding.tvCyNum.getText().toString());
        assertEquals("关注", d.binding.tvFollow.getText().toString());

        // Following flips the label once the backend answers, and it leaves exactly one follow row
        // for this user.
        d.binding.tvFollow.performClick();
        await(() -> "取消关注".equals(d.binding.tvFollow.getText().toString()));
        assertEquals(1, backend.store.where("follows", r -> uid.equals(r.getString("user_id"))).size());

        menu(d, 0); // 举报
        Dialog report = latestDialog();
        report.findViewById(R.id.tv_confirm).performClick(); // empty: refused
        assertEquals("请输入举报内容", ShadowToast.getTextOfLatestToast());
        ((EditText) report.findViewById(R.id.et_con)).setText("诱导消费");
        // With text entered, the report goes through, and its content becomes the first row of the
        // reports table.
        report.findViewById(R.id.tv_confirm).performClick();
        await(() -> "成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("诱导消费", backend.store.table("reports").get(0).getString("content"));

        menu(d, 2); // 分享
        // The share item opens the share dialog and shows it.
        assertTrue(latestDialog() instanceof ShareDialog);
        assertTrue(latestDialog().isShowing());
    }

    @Test
    public void reviewsTabShowsTheStargazersReviews() {
        JSONObject u = loggedIn(0);
        // A visible review with a reply for stargazer 1 is put in the store before the page opens,
        // so the reviews tab loads it.
        backend.store.insert("reviews", new JSONObject(true).fluentPut("id", "r1").fluentPut("user_id", u.getString("user_id"))
                .fluentPut("stargazer_id", "1").fluentPut("score", 5).fluentPut("tags", "").fluentPut("content", "讲得很清楚")
                .fluentPut("reply", "谢谢").fluentPut("hidden", 0).fluentPut("create_time", "2026-12-01 10:00"));
        ZixunDetailActivity d = detail("1");
        // Switching to the reviews tab shows its list and hides the other tab's list.
        d.binding.btnTabPingjia.performClick();
        await(() -> size(d.binding.rvPingjia) == 1);
        assertEquals(View.VISIBLE, d.binding.rvPingjia.getVisibility());
        assertEquals(View.GONE, d.binding.rvLianmai.getVisibility());
        // The review row shows the review, the reply and the stargazer's name.
        assertTrue(texts(row(d.binding.rvPingjia, 0)).containsAll(java.util.Arrays.asList("讲得很清楚", "谢谢", "星语老师")));
    }

    @Test
    public void blockingTheStargazerClosesThePrivateChat() {
        loggedIn(0);
        ZixunDetailActivity d = detail("1");
        // After blocking, the private chat button is refused with a toast.
        menu(d, 1); // 拉黑
        await(() -> "拉黑成功".equals(ShadowToast.getTextOfLatestToast()));
        d.binding.layoutPrivate.performClick();
        await(() -> "您已拉黑对方，请先取消拉黑".equals(ShadowToast.getTextOfLatestToast()));
        // detail() already took the page's own start intent, so null here means the refused tap
        // started no activity.
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void introVoiceIsDownloadedAndPlayed() throws Exception {
        // the stargazer's recording, uploaded as the stargazer's own screens upload it
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", "intro.mp3", RequestBody.create(MediaType.parse("audio/mpeg"), new byte[]{1, 2, 3, 4}))
                .build();
        // Uploads four bytes as a form file to the backend's voice upload path and stores the
        // returned data URL as stargazer 1's voice, all before the page is opened.
        try (Response r = new OkHttpClient().newCall(new Request.Builder().url(backend.host() + "image/voice_upload").post(body).build()).execute()) {
            String url = JSON.parseObject(r.body().string()).getString("data");
            backend.store.find("stargazers", "stargazer_id", "1").put("voice_url", url);
        }
        // Every data source reports 12000 ms, which the page shows in whole seconds: 12000 / 1000
        // = 12, hence 12S.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(12000, 0));
        // Permissions and media info are set before the page opens, because the duration label is
        // asserted right after the header loads, with no further wait.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        loggedIn(0);
        ZixunDetailActivity d = detail("1");
        assertEquals("12S", d.binding.tvVoiceMiao.getText().toString());

        // The first tap starts playback, which begins asynchronously and is awaited; the second
        // tap stops it at once, so the check after it needs no wait.
        d.binding.btnPlayVoice.performClick();
        await(() -> VoiceMediaPlayerUtil.getInstance().isPlaying());
        d.binding.btnPlayVoice.performClick();
        assertTrue(!VoiceMediaPlayerUtil.getInstance().isPlaying());
    }
}
