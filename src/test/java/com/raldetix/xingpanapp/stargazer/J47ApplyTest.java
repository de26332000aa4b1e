/*
 * Exercises applying as a stargazer with the basic information form. Before each test a fresh
 * process is set up and a new user logged in. apply() does what the mine tab's entry does: it
 * calls the two backend endpoints directly, then starts the form through its actionStart. Tests
 * cover submitting for review, the required city, the pending and approved states, editing the
 * picture grid, and previewing a picture from a rejected certification.
 */
package com.raldetix.xingpanapp.stargazer;

import static com.raldetix.xingpanapp.stargazer.J49DashboardTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONObject;
import com.raldetix.xingpanapp.AppTest;
import com.raldetix.xingpanapp.R;
import com.raldetix.xingpanapp.azxs.renzheng.RenzhengActivity;
import com.raldetix.xingpanapp.azxs.renzheng.RenzhengJibenActivity;
import com.raldetix.xingpanapp.azxs.wanshan.Wanshan1ViewHolder;
import com.raldetix.xingpanapp.azxs.wanshan.WanshanActivity;
import com.raldetix.xingpanapp.dialog.imgshow.ImagePreviewDialog;

import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.raldetix.xingpanapp.azxs.renzheng.bean.JibenBean;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** J47: a user applies as a stargazer with the basic information form. */
public class J47ApplyTest extends AppTest {
    /**
     * Set anew before every test.
     */
    private String uid;

    /**
     * Runs before each test, giving every test its own registered, logged-in user.
     */
    @Before
    public void fresh() throws Exception {
        Stargazers.freshProcess();
        uid = Stargazers.newUser(backend, "13700000001", "小星");
        Stargazers.loginUser(uid);
    }

    /**
     * What the Mine tab's 达人入驻 does (the tab needs the profile the user has just created):
     * auth/be_stargazer_detail, then RenzhengJibenActivity.actionStart with the state my/index gives.
     */
    static RenzhengJibenActivity apply(String uid) throws Exception {
        // The detail response is serialized again and parsed into JibenBean. my/index supplies the
        // stargazer_state and token that actionStart takes.
        JibenBean bean = JSON.parseObject(J51AnswerTest.post("auth/be_stargazer_detail", "user_id=" + uid).toJSONString(), JibenBean.class);
        JSONObject mine = J51AnswerTest.post("my/index", "user_id=" + uid).getJSONObject("data");
        RenzhengJibenActivity.actionStart(RuntimeEnvironment.getApplication(), bean, mine.getIntValue("stargazer_state"),
                mine.getString("srongyun_token"));
        // actionStart is given the application context, so the started intent is read from the
        // application's shadow.
        Intent start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(RenzhengJibenActivity.class, start).setup().get();
    }

    /**
     * Fills every text field but the city, which only the picker can set.
     */
    private static void fill(RenzhengJibenActivity a) {
        a.binding.tvName.setText("李星");
        a.binding.tvAge.setText("28");
        a.binding.tvPhone.setText("13700000001");
        a.binding.tvEmail.setText("star@example.com");
        a.binding.tvVx.setText("lixing");
        a.binding.tvJieshao.setText("十年占星经验");
    }

    @Test
    public void basicInformationIsSubmittedForReview() throws Exception {
        RenzhengJibenActivity form = apply(uid);
        fill(form);
        // Waits until the form's arrayLists1 field is set before opening the place picker.
        // Reflection failures become AssertionError because the lambda cannot throw checked
        // exceptions.
        await(() -> {
            try {
                return Stargazers.get(form, "arrayLists1") != null;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        form.binding.btnItemChangzhudi.performClick();
        // The picker is confirmed with its default selection, so the test takes whatever place it
        // shows and only requires it to be non-empty.
        latestDialog().findViewById(R.id.picker_time_complete_tv).performClick();
        String place = form.binding.tvChangzhudi.getText().toString();
        assertTrue(place.length() > 0);
        form.binding.btnSure.performClick();
        await(form::isFinishing);
        assertEquals("提交成功，请等待审核", ShadowToast.getTextOfLatestToast());

        JSONObject a = backend.store.find("star_applies", "user_id", uid);
        assertEquals("李星", a.getString("nickname"));
        // A new application is stored with state 1.
        assertEquals(1, a.getIntValue("state"));
        // The stored city is a part of the place text that was shown.
        assertTrue(place.contains(a.getString("city")));
    }

    @Test
    public void cityIsRequiredReviewIsShownAndApprovalLeadsToCertification() throws Exception {
        RenzhengJibenActivity form = apply(uid);
        fill(form);
        // Without a city the form refuses, and no application row is written.
        form.binding.btnSure.performClick();
        assertEquals("请选择常住地!", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.store.where("star_applies", r -> true).isEmpty());

        // A stored application with state 1 makes the reopened form show the waiting text.
        backend.store.insert("star_applies", row("user_id", uid, "state", 1, "nickname", "李星", "mobile", "13700000001",
                "city", "杭州市", "picarr", "", "time", 0));
        RenzhengJibenActivity waiting = apply(uid);
        assertTrue(texts(waiting).contains("您提交的基本信息正在审核中，请您耐心等待"));

        // After the backend approves, the form opened again goes on to the certification screen.
        backend.approve(uid);
        RenzhengJibenActivity passed = apply(uid);
        Stargazers.next(passed, RenzhengActivity.class);
    }

    @Test
    public void deletingAPictureOfSixBringsBackTheAddTile() throws Exception {
        // Six comma-separated picture addresses on the backend host, the most the grid shows
        // without an add tile.
        StringBuilder pics = new StringBuilder();
        for (int i = 1; i <= 6; i++) {
            pics.append(i > 1 ? "," : "").append(backend.host()).append("files/p").append(i).append(".png");
        }
        backend.store.insert("star_applies", row("user_id", uid, "state", 3, "nickname", "李星", "mobile", "13700000001",
                "city", "杭州市", "picarr", pics.toString(), "time", 0));
        RenzhengJibenActivity form = apply(uid);
        form.binding.btnShenqing.performClick();
        assertEquals(6, form.binding.rvContent.getAdapter().getItemCount()); // six pictures, no add tile
        // Deleting one of six leaves five pictures plus the add tile at position 5, so the count
        // stays 6.
        Stargazers.row(form.binding.rvContent, 0).findViewById(R.id.iv_close).performClick();
        assertEquals(6, form.binding.rvContent.getAdapter().getItemCount());
        // The add tile is the row whose close icon is invisible.
        assertEquals(View.INVISIBLE, Stargazers.row(form.binding.rvContent, 5).findViewById(R.id.iv_close).getVisibility()); // the add tile
    }

    @Test
    public void previewOfARejectedCertificationsPictureShowsItsUrl() throws Exception {
        // pic is the first of the two addresses stored in the certification record.
        String pic = backend.host() + "files/p1.png";
        backend.store.insert("star_applies", row("user_id", uid, "state", 2, "nickname", "李星", "mobile", "13700000001",
                "city", "杭州市", "picarr", "", "time", 0));
        backend.store.insert("star_auths", row("user_id", uid, "state", 3, "status", 3, "nickname", "星辰", "sex", "2",
                "picarr", pic + "," + backend.host() + "files/p2.png"));
        // The user's stargazer_state is set to 3 in the store, so my/index reports the rejected
        // certification to apply().
        backend.store.find("users", "user_id", uid).put("stargazer_state", 3);
        RenzhengJibenActivity form = apply(uid);
        form.binding.btnShenqing.performClick(); // 重新申请
        WanshanActivity w = Stargazers.next(form, WanshanActivity.class);
        // The first step's holder is read by field name; the wait lasts until it is filled from
        // the certification record.
        Wanshan1ViewHolder s1 = (Wanshan1ViewHolder) Stargazers.get(w, "renzheng1ViewHolder");
        await(() -> "星辰".equals(s1.binding.edAddressName.getText().toString()));
        // Tapping the first picture opens a dialog, and its preview entry is chosen by text.
        Stargazers.row(s1.binding.rvContent, 0).performClick();
        Stargazers.clickText(latestDialog().getWindow().getDecorView(), w.getString(R.string.preview));
        await(() -> w.getSupportFragmentManager().findFragmentByTag("ImagePreviewDialog") != null);
        ImagePreviewDialog preview = (ImagePreviewDialog) w.getSupportFragmentManager().findFragmentByTag("ImagePreviewDialog");
        // The preview's listener maps index 0 to the full stored address.
        assertEquals(pic, ((ImagePreviewDialog.ActionListener) Stargazers.get(preview, "mActionListener")).getImageUrl(0));
    }
}
