/*
 * Tests editing the user's own info, opened from the mine tab's head. The helper waits for the
 * edit screen and its loaded nickname. The first test uploads an album avatar, changes the name
 * and sex, and checks the saved user row and the reloaded tab. The second test checks that a blank
 * or 21-character nickname is refused and leaves the stored name unchanged.
 */
package com.raldetix.xingpanapp.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.raldetix.xingpanapp.aui.MainActivity;
import com.raldetix.xingpanapp.aui.fragment.TabWdFragment2;
import com.raldetix.xingpanapp.azxs.stargazers.mine.activity.UserInfoSetActivity;

import org.junit.Test;

import java.lang.reflect.Field;

/** J39: the mine tab's head opens the user info screen; a new nickname, sex and an album avatar are saved. */
public class J39EditMyInfoTest extends MineTest {

    /**
     * Waits for a started activity, then for the nickname field to be filled from the backend, so
     * edits are not overwritten by the load.
     */
    private UserInfoSetActivity openFromMineTab(MainActivity main) {
        TabWdFragment2 tab = mineTab(main);
        tab.binding.ivHead.performClick();
        await(() -> shadowOf(main).peekNextStartedActivity() != null);
        UserInfoSetActivity edit = next(main, UserInfoSetActivity.class);
        await(() -> edit.binding.edName.getText().length() > 0);
        return edit;
    }

    @Test
    public void savesNicknameSexAndUploadedAvatar() throws Exception {
        loginUser("小星");
        MainActivity main = main();
        UserInfoSetActivity edit = openFromMineTab(main);
        assertEquals("小星", edit.binding.edName.getText().toString());

        // the avatar from the album: the picked picture is uploaded (image/upload)
        edit.binding.btnHead.performClick();
        pickFromAlbum(edit);
        // After the upload, the private avatar field holds a URL under /files/.
        await(() -> head(edit).contains("/files/"));

        edit.binding.edName.setText(" 星 星 ");
        edit.binding.btnSexNan.performClick();
        edit.binding.btnSure.performClick();
        awaitToast("修改成功");
        assertTrue(edit.isFinishing());
        // All spaces are removed, not only trimmed: " 星 星 " is saved as 星星.
        assertEquals("星星", user().getString("nickname"));
        // The male sex button is stored as "0".
        assertEquals("0", user().getString("sex"));
        assertEquals(head(edit), user().getString("avatar"));

        // the mine tab reloads with the new name
        TabWdFragment2 tab = mineTab(main);
        await(() -> "星星".equals(tab.binding.tvName.getText().toString()));
    }

    @Test
    public void blankOrTooLongNicknameIsNotSaved() {
        loginUser("小星");
        UserInfoSetActivity edit = openFromMineTab(main());
        edit.binding.edName.setText("   ");
        edit.binding.btnSure.performClick();
        assertEquals("请输入用户昵称", toast());

        // Twenty-one characters, one over the limit; this toast is awaited, while the blank-name
        // toast above is read at once.
        edit.binding.edName.setText("一二三四五六七八九十一二三四五六七八九十一");
        edit.binding.btnSure.performClick();
        awaitToast("昵称不能超过20个字");
        assertEquals("小星", user().getString("nickname"));
        assertFalse(edit.isFinishing());
    }

    /**
     * Reads the private mHead field; String.valueOf turns null into "null", and a reflection
     * failure fails the test as an AssertionError.
     */
    private static String head(UserInfoSetActivity edit) {
        try {
            Field f = UserInfoSetActivity.class.getDeclaredField("mHead");
            f.setAccessible(true);
            return String.valueOf(f.get(edit));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
