package com.raldetix.xingpanapp.consult;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raldetix.xingpanapp.AppTest;
import com.raldetix.xingpanapp.aui.MainActivity;
import com.raldetix.xingpanapp.base.CommonAppConfig;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import io.rong.imkit.RongIM;

/** Shared steps of the consultation and chat tests: a logged-in user, the main screen, lists. */
abstract class ConsultTest extends AppTest {

    /** A user in the backend's store with this wallet balance, logged in as the login screen does. */
    static JSONObject loggedIn(int balance) {
        JSONObject u = backend.newUser("1380000" + String.format("%04d", (backend.store.nextId() + 1) % 10000), "小白");
        String id = u.getString("user_id");
        u.put("zuan_integral", balance);
        u.put("is_new", 0);
        com.raldetix.xingpanapp.base.CommonAppContext.getInstance().initRongyun(); // as after the consent dialog
        CommonAppConfig.getInstance().setLoginInfo(id, u.getString("rongyun_token"));
        RongIM.connect(u.getString("rongyun_token"), null);
        ShadowLooper.idleMainLooper();
        return u;
    }

    static MainActivity main() {
        return Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
    }

    /** The first fragment of that class in the activity, searched through child managers too. */
    static <T extends Fragment> T fragment(FragmentActivity a, Class<T> cls) {
        return find(a.getSupportFragmentManager(), cls);
    }

    private static <T extends Fragment> T find(FragmentManager fm, Class<T> cls) {
        for (Fragment f : fm.getFragments()) {
            if (cls.isInstance(f)) {
                return cls.cast(f);
            }
            T inner = find(f.getChildFragmentManager(), cls);
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /** Starts the activity the app asked for last (it must be of that class). */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T next(Class<T> cls) {
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no activity started", intent);
        if (!cls.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("started " + intent.getComponent().getClassName() + ", not " + cls.getName());
        }
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** The detail page of a stargazer, opened as the lists open it, once its header has loaded. */
    static com.raldetix.xingpanapp.aui.ZixunDetailActivity detail(String stargazerId) {
        com.raldetix.xingpanapp.aui.ZixunDetailActivity.actionStart(RuntimeEnvironment.getApplication(), stargazerId);
        com.raldetix.xingpanapp.aui.ZixunDetailActivity d = next(com.raldetix.xingpanapp.aui.ZixunDetailActivity.class);
        await(() -> d.binding.tvName.getText().length() > 0);
        return d;
    }

    static void layout(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 1920);
    }

    static int size(RecyclerView rv) {
        return rv.getAdapter() == null ? -1 : ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size();
    }

    /** The laid-out row view of an adapter position. */
    static View row(RecyclerView rv, int position) {
        boolean across = rv.getLayoutManager() instanceof androidx.recyclerview.widget.LinearLayoutManager
                && ((androidx.recyclerview.widget.LinearLayoutManager) rv.getLayoutManager()).getOrientation() == RecyclerView.HORIZONTAL;
        int w = across ? 6000 : 1080;
        rv.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, w, 1920);
        RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, h);
        return h.itemView;
    }

    static void idle(long ms) {
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
    }
}
