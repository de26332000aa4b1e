/*
 * Drives the add-profile flow through the real screens against the test backend. The gate call
 * opens DanganAddActivity, the helpers turn the birthday wheels and fill the custom-place screen,
 * and each test then checks both the form text and the row the backend stored in its profiles
 * table. The default time zone is swapped to GMT+8 before each test and put back after, so the
 * formatted birthday strings do not depend on the machine. The helpers act on whatever dialog is
 * latest, so the matching form button has to be clicked before pickBirthday or customPlace is
 * called.
 */
package com.raldetix.xingpanapp.chart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.contrarywind.view.WheelView;
import com.raldetix.xingpanapp.AppTest;
import com.raldetix.xingpanapp.R;
import com.raldetix.xingpanapp.aui.wode.danan.AddressZidingyiActivity;
import com.raldetix.xingpanapp.aui.wode.danan.DanganAddActivity;
import com.raldetix.xingpanapp.utils.DialogUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import per.goweii.layer.dialog.DialogLayer;

import java.time.Duration;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/** J17: the profile gate opens the add-profile screen; date picker, custom place, saved profile. */
public class J17CreateProfileTest extends AppTest {
    /**
     * The JVM's default zone before the test, kept so restoreTime can put it back; the default is
     * process-wide and would otherwise carry over into later test classes.
     */
    private TimeZone zone;

    @Before
    public void chinaTime() {
        // the app formats picked moments in GMT+8, as a phone in China shows them
        zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+08"));
    }

    @After
    public void restoreTime() {
        TimeZone.setDefault(zone);
    }

    /** Opens the add screen through the gate (no own profile yet: code 201). */
    static DanganAddActivity openAdd() {
        // The gate goes through the backend, so the started activity appears only after later
        // looper passes; peeking waits without consuming the intent that Charts.next then takes.
        DialogUtils.showDangan(RuntimeEnvironment.getApplication(), 1);
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        DanganAddActivity add = Charts.next(DanganAddActivity.class);
        // A filled time-zone field marks that the form's defaults have arrived; the first test
        // reads those defaults straight after.
        await(() -> add.binding.edShiqu.getText().length() > 0);
        return add;
    }

    /** Picks a moment on the birthday picker's wheels (years counted from 1900) and confirms. */
    static void pickBirthday(DanganAddActivity add, boolean lunar, int year, int monthItem, int dayItem, int hour, int min) {
        // The picker opens as a dialog, so it is the latest one right after this click; the lunar
        // button is pressed before any wheel is turned so the wheels are set in lunar mode.
        add.binding.btnBirthday.performClick();
        Dialog picker = latestDialog();
        if (lunar) {
            picker.findViewById(R.id.btn_nong).performClick();
        }
        WheelView years = picker.findViewById(R.id.year);
        // Year items are matched by the text they start with rather than by an index, and the year
        // is turned first so the month and day wheels follow it.
        for (int i = 0; i < years.getItemsCount(); i++) {
            if (years.getContentText(i).startsWith(String.valueOf(year))) {
                spin(years, i);
            }
        }
        // Month and day are passed as zero-based wheel positions, while the hour and minute
        // positions equal the values shown.
        spin(picker.findViewById(R.id.month), monthItem);
        spin(picker.findViewById(R.id.day), dayItem);
        spin(picker.findViewById(R.id.hour), hour);
        spin(picker.findViewById(R.id.min), min);
        picker.findViewById(R.id.dialog_datetime_complete_tv).performClick();
    }

    /** Turns a wheel to an item as a finger would, so that the wheels after it follow. */
    static void spin(WheelView wheel, int item) {
        // smoothScrollTo animates on the main looper; idling it for a second lets the scroll
        // finish and its selection reach the picker before the next wheel is turned.
        wheel.smoothScrollTo(item);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** The custom-place path of a place picker: name, degrees and minutes, west/south as asked. */
    public static void customPlace(String name, String lonDu, String lonFen, boolean west, String latDu, String latFen) {
        // The place picker must already be showing; its custom-place button starts
        // AddressZidingyiActivity, which Charts.next takes from the started-activity queue.
        latestDialog().findViewById(R.id.btn_didian).performClick();
        AddressZidingyiActivity custom = Charts.next(AddressZidingyiActivity.class);
        ((EditText) custom.findViewById(R.id.ed_address_name)).setText(name);
        ((EditText) custom.findViewById(R.id.ed_longitude_du)).setText(lonDu);
        ((EditText) custom.findViewById(R.id.ed_longitude_fen)).setText(lonFen);
        ((EditText) custom.findViewById(R.id.ed_latitude_du)).setText(latDu);
        ((EditText) custom.findViewById(R.id.ed_latitude_fen)).setText(latFen);
        // Only the longitude direction is set here, so latitudes stay in the screen's default
        // hemisphere, which the saved 51.5 shows to be positive.
        if (west) {
            custom.findViewById(R.id.btn_longitude_west).performClick();
        }
        custom.findViewById(R.id.btn_sure).performClick();
        // A finishing screen shows the entries passed its checks; the caller then reads the place
        // name back from the form.
        assertTrue(custom.isFinishing());
    }

    @Test
    public void newUserCreatesOwnProfileWithPickedDateAndCustomBirthplace() {
        String uid = Charts.login(backend);
        DanganAddActivity add = openAdd();
        // A fresh user with no profile gets the category preset to 自己 and the China zone, and the
        // zone button opens a picker titled 时区.
        assertEquals("自己", add.binding.edFenlei.getText().toString());
        assertEquals("中国 (UTC+8)", add.binding.edShiqu.getText().toString());
        assertEquals("时区", Charts.pickerTitle(add.binding.btnShiqu));

        add.binding.edName.setText("小明");
        add.binding.btnSexNv.performClick();
        // Traced: year 1995, month item 5, day item 14, hour 8, minute 30 reads back as 1995-06-15
        // 08:30, and the same string is what the backend stores.
        pickBirthday(add, false, 1995, 5, 14, 8, 30);
        assertEquals("1995-06-15 08:30", add.binding.edBirthday.getText().toString());

        add.binding.btnChushengdi.performClick();
        // London as a custom birthplace: 0 degrees 7 minutes west, 51 degrees 30 minutes north.
        customPlace("伦敦", "0", "7", true, "51", "30");
        assertEquals("伦敦", add.binding.edChushengdi.getText().toString());
        add.binding.btnAddress.performClick();
        customPlace("上海", "121", "28", false, "31", "14");
        assertEquals("上海", add.binding.edAddress.getText().toString());

        // Saving shows a success dialog; the store is read only once its text appears, because the
        // save reaches the backend after later looper passes.
        add.binding.btnSure.performClick();
        await(() -> texts(latestDialog().getWindow().getDecorView()).contains("添加成功"));
        JSONObject p = backend.store.find("profiles", "nickname", "小明");
        assertEquals(uid, p.getString("user_id"));
        // is_my is 1 for this first profile filed as 自己, and sex 1 is what the btnSexNv choice
        // sends.
        assertEquals(1, p.getIntValue("is_my"));
        assertEquals("1", p.getString("sex"));
        assertEquals("1995-06-15 08:30", p.getString("birthday"));
        // b_type 2 marks a custom birthplace, whose name goes to b_f_place; the list place of the
        // next test is stored with b_type 1.
        assertEquals("2", p.getString("b_type"));
        assertEquals("伦敦", p.getString("b_f_place"));
        // Degrees and minutes become decimal degrees, negative for west: 0 + 7/60 = 0.116667 gives
        // -0.116667, and 51 + 30/60 gives 51.5.
        assertEquals("-0.116667", p.getString("longitude"));
        assertEquals("51.5", p.getString("latitude"));
        assertEquals("上海", p.getString("l_f_place"));
        // No form field sets the constellation; it comes from the birthday, June 15 giving 双子座.
        assertEquals("双子座", p.getString("constellation"));

        // Dismissing the success dialog closes the add screen.
        latestDialog().dismiss();
        assertTrue(add.isFinishing());
        // the gate now finds the own profile and no longer asks for one
        DialogUtils.showDangan(RuntimeEnvironment.getApplication(), 0);
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent()
                .getClassName().endsWith("UserInfoSetActivity"));
    }

    @Test
    public void lunarBirthdayIsSentAsLunarAndListPlaceNamesTheCity() {
        Charts.login(backend);
        DanganAddActivity add = openAdd();
        add.binding.edName.setText("阿月");
        // lunar 1990, first month, first day: the picker turns it into the solar date 1990-01-27
        pickBirthday(add, true, 1990, 0, 0, 12, 0);
        assertEquals("1990-01-27 12:00", add.binding.edBirthday.getText().toString());
        add.binding.btnChushengdi.performClick();
        // Completing the list place picker without turning it keeps its preset place, which the
        // form shows as province, city and area run together.
        latestDialog().findViewById(R.id.picker_time_complete_tv).performClick();
        assertEquals("北京市北京市东城区", add.binding.edChushengdi.getText().toString());
        add.binding.btnAddress.performClick();
        customPlace("纽约", "74", "0", true, "40", "43");

        add.binding.btnSure.performClick();
        await(() -> backend.store.find("profiles", "nickname", "阿月") != null);
        JSONObject p = backend.store.find("profiles", "nickname", "阿月");
        // bd_type 2 records the lunar choice even though the birthday string is the converted
        // solar date.
        assertEquals("2", p.getString("bd_type"));
        assertEquals("1", p.getString("b_type"));
        assertEquals("北京市", p.getString("b_city"));
        assertEquals("东城区", p.getString("b_area"));
        // 74 degrees 0 minutes west gives 74 + 0/60 = 74.0, negated to -74.0.
        assertEquals("-74.0", p.getString("l_longitude"));
    }

    @Test
    public void missingFieldsAreRefusedBeforeAnythingIsSent() {
        Charts.login(backend);
        DanganAddActivity add = openAdd();
        // Checks run in the order name, birth time, birth place; each click stops at the first
        // missing field and reports it as a toast.
        add.binding.btnSure.performClick();
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());
        // A name with an inner space is rewritten in the field with the space removed before the
        // next check is reached.
        add.binding.edName.setText("小 明");
        add.binding.btnSure.performClick();
        assertEquals("小明", add.binding.edName.getText().toString());
        assertEquals("请选择您的出生时间", ShadowToast.getTextOfLatestToast());
        pickBirthday(add, false, 2000, 0, 0, 0, 0);
        add.binding.btnSure.performClick();
        assertEquals("请选择您的出生地点", ShadowToast.getTextOfLatestToast());

        // the custom place: a name is needed, and degrees are held to their range
        add.binding.btnChushengdi.performClick();
        latestDialog().findViewById(R.id.btn_didian).performClick();
        AddressZidingyiActivity custom = Charts.next(AddressZidingyiActivity.class);
        custom.findViewById(R.id.btn_sure).performClick();
        assertEquals("请输入地点名称", ShadowToast.getTextOfLatestToast());
        ((EditText) custom.findViewById(R.id.ed_longitude_du)).setText("200");
        assertEquals("179", ((TextView) custom.findViewById(R.id.ed_longitude_du)).getText().toString());
        ((EditText) custom.findViewById(R.id.ed_address_name)).setText("某地");
        // With a name but no latitude degrees the screen stays open, so the form still reports the
        // birthplace as missing afterwards.
        custom.findViewById(R.id.btn_sure).performClick();
        assertEquals("请输入经纬度度", ShadowToast.getTextOfLatestToast());
        assertTrue(!custom.isFinishing());
        add.binding.btnSure.performClick();
        assertEquals("请选择您的出生地点", ShadowToast.getTextOfLatestToast());
        // None of the refused attempts left a profile row behind.
        assertNull(backend.store.find("profiles", "nickname", "小明"));
    }

    @Test
    public void presetAvatarAndNameWithoutSpacesAreSaved() {
        String uid = Charts.login(backend);
        // The preset points at a file on the test backend and is planted in the first
        // profile_avatars row, which is what the picker's first item later saves.
        String preset = backend.host() + "files/avatar_nv.png";
        backend.store.table("profile_avatars").get(0).put("picurl", preset);
        DanganAddActivity add = openAdd();
        add.binding.ivHead.performClick();
        ViewGroup rows = latestDialog().findViewById(R.id.container);
        // Rows carry a string resource id as tag; only the row tagged av_profile is clicked.
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (Integer.valueOf(R.string.av_profile).equals(rows.getChildAt(i).getTag())) {
                rows.getChildAt(i).performClick();
            }
        }
        // The presets open in a DialogLayer that shows only after the main looper runs; half a
        // second of idling lets it appear before topShownOver looks it up.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        RecyclerView presets = DialogLayer.topShownOver(add).findViewById(R.id.rv_layout);
        // Robolectric lays nothing out by itself; measuring and laying out the list at 1080 by
        // 1920 creates the view holders, so position 0 has an itemView to click.
        presets.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        presets.layout(0, 0, 1080, 1920);
        presets.findViewHolderForAdapterPosition(0).itemView.performClick();

        // 小 星 is saved as 小星, with the space dropped.
        add.binding.edName.setText("小 星");
        pickBirthday(add, false, 2000, 0, 0, 0, 0);
        add.binding.btnChushengdi.performClick();
        latestDialog().findViewById(R.id.picker_time_complete_tv).performClick();
        add.binding.btnAddress.performClick();
        customPlace("纽约", "74", "0", true, "40", "43");
        add.binding.btnSure.performClick();
        // The store is filtered by user id rather than by nickname, so the wait holds whatever
        // form the saved name takes.
        await(() -> !backend.store.where("profiles", r -> uid.equals(r.getString("user_id"))).isEmpty());
        JSONObject p = backend.store.where("profiles", r -> uid.equals(r.getString("user_id"))).get(0);
        assertEquals(preset, p.getString("avatar"));
        assertEquals("小星", p.getString("nickname"));
    }
}
