/*
 * Drives the whole app through one test from the launcher intent: consent, registration, a chart
 * profile, a recharge marked paid, a paid question, and the switch to the stargazer side. There
 * the same user grabs and records an answer, then switches back, rates the answer and finds the
 * review on the stargazer side. next() drains every intent started on the application, builds the
 * one of the requested class and records its controller in SCREENS. returnTo() can resume only a
 * screen that next() built. toStargazer() needs the backend approval to have happened first,
 * because it polls for the approved state.
 */
package com.raldetix.xingpanapp.walk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raldetix.xingpanapp.AppTest;
import com.raldetix.xingpanapp.R;
import com.raldetix.xingpanapp.chart.J17CreateProfileTest;
import com.raldetix.xingpanapp.aui.LoginActivity;
import com.raldetix.xingpanapp.aui.LoginRegisterActivity;
import com.raldetix.xingpanapp.aui.MainActivity;
import com.raldetix.xingpanapp.aui.QuestionActivity;
import com.raldetix.xingpanapp.aui.SettingActivity;
import com.raldetix.xingpanapp.aui.fragment.TabHomeFragment;
import com.raldetix.xingpanapp.aui.fragment.TabWdFragment2;
import com.raldetix.xingpanapp.aui.wode.WalletActivity;
import com.raldetix.xingpanapp.aui.wode.danan.DanganAddActivity;
import com.raldetix.xingpanapp.aui.wode.wenda.WendaActivity;
import com.raldetix.xingpanapp.aui.wode.wenda.WendaPayActivity;
import com.raldetix.xingpanapp.aui.wode.wenda.WendaSelectActivity;
import com.raldetix.xingpanapp.aui.xingpan.XingpanActivity;
import com.raldetix.xingpanapp.azxs.dati.DatiActivity;
import com.raldetix.xingpanapp.azxs.stargazers.home.ReviewListActivity;
import com.raldetix.xingpanapp.azxs.stargazers.main.MainZXActivity;
import com.raldetix.xingpanapp.azxs.stargazers.main.TabZxHomeFragment;
import com.raldetix.xingpanapp.azxs.stargazers.main.TabZxMineFragment;
import com.raldetix.xingpanapp.azxs.stargazers.mine.activity.MyAccountActivity;
import com.raldetix.xingpanapp.base.CommonAppConfig;
import com.raldetix.xingpanapp.stargazer.Microphone;
import com.raldetix.xingpanapp.utils.custom.LinesEditView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

/** The whole app once, from the launcher, as a new user: asks, answers as a stargazer, rates, sees the review. */
@Config(shadows = Microphone.class)
public class WalkTest extends AppTest {
    /**
     * The phone is the registration login, part of the key under which the SMS code is read, and
     * the username the new user row is found by.
     */
    static final String PHONE = "13800009999";
    static final String QUESTION = "今年换工作合适吗？";
    /**
     * Maps each activity built by next() to its controller so returnTo() can drive its lifecycle.
     * Entries are never removed, and an activity not built by next() gives null there.
     */
    static final Map<Activity, ActivityController<?>> SCREENS = new HashMap<>();

    /** Waits for the app to start the activity of the class (whatever started it) and builds it. */
    static <T extends Activity> T next(Class<T> cls) {
        // A one-element array lets the lambda hand the found intent back out.
        Intent[] found = new Intent[1];
        await(() -> {
            // Drains the whole queue on each poll. Intents of other classes are dropped for good,
            // and if several of the class were started, the last one wins.
            for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                if (cls.getName().equals(i.getComponent().getClassName())) {
                    found[0] = i;
                }
            }
            return found[0] != null;
        });
        // setup() takes the activity through create, start and resume, so its first load has begun
        // when it is returned.
        ActivityController<T> c = Robolectric.buildActivity(cls, found[0]).setup();
        SCREENS.put(c.get(), c);
        return c.get();
    }

    /** Back on a screen after the ones opened over it closed: it resumes. */
    static <T extends Activity> T returnTo(T screen) {
        // Pause then resume replays the lifecycle a real return would run, so refresh-on-resume
        // code reloads.
        SCREENS.get(screen).pause().resume();
        return screen;
    }

    /**
     * Returns the first fragment of the class in the manager's list, or fails the test.
     */
    static <T extends Fragment> T tab(FragmentActivity a, Class<T> cls) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return cls.cast(f);
            }
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }

    static Dialog dialogWith(int id) {
        Dialog[] d = new Dialog[1];
        // Re-reads the latest dialog on each poll. Requiring it to show and to contain the view id
        // skips older or unrelated dialogs.
        await(() -> (d[0] = latestDialog()) != null && d[0].isShowing() && d[0].findViewById(id) != null);
        return d[0];
    }

    /**
     * A layout at 1080 by 4000 px binds the rows that fit. Only bound children are searched, so a
     * row past that height is reported as missing.
     */
    static View row(RecyclerView list, String text) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row with " + text + " in " + texts(list));
    }

    /** Time past the app's double-tap guards. */
    static void later() {
        // Advances the main looper's clock by one second, which also runs any tasks posted with
        // delays in that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** The home tab of the user's main screen. */
    static TabHomeFragment home(MainActivity main) {
        main.binding.btnTabHome.performClick();
        return tab(main, TabHomeFragment.class);
    }

    /** The mine tab of the user's main screen, loaded. */
    static TabWdFragment2 mine(MainActivity main) {
        main.binding.btnTabMine.performClick();
        TabWdFragment2 mine = tab(main, TabWdFragment2.class);
        // Polls until the free-time label ends with 分钟, the sign that the tab's user data has
        // loaded.
        await(() -> mine.binding.tvMianfeiTime.getText().toString().endsWith("分钟"));
        return mine;
    }

    /** Settings -> 切换达人 (J10): the stargazer's workspace, its home tab loaded. */
    static MainZXActivity toStargazer(MainActivity main) {
        // The main screen is resumed first, because the screens opened over it have closed.
        TabWdFragment2 mine = mine(returnTo(main));
        // Waits for the refreshed user bean to carry stargazer_state 2, which follows the backend
        // approval, before settings are opened.
        await(() -> CommonAppConfig.getInstance().getUserBean().stargazer_state == 2);
        mine.binding.ivSet.performClick();
        SettingActivity settings = next(SettingActivity.class);
        await(() -> settings.binding.tvDr.getVisibility() == View.VISIBLE);
        settings.binding.tvDr.performClick();
        // The consent dialog is found by its checkbox. The box must be ticked before the confirm
        // button is tapped.
        Dialog agree = dialogWith(R.id.checkbox_dr);
        ((CheckBox) agree.findViewById(R.id.checkbox_dr)).setChecked(true);
        agree.findViewById(R.id.btn_sure).performClick();
        MainZXActivity zx = next(MainZXActivity.class);
        TabZxHomeFragment home = tab(zx, TabZxHomeFragment.class);
        // The stargazer home tab is ready once it shows the nickname registered earlier.
        await(() -> "小星".contentEquals(home.binding.tvName.getText()));
        return zx;
    }

    @Test
    public void newUserAsksAndRatesAnAnswerTheyGaveAsStargazer() throws Exception {
        // Granted up front so recording and media steps run without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // launcher -> consent -> main screen as a guest; the chart tile asks for a login
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Builds whatever activity the manifest names as launcher. Its setup shows the consent
        // dialog that the next line accepts.
        Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup();
        latestDialog().findViewById(R.id.agreement_agreement).performClick();
        MainActivity guest = next(MainActivity.class);
        home(guest).binding.llXingpan.performClick();

        // J06: register from the login screen; the new account is logged in
        next(LoginActivity.class).binding.btnRegister.performClick();
        LoginRegisterActivity reg = next(LoginRegisterActivity.class);
        reg.binding.edAdmin.setText("小星");
        reg.binding.edPhone.setText(PHONE);
        reg.binding.btnSendCode.performClick();
        // Polls until the backend has stored the code for this phone, then types that same code.
        await(() -> backend.store.values.get("sms:" + PHONE + ":6") != null);
        reg.binding.edYzm.setText(backend.store.values.get("sms:" + PHONE + ":6"));
        reg.binding.edPwd.setText("abc123");
        reg.binding.edPwd2.setText("abc123");
        reg.binding.ivSelect.performClick();
        reg.binding.btnSure.performClick();
        MainActivity main = next(MainActivity.class);
        JSONObject user = backend.store.find("users", "username", PHONE);

        // J17: the chart tile finds no own profile and opens the add screen
        home(main).binding.llXingpan.performClick();
        DanganAddActivity add = next(DanganAddActivity.class);
        add.binding.edName.setText("小星");
        add.binding.btnBirthday.performClick();
        // Accepts the picker's preset date.
        latestDialog().findViewById(R.id.dialog_datetime_complete_tv).performClick();
        // places through the app's own custom-place screen (AMap's search server can't be had)
        add.binding.btnChushengdi.performClick();
        // The same custom place is entered for both the birth place and the current address.
        J17CreateProfileTest.customPlace("北京", "116", "24", false, "39", "54");
        add.binding.btnAddress.performClick();
        J17CreateProfileTest.customPlace("北京", "116", "24", false, "39", "54");
        add.binding.btnSure.performClick();
        // Dismissing the success dialog keeps later latestDialog() calls from returning it.
        await(() -> texts(latestDialog().getWindow().getDecorView()).contains("添加成功"));
        latestDialog().dismiss();
        assertEquals(user.getString("user_id"), backend.store.find("profiles", "nickname", "小星").getString("user_id"));

        // a balance, as a paid recharge gives it (J41)
        mine(main).binding.llQianbao.performClick();
        WalletActivity wallet = next(WalletActivity.class);
        wallet.binding.etCustom.setText("100");
        wallet.binding.btnWx.performClick();
        // The order row appears once the wallet's request reaches the backend. markPaid then
        // completes it, so the balance can pay for the question later.
        await(() -> backend.store.find("orders", "user_id", user.getString("user_id")) != null);
        backend.markPaid(backend.store.find("orders", "user_id", user.getString("user_id")).getString("order_number"));

        // J19: the own chart; J27-J28: a question about it, paid from the wallet
        later();
        home(main).binding.llXingpan.performClick();
        XingpanActivity chart = next(XingpanActivity.class);
        RecyclerView readings = chart.binding.flMain.findViewById(R.id.rv_content);
        // The chart screen is loaded once its readings list holds three items.
        await(() -> readings.getAdapter().getItemCount() == 3);
        ((LinesEditView) chart.binding.flMain.findViewById(R.id.ed_input)).setContentText(QUESTION);
        chart.binding.flMain.findViewById(R.id.btn_sure).performClick();
        WendaSelectActivity prices = next(WendaSelectActivity.class);
        await(() -> ((BaseQuickAdapter<?, ?>) prices.binding.rvContent.getAdapter()).getData().size() > 0);
        prices.binding.btnSure.performClick();
        WendaPayActivity pay = next(WendaPayActivity.class);
        pay.binding.btnSure.performClick();
        // The pay screen finishes once payment succeeds. The stored question must then be marked
        // paid.
        await(pay::isFinishing);
        JSONObject question = backend.store.find("questions", "question", QUESTION);
        assertEquals(1, question.getIntValue("paid"));

        // J10: approved by staff, the user switches to the stargazer side; J50-J51: grabs and answers
        backend.approve(user.getString("user_id"));
        MainZXActivity zx = toStargazer(main);
        later();
        tab(zx, TabZxHomeFragment.class).binding.btnQiangtiPutong.performClick();
        dialogWith(R.id.btn_confirm).findViewById(R.id.btn_confirm).performClick();
        DatiActivity dati = next(DatiActivity.class);
        await(() -> QUESTION.contentEquals(dati.binding.tvWenti.getText()));
        // Opens the recorder, starts recording, lets 9 s of looper time pass, then stops, confirms
        // and submits. The audio comes through the Microphone shadow set in the class's Config.
        dati.binding.flLuyin.findViewById(R.id.iv_luzhi).performClick();
        dati.binding.root.findViewById(R.id.btn_record).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9));
        dati.binding.root.findViewById(R.id.btn_record).performClick();
        dati.binding.root.findViewById(R.id.btn_confirm).performClick();
        dati.binding.flLuyin.findViewById(R.id.btn_next).performClick();
        await(dati::isFinishing);
        assertEquals("回答成功", ShadowToast.getTextOfLatestToast());

        // back to the user side (stargazer mine -> account -> 切换); J29: the answer is listed
        zx.binding.btnTabMine.performClick();
        tab(zx, TabZxMineFragment.class).binding.llZhanghu.performClick();
        MyAccountActivity account = next(MyAccountActivity.class);
        account.binding.btnQiehuan.performClick();
        dialogWith(R.id.btn_confirm).findViewById(R.id.btn_confirm).performClick();
        MainActivity back = next(MainActivity.class);
        mine(back).binding.btnTabWenda.performClick();
        WendaActivity mine = next(WendaActivity.class);
        await(() -> ((BaseQuickAdapter<?, ?>) mine.binding.rvContent.getAdapter()).getData().size() > 0);
        View listed = row(mine.binding.rvContent, QUESTION);
        // The listed row is expected to include the text 1/1.
        assertTrue(texts(listed).contains("1/1"));
        listed.findViewById(R.id.layout_main).performClick();
        QuestionActivity detail = next(QuestionActivity.class);
        await(() -> ((BaseQuickAdapter<?, ?>) detail.binding.recyclerView.getAdapter()).getData().size() == 1);

        // J30: rate it
        row(detail.binding.recyclerView, "小星").findViewById(R.id.btn_pingjia).performClick();
        DialogFragment[] sheet = new DialogFragment[1];
        // The rating sheet is a DialogFragment found by its tag. Polling waits until its dialog
        // exists and shows.
        await(() -> (sheet[0] = (DialogFragment) detail.getSupportFragmentManager().findFragmentByTag("JingjiaDialogFragment")) != null
                && sheet[0].getDialog() != null && sheet[0].getDialog().isShowing());
        Dialog rate = sheet[0].getDialog();
        View stars = rate.findViewById(R.id.ratingBar);
        // The bar is measured and laid out by hand so it has a width to aim at. Both touches land
        // one pixel inside its right end, 5 px down.
        stars.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        stars.layout(0, 0, stars.getMeasuredWidth(), stars.getMeasuredHeight());
        long t = SystemClock.uptimeMillis();
        stars.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, stars.getWidth() - 1, 5, 0));
        stars.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, stars.getWidth() - 1, 5, 0));
        ((EditText) rate.findViewById(R.id.ed_pingjia)).setText("讲得很清楚");
        rate.findViewById(R.id.btn_sure).performClick();
        // The status label changing to 已评价 confirms that the rating was saved.
        await(() -> "已评价".contentEquals(detail.binding.orderStatue.getText()));

        // J53: the stargazer side lists the review
        MainZXActivity zx2 = toStargazer(back);
        tab(zx2, TabZxHomeFragment.class).binding.rlHuiping.performClick();
        ReviewListActivity reviews = next(ReviewListActivity.class);
        // Exactly one review is expected: the one just written.
        await(() -> reviews.binding.rvContent.getAdapter().getItemCount() == 1);
        assertTrue(texts(row(reviews.binding.rvContent, "讲得很清楚")).contains("讲得很清楚"));
    }
}
