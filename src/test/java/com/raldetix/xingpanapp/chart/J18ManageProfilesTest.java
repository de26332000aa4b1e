/*
 * Seeds profiles straight into the backend store through Charts.profile, opens the profile list
 * screen and checks what its adapter holds, reading nicknames from the adapter data and rows from
 * a laid-out RecyclerView. One test walks edit and delete through the list; the other switches the
 * logged-in account, the tab and the search text and checks each resulting order. Every check
 * polls the adapter, because the list fills from the backend after the screen opens.
 */
package com.raldetix.xingpanapp.chart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.raldetix.xingpanapp.AppTest;
import com.raldetix.xingpanapp.R;
import com.raldetix.xingpanapp.aui.wode.danan.DanganActivity;
import com.raldetix.xingpanapp.aui.wode.danan.DanganEditActivity;
import com.raldetix.xingpanapp.aui.wode.danan.adapter.DanganAdapter;
import com.raldetix.xingpanapp.aui.wode.danan.bean.DanganItemBean;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** J18: the profile list, its search and tabs, edit and delete. */
public class J18ManageProfilesTest extends AppTest {

    /**
     * Nicknames in the adapter's order, read from its data rather than from views, so no layout is
     * needed.
     */
    static List<String> names(DanganActivity list) {
        List<String> out = new ArrayList<>();
        for (DanganItemBean b : ((DanganAdapter) list.binding.rvContent.getAdapter()).getData()) {
            out.add(b.nickname);
        }
        return out;
    }

    /** The row view of a position, laid out. */
    static View row(RecyclerView rv, int pos) {
        // Without a layout pass the RecyclerView has no view holders; measuring exactly at 1080 by
        // 1920 creates holders for the first rows.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    static DanganActivity openList() {
        DanganActivity.actionStart(RuntimeEnvironment.getApplication());
        return Charts.next(DanganActivity.class);
    }

    @Test
    public void listEditAndDeleteProfiles() {
        String uid = Charts.login(backend);
        Charts.profile(backend, uid, "我", "1992-03-01 10:00", "双鱼座", true);
        Charts.profile(backend, uid, "小红", "1990-08-08 08:00", "狮子座", false);
        String tom = Charts.profile(backend, uid, "汤姆", "1998-12-01 20:00", "射手座", false);
        DanganActivity list = openList();
        await(() -> names(list).size() == 3);
        // Inserted as 我, 小红, 汤姆 but listed as 我, 汤姆, 小红: the own profile leads and the other two
        // come in reverse of their insertion.
        assertEquals(List.of("我", "汤姆", "小红"), names(list));
        // The row shows the name, 朋友 for a profile that is not the user's own, and birthday, city
        // and area joined by two spaces.
        assertTrue(texts(row(list.binding.rvContent, 1)).containsAll(List.of("汤姆", "朋友", "1998-12-01 20:00  北京市  东城区")));

        // edit 汤姆: the form comes filled from Profile/detail, the new name is saved
        row(list.binding.rvContent, 1).findViewById(R.id.btn_edit).performClick();
        DanganEditActivity edit = Charts.next(DanganEditActivity.class);
        await(() -> edit.binding.edName.getText().toString().equals("汤姆"));
        assertEquals("1998-12-01 20:00", edit.binding.edBirthday.getText().toString());
        assertEquals("北京市北京市东城区", edit.binding.edChushengdi.getText().toString());
        assertEquals("时区", Charts.pickerTitle(edit.binding.btnShiqu));
        edit.binding.edName.setText("汤米");
        edit.binding.btnSure.performClick();
        await(() -> texts(latestDialog().getWindow().getDecorView()).contains("修改成功"));
        assertEquals("汤米", backend.store.find("profiles", "profile_id", tom).getString("nickname"));
        await(() -> names(list).contains("汤米"));

        // delete 小红 after confirming
        row(list.binding.rvContent, 2).findViewById(R.id.btn_delete).performClick();
        // Delete asks first; the row goes only after the confirm button of the latest dialog, and
        // by the order above position 2 is 小红.
        latestDialog().findViewById(R.id.btn_confirm).performClick();
        await(() -> names(list).size() == 2);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertNull(backend.store.find("profiles", "nickname", "小红"));
    }

    @Test
    public void searchTabsAndTheOwnProfileRules() {
        String uid = Charts.login(backend);
        Charts.profile(backend, uid, "我", "1992-03-01 10:00", "双鱼座", true);
        Charts.profile(backend, uid, "小明", "1985-01-01 08:00", "摩羯座", false);
        Charts.profile(backend, uid, "小红", "1990-08-08 08:00", "狮子座", false);
        // A second account is logged in only to own 别人的; the third login then leaves a fresh
        // account as the current user.
        Charts.profile(backend, Charts.login(backend) + "", "别人的", "1985-01-01 08:00", "摩羯座", false);
        Charts.login(backend);
        // a fresh account sees none of them
        DanganActivity empty = openList();
        // The adapter reports one item while its data is empty, so an empty list still draws a
        // single row.
        await(() -> names(empty).isEmpty() && empty.binding.rvContent.getAdapter().getItemCount() == 1);

        // Switches back to the first account by writing its login info directly, as Charts.login
        // does.
        com.raldetix.xingpanapp.base.CommonAppConfig.getInstance().setLoginInfo(uid, "token_user_" + uid);
        DanganActivity list = openList();
        await(() -> names(list).equals(List.of("我", "小红", "小明")));
        // the own profile can't be deleted
        assertEquals(View.GONE, row(list.binding.rvContent, 0).findViewById(R.id.btn_delete).getVisibility());
        // The second tab puts the two friends the other way round, 小明 before 小红.
        list.binding.btnTab2.performClick();
        await(() -> names(list).equals(List.of("我", "小明", "小红")));
        // Searching also drops the own profile: 小 matches both friends, 红 only one.
        list.binding.edSearch.setText("小");
        await(() -> names(list).equals(List.of("小明", "小红")));
        list.binding.edSearch.setText("红");
        await(() -> names(list).equals(List.of("小红")));
    }
}
