/*
 * Exercises the home tab of the main screen against data written straight into the backend store
 * before the screen opens. First come a logged-in user's name, sign, VIP mark, coupon badges and
 * the banner page that opens the invitation screen. Next comes the question feed, which shows only
 * paid, non-private questions, ten per page, with further pages loaded by pull-up. Then a seeded
 * dice question is opened to its detail. Last, the new-user guide must show three dialogs on the
 * first start and none on the next. Home's helpers log in, open screens and lay views out.
 */
package com.raldetix.xingpanapp.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raldetix.xingpanapp.AppTest;
import com.raldetix.xingpanapp.R;
import com.raldetix.xingpanapp.aui.InvitationActivity;
import com.raldetix.xingpanapp.aui.MainActivity;
import com.raldetix.xingpanapp.aui.QuestionActivity;
import com.raldetix.xingpanapp.aui.home.bean.QuestionDataBean;
import com.raldetix.xingpanapp.base.CommonAppConfig;
import com.raldetix.xingpanapp.databinding.FragTabBinding;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.TimeUnit;

/** J12: the home dashboard of a logged-in user, its question feed and the new-user guide. */
public class J12DashboardTest extends AppTest {

    /**
     * Inserts a coupon of the given kind for the user. Status 0 is the unused case that shows a
     * badge on the tab, and status 1 the used case that shows none, as the assertions below check.
     */
    private void coupon(JSONObject user, String kind, int status) {
        JSONObject c = new JSONObject(true);
        c.put("coupon_id", String.valueOf(backend.store.nextId()));
        c.put("user_id", user.getString("user_id"));
        c.put("kind", kind);
        c.put("type", 1);
        c.put("price", "0");
        c.put("status", status);
        c.put("end_time", "2099-12-31");
        backend.store.insert("coupons", c);
    }

    @Test
    public void loggedInDashboardShowsInfoVipCouponsAndBanner() throws Exception {
        JSONObject u = Home.login(Home.user(backend, "小星"));
        Home.ownProfile(backend, u, "白羊座");
        u.put("avatar", Home.upload(backend, "head.png", new byte[]{1, 2, 3}));
        u.put("is_vip", 1);
        coupon(u, "xingpan", 0);
        coupon(u, "kapai", 1); // used: no badge

        MainActivity main = Home.main();
        FragTabBinding b = Home.home(main).binding;
        await(() -> "小星".contentEquals(b.tvName.getText()) && b.ivQuanXp.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, b.tvName.getVisibility());
        assertEquals("白羊座", b.tvXingzuo.getText().toString());
        assertEquals(View.VISIBLE, b.tvXingzuo.getVisibility());
        assertEquals(View.VISIBLE, b.ivHeadVip.getVisibility());
        assertTrue(CommonAppConfig.getInstance().isVip());
        // Only the xingpan coupon is unused; kapai is used and tz has no coupon, so both of those
        // badges stay INVISIBLE.
        assertEquals(View.INVISIBLE, b.ivQuanKp.getVisibility());
        assertEquals(View.INVISIBLE, b.ivQuanTz.getVisibility());
        assertEquals("未签到", b.tvSignIn.getText().toString());
        assertEquals("xingpan_service", CommonAppConfig.getInstance().getServiceWx());

        // the second banner (goods_id -1) opens the invitation page
        ViewPager pager = pager(b.includeBanner.fragBanner);
        assertEquals(2, pager.getAdapter().getCount());
        pager.setCurrentItem(1, false);
        Home.layout(b.includeBanner.fragBanner);
        // After setCurrentItem(1) and a layout, page 1 sits one pager width to the right, so the
        // child whose left edge equals the width is the second banner; clicking it must start
        // InvitationActivity.
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getWidth()) {
                pager.getChildAt(i).performClick();
            }
        }
        Home.next(main, InvitationActivity.class);
    }

    @Test
    public void feedListsPaidPublicQuestionsWithTheirSourceAndPages() throws Exception {
        JSONObject u = Home.login(Home.user(backend, "小星"));
        // Nine of the eleven questions seeded here are paid and public; with the backend's two
        // seeded questions that makes eleven in the feed, ten on the first page.
        question(u, 4, 1, "0", "快问：他喜欢我吗？");
        question(u, 3, 1, "0", "卡牌：换工作好吗？");
        question(u, 1, 0, "0", "未付款的星盘问题");
        question(u, 2, 1, "1", "私密的骰子问题");
        for (int i = 0; i < 7; i++) {
            question(u, 2, 1, "0", "骰子问题" + i);
        }
        MainActivity main = Home.main();
        FragTabBinding b = Home.home(main).binding;
        BaseQuickAdapter<?, ?> feed = (BaseQuickAdapter<?, ?>) b.recyclerView.getAdapter();
        await(() -> feed.getData().size() == 10);

        // The feed must be measured and laid out before its rows exist to read texts from.
        Home.layout(b.getRoot());
        Home.layout(b.recyclerView);
        List<String> shown = texts(b.recyclerView);
        // All seeded rows share one create_time, and the last one inserted leads the list.
        assertEquals("骰子问题6", ((QuestionDataBean) feed.getData().get(0)).question); // newest first
        // Dice questions carry the source label 来自骰子.
        assertTrue(shown.contains("来自骰子"));
        assertFalse(shown.contains("未付款的星盘问题"));
        assertFalse(shown.contains("私密的骰子问题"));

        // the next page holds the oldest one; the page after it is empty
        b.smartRefresh.autoLoadMore();
        await(() -> {
            // Each poll advances the main looper by a second so the refresh layout's load-more can
            // complete.
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            return feed.getData().size() == 11;
        });
        b.smartRefresh.autoLoadMore();
        await(() -> {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            // The third page is empty, so the app toasts 没有更多了 and the feed stays at 11.
            return "没有更多了".equals(ShadowToast.getTextOfLatestToast());
        });
        assertEquals(11, feed.getData().size());
        int quick = -1;
        for (int i = 0; i < feed.getData().size(); i++) {
            QuestionDataBean q = (QuestionDataBean) feed.getData().get(i);
            if (q.question.startsWith("快问")) {
                quick = i;
                // A backend type 4 question arrives with bean type 0, and type 3 with bean type 2;
                // the feed keeps its own type numbers.
                assertEquals(0, q.type);
            }
            if (q.question.startsWith("卡牌")) {
                assertEquals(2, q.type);
            }
        }
        // Scrolling first binds the quick question's row before clickRow looks up its holder.
        b.recyclerView.scrollToPosition(quick);
        Home.clickRow(b.recyclerView, quick);
        assertEquals(QuestionActivity.class.getName(),
                org.robolectric.Shadows.shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void seededDiceQuestionOpensWithItsDiceAndAnswer() throws Exception {
        MainActivity main = Home.main();
        FragTabBinding b = Home.home(main).binding;
        BaseQuickAdapter<?, ?> feed = (BaseQuickAdapter<?, ?>) b.recyclerView.getAdapter();
        await(() -> feed.getData().size() == 2);
        assertEquals("这段感情还有机会吗？", ((QuestionDataBean) feed.getData().get(0)).question);
        Home.layout(b.getRoot());
        Home.clickRow(b.recyclerView, 0);
        QuestionActivity detail = Home.next(main, QuestionActivity.class);
        await(() -> "天秤座".contentEquals(detail.binding.touziTv1.getText()));
        assertEquals("第七宫", detail.binding.touziTv2.getText().toString());
        assertEquals("水星", detail.binding.touziTv3.getText().toString());
        Home.layout(detail.binding.recyclerView);
        assertTrue(texts(detail.binding.recyclerView).contains("骰子先生"));
    }

    /**
     * Inserts a question; only rows with paid 1 and is_privacy "0" reach the feed, as the feed
     * test shows.
     */
    private void question(JSONObject user, int type, int paid, String privacy, String text) {
        JSONObject q = new JSONObject(true);
        q.put("all_id", backend.store.nextId());
        q.put("user_id", user.getString("user_id"));
        q.put("type", type);
        q.put("question", text);
        q.put("create_time", "2026-12-10 10:00:00");
        q.put("alnum", 0);
        q.put("num", 1);
        q.put("is_privacy", privacy);
        q.put("paid", paid);
        q.put("status", 0);
        backend.store.insert("questions", q);
    }

    @Test
    public void newUserGuideShowsItsThreeStepsOnce() throws Exception {
        Home.login(Home.user(backend, "新人"));
        MainActivity main = Home.main();
        // A one-element array lets the lambda see the previous step's dialog, so each step waits
        // for a new dialog rather than the one just dismissed.
        Dialog[] last = {null};
        for (int step = 1; step <= 3; step++) {
            await(() -> latestDialog() != last[0] && latestDialog().isShowing()
                    && latestDialog().findViewById(R.id.iv_yindao) != null);
            Dialog guide = latestDialog();
            last[0] = guide;
            View picture = guide.findViewById(R.id.iv_yindao);
            assertNotNull(picture);
            picture.performClick();
            // Idling lets the dismissal run before isShowing is checked.
            ShadowLooper.idleMainLooper();
            assertFalse(guide.isShowing());
        }
        // The yindao preference records that the guide has been seen.
        assertTrue(SPUtils.getInstance().getBoolean("yindao"));
        assertEquals(3, guides());
        main.finish();

        // the next start shows no guide, though the backend still counts the user as new
        ShadowDialog.reset();
        MainActivity again = Home.main();
        // Sign-in text shows that the home tab has loaded, which is the point by which the first
        // start had shown its guide.
        await(() -> Home.home(again).binding.tvSignIn.getText().length() > 0);
        assertEquals(0, guides());
    }

    /**
     * Counts the shown dialogs that hold the guide picture.
     */
    private static long guides() {
        return ShadowDialog.getShownDialogs().stream().filter(d -> d.findViewById(R.id.iv_yindao) != null).count();
    }

    /**
     * Depth-first search for the first ViewPager among the banner's views, or null when there is
     * none.
     */
    private static ViewPager pager(View v) {
        if (v instanceof ViewPager) {
            return (ViewPager) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                ViewPager p = pager(((ViewGroup) v).getChildAt(i));
                if (p != null) {
                    return p;
                }
            }
        }
        return null;
    }
}
