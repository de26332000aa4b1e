package com.raldetix.xingpanapp.stargazer;

import static com.raldetix.xingpanapp.stargazer.J49DashboardTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONObject;
import com.raldetix.xingpanapp.AppTest;
import com.raldetix.xingpanapp.R;
import com.raldetix.xingpanapp.aui.MainActivity;
import com.raldetix.xingpanapp.aui.fragment.TabWdFragment2;
import com.raldetix.xingpanapp.azxs.renzheng.RenzhengActivity;
import com.raldetix.xingpanapp.azxs.renzheng.RenzhengJibenActivity;

import androidx.fragment.app.Fragment;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** J47: a user applies as a stargazer with the basic information form. */
public class J47ApplyTest extends AppTest {
    private String uid;

    @Before
    public void fresh() throws Exception {
        Stargazers.freshProcess();
        uid = Stargazers.newUser(backend, "13700000001", "小星");
        Stargazers.loginUser(uid);
    }

    /** Mine tab → 达人入驻, from the app's start. */
    static RenzhengJibenActivity apply(Class<?>... none) throws Exception {
        MainActivity main = Stargazers.startApp(MainActivity.class);
        main.binding.btnTabMine.performClick();
        TabWdFragment2 mine = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof TabWdFragment2) {
                mine = (TabWdFragment2) f;
            }
        }
        TabWdFragment2 tab = mine;
        await(() -> {
            try {
                return Stargazers.get(tab, "mUserBean") != null;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        tab.binding.btnTabRuzhu.performClick();
        return Stargazers.next(main, RenzhengJibenActivity.class);
    }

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
        RenzhengJibenActivity form = apply();
        fill(form);
        await(() -> {
            try {
                return Stargazers.get(form, "arrayLists1") != null;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        form.binding.btnItemChangzhudi.performClick();
        latestDialog().findViewById(R.id.picker_time_complete_tv).performClick();
        String place = form.binding.tvChangzhudi.getText().toString();
        assertTrue(place.length() > 0);
        form.binding.btnSure.performClick();
        await(form::isFinishing);
        assertEquals("提交成功，请等待审核", ShadowToast.getTextOfLatestToast());

        JSONObject a = backend.store.find("star_applies", "user_id", uid);
        assertEquals("李星", a.getString("nickname"));
        assertEquals(1, a.getIntValue("state"));
        assertTrue(place.contains(a.getString("city")));
    }

    @Test
    public void cityIsRequiredReviewIsShownAndApprovalLeadsToCertification() throws Exception {
        RenzhengJibenActivity form = apply();
        fill(form);
        form.binding.btnSure.performClick();
        assertEquals("请选择常住地!", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.store.where("star_applies", r -> true).isEmpty());

        backend.store.insert("star_applies", row("user_id", uid, "state", 1, "nickname", "李星", "mobile", "13700000001",
                "city", "杭州市", "picarr", "", "time", 0));
        RenzhengJibenActivity waiting = apply();
        assertTrue(texts(waiting).contains("您提交的基本信息正在审核中，请您耐心等待"));

        backend.approve(uid);
        RenzhengJibenActivity passed = apply();
        Stargazers.next(passed, RenzhengActivity.class);
    }
}
