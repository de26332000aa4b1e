package com.raldetix.xingpanapp.mine;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSONObject;
import com.raldetix.xingpanapp.AppTest;
import com.raldetix.xingpanapp.aui.MainActivity;
import com.raldetix.xingpanapp.aui.fragment.TabWdFragment2;
import com.raldetix.xingpanapp.base.CommonAppConfig;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Shared setup of the mine-tab tests: a user logged in as the app's login stores it, the mine tab, toasts. */
abstract class MineTest extends AppTest {
    protected String uid;

    /** Lets more time pass than the app's double-tap guard (500 ms). */
    protected static void later() {
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(1));
    }

    /** A registered user with an own profile, logged in the way LoginActivity stores it. */
    protected JSONObject loginUser(String nickname) {
        uid = String.valueOf(backend.store.nextId() + 1);
        JSONObject u = backend.newUser("1380000" + uid, nickname);
        u.put("constellation", "白羊座");
        u.put("is_new", 0);
        JSONObject p = new JSONObject(true);
        p.put("profile_id", String.valueOf(backend.store.nextId()));
        p.put("user_id", uid);
        p.put("is_my", "1");
        p.put("nickname", nickname);
        p.put("constellation", "白羊座");
        backend.store.insert("profiles", p);
        CommonAppConfig.getInstance().setLoginInfo(uid, "token_user_" + uid);
        return u;
    }

    protected JSONObject user() {
        return backend.store.find("users", "user_id", uid);
    }

    /** The main screen with the mine tab chosen, once my/index has filled it. */
    protected TabWdFragment2 mineTab(MainActivity main) {
        main.binding.btnTabMine.performClick();
        TabWdFragment2[] tab = new TabWdFragment2[1];
        await(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof TabWdFragment2 && ((TabWdFragment2) f).binding != null) {
                    tab[0] = (TabWdFragment2) f;
                }
            }
            return tab[0] != null && tab[0].binding.tvSunValue.getText().length() > 0;
        });
        return tab[0];
    }

    protected static MainActivity main() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Builds the activity the given one started last, from the intent it started it with. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !expected.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + expected.getSimpleName() + " to start, got " + intent);
        }
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    protected static JSONObject row(Object... kv) {
        JSONObject o = new JSONObject(true);
        for (int i = 0; i < kv.length; i += 2) {
            o.put((String) kv[i], kv[i + 1]);
        }
        return o;
    }

    /** An amount coupon of 5 for charts, valid 10 days, in the given status. */
    protected static JSONObject coupon(String uid, int status) {
        return row("coupon_id", String.valueOf(backend.store.nextId()), "user_id", uid, "kind", "xingpan", "type", 3, "price", "5",
                "status", status, "end_time", java.time.LocalDate.now().plusDays(10).toString());
    }

    /** Lays the list out (as the screen would draw it) and returns the view of a row. */
    protected static android.view.View rowView(androidx.recyclerview.widget.RecyclerView rv, int position) {
        rv.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** In the picture dialog the app shows (DialogUtils.showStringArrayDialog), picks 相册 and returns a picture from the gallery. */
    protected static void pickFromAlbum(androidx.fragment.app.FragmentActivity activity) throws Exception {
        android.net.Uri picked = android.net.Uri.parse("content://media/external/images/media/7");
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(40, 30, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", png);
        shadowOf(activity.getContentResolver()).registerInputStreamSupplier(picked, () -> new java.io.ByteArrayInputStream(png.toByteArray()));
        android.view.ViewGroup rows = latestDialog().findViewById(com.raldetix.xingpanapp.R.id.container);
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (Integer.valueOf(com.raldetix.xingpanapp.R.string.alumb).equals(rows.getChildAt(i).getTag())) {
                rows.getChildAt(i).performClick();
            }
        }
        Intent pick = shadowOf(activity).peekNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Waits for a toast with this text. */
    protected static void awaitToast(String text) {
        await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }
}
