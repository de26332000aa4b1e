package com.raldetix.xingpanapp.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;

import com.bumptech.glide.Glide;
import com.raldetix.xingpanapp.R;
import com.raldetix.xingpanapp.aui.MainActivity;
import com.raldetix.xingpanapp.aui.SettingActivity;
import com.raldetix.xingpanapp.azxs.stargazers.mine.activity.TheAgreementActivity;
import com.raldetix.xingpanapp.azxs.stargazers.mine.activity.WebActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

/** J46: settings: push switch, cache, update check and the agreement pages from the backend. */
public class J46SettingsAgreementsTest extends MineTest {

    private SettingActivity settings(MainActivity main) {
        mineTab(main).binding.ivSet.performClick();
        return next(main, SettingActivity.class);
    }

    @Test
    public void switchCacheUpdateAndAgreements() throws Exception {
        loginUser("小星");
        Glide.tearDown(); // Glide is a process singleton: a new process has none from an earlier test's files dir
        File cached = new File(Glide.getPhotoCacheDir(org.robolectric.RuntimeEnvironment.getApplication()), "picture.0");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[2048]);
        }
        MainActivity main = main();
        SettingActivity settings = settings(main);
        assertEquals("小星", settings.binding.tvNickname.getText().toString());
        assertTrue(settings.binding.btnSwitch.isChecked());
        assertTrue(settings.binding.tvCache.getText().toString().endsWith("KB")); // at least the 2 KB written above

        // push messages off
        settings.binding.btnSwitch.toggle(false);
        awaitToast("修改成功");
        assertEquals(0, user().getIntValue("is_message"));

        // clear the picture cache
        later();
        settings.binding.tvCc.performClick();
        latestDialog().findViewById(R.id.btn_confirm).performClick();
        await(() -> !cached.exists()); // Glide clears its disk cache on a worker thread
        ShadowLooper.idleMainLooper(700, java.util.concurrent.TimeUnit.MILLISECONDS); // the screen reads the size again
        assertEquals("0.0Byte", settings.binding.tvCache.getText().toString());

        // the backend has a newer build than the installed one (version code 1)
        later();
        settings.binding.tvJc.performClick();
        await(() -> latestDialog() != null && latestDialog().isShowing() && latestDialog().findViewById(R.id.tv_version) != null);
        Dialog update = latestDialog();
        assertTrue(texts(update.getWindow().getDecorView()).contains("发现新版本\tV1.1.0"));
        update.findViewById(R.id.rc_ac_btn_download_button).performClick();
        assertTrue(shadowOf(settings).getNextStartedActivity().getDataString().endsWith("/files/xingpan-1.1.0.apk"));

        // agreements: the user's list, each page loaded from the backend
        later();
        settings.binding.tvRa.performClick();
        TheAgreementActivity agreements = next(settings, TheAgreementActivity.class);
        await(() -> agreements.binding.recyclerView.getAdapter().getItemCount() == 5);
        assertTrue(texts(rowView(agreements.binding.recyclerView, 1)).contains("用户使用协议"));
        rowView(agreements.binding.recyclerView, 1).performClick();
        WebActivity page = next(agreements, WebActivity.class);
        assertEquals("用户使用协议", page.binding.top.tvTitle.getText().toString());
        assertTrue(shadowOf(page.binding.web).getLastLoadedUrl().endsWith("web/web_detail?id=2"));
    }

    @Test
    public void noNewerBuildSaysSo() {
        loginUser("小星");
        backend.store.table("app_versions").clear();
        SettingActivity settings = settings(main());
        settings.binding.tvJc.performClick();
        awaitToast("已是最新版本");
    }
}
