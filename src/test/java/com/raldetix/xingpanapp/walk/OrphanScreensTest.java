/*
 * Opens screens through their own static starters or plain intents, against a backend seeded with
 * one logged-in user, one paid and answered question, and one dice record. Each check asserts that
 * the screen shows data from that seed. open() hands the application context to a starter, takes
 * the intent it recorded, asserts the class and builds that activity. row() turns alternating keys
 * and values into an ordered JSON row for the store. The all-questions tab is hosted in a bare
 * FragmentActivity. The chat screen and the redirect screen are built directly, to check the
 * fragment they host and the activity they forward to.
 */
package com.raldetix.xingpanapp.walk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raldetix.xingpanapp.AppTest;
import com.raldetix.xingpanapp.aui.MainActivity;
import com.raldetix.xingpanapp.aui.RedirectActivity;
import com.raldetix.xingpanapp.aui.fragment.MyConversationListFragment;
import com.raldetix.xingpanapp.aui.fragment.TabWendaFragment;
import com.raldetix.xingpanapp.aui.wode.OrderActivity;
import com.raldetix.xingpanapp.aui.wode.wenda.WendaAddActivity;
import com.raldetix.xingpanapp.aui.wode.wenda.WendaDetailsActivity;
import com.raldetix.xingpanapp.azxs.dati.DatiKapaiActivity;
import com.raldetix.xingpanapp.azxs.dati.DatiTouziActivity;
import com.raldetix.xingpanapp.azxs.dati.DatiXingpanActivity;
import com.raldetix.xingpanapp.azxs.dati.bean.DatiDetailBean;
import com.raldetix.xingpanapp.azxs.renzheng.RenzhengEmptyActivity;
import com.raldetix.xingpanapp.base.CommonAppConfig;
import com.raldetix.xingpanapp.push.MsgChatActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.function.Consumer;

/** The screens no present code opens: each opens with the extras it reads and shows what the backend holds. */
public class OrphanScreensTest extends AppTest {

    /** Calls the screen's own starter (or starts the intent) and builds what it started. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T open(Class<T> cls, Consumer<android.content.Context> start) {
        // The starter runs on the application context, so its start is recorded on the
        // application's shadow rather than on an activity's.
        start.accept(RuntimeEnvironment.getApplication());
        // This call consumes the recorded intent. If the starter started nothing, it returns null
        // and the next line throws a NullPointerException.
        Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(cls.getName(), i.getComponent().getClassName());
        return Robolectric.buildActivity(cls, i).setup().get();
    }

    /**
     * The varargs alternate key and value: row("a", 1, "b", 2) gives {"a":1,"b":2}. An odd count
     * throws ArrayIndexOutOfBoundsException at kv[i + 1], and a non-String key throws
     * ClassCastException. JSONObject(true) keeps insertion order.
     */
    static JSONObject row(Object... kv) {
        JSONObject o = new JSONObject(true);
        for (int i = 0; i < kv.length; i += 2) {
            o.put((String) kv[i], kv[i + 1]);
        }
        return o;
    }

    @Test
    public void orphanScreensOpenWithTheirExtras() {
        // User 500 is put in the store and set as the logged-in user, so screens that load "my"
        // data query this user.
        backend.store.insert("users", row("user_id", "500", "username", "13800000500", "nickname", "小星", "zuan_integral", 0));
        CommonAppConfig.getInstance().setLoginInfo("500", "token_user_500");
        // Question 501 is paid and has status 2. Answer 502 points at it through all_id, which is
        // why the detail screen below lists exactly one answer.
        backend.store.insert("questions", row("all_id", "501", "user_id", "500", "type", 4, "question", "今年会升职吗？",
                "create_time", "2026-12-01 10:00:00", "paid", 1, "num", 1, "status", 2));
        backend.store.insert("answers", row("answer_id", "502", "all_id", "501", "stargazer_id", "1",
                "voice_url", "", "voice_second", 12, "create_time", "2026-12-02 10:00:00"));
        // Dice record 503 is the id given to the dice screen's starter. The screen is expected to
        // show its constellation and house ids as the names asserted there.
        backend.store.insert("dice_records", row("dice_id", "503", "user_id", "500", "constellation_id", "2",
                "house_id", "107", "planet_id", "204"));

        WendaAddActivity add = open(WendaAddActivity.class, WendaAddActivity::actionStart);
        await(() -> "感情".contentEquals(add.binding.tvTagAge.getText()));
        assertEquals(3, ((BaseQuickAdapter<?, ?>) add.binding.rvContent.getAdapter()).getData().size());

        WendaDetailsActivity detail = open(WendaDetailsActivity.class, c -> WendaDetailsActivity.actionStart(c, "501"));
        await(() -> "今年会升职吗？".contentEquals(detail.binding.tvWenti.getText()));
        assertEquals(1, ((BaseQuickAdapter<?, ?>) detail.binding.rvContent.getAdapter()).getData().size());

        assertTrue(texts(open(OrderActivity.class, OrderActivity::actionStart)).contains("暂无测算订单~"));
        assertTrue(texts(open(RenzhengEmptyActivity.class, RenzhengEmptyActivity::actionStart)).contains("提交资料"));

        // Starting from a non-activity context needs FLAG_ACTIVITY_NEW_TASK. The question text and
        // user id travel as extras, and touID is empty.
        DatiKapaiActivity kapai = open(DatiKapaiActivity.class, c -> c.startActivity(new Intent(c, DatiKapaiActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("touID", "").putExtra("wenti", "他在想我吗？").putExtra("user_id", "500")));
        await(() -> kapai.binding.include2.card1TitleTv.getText().length() > 0);
        // Takes the first tarot record and assumes the screen's draw created the only one. The
        // first card's shown title must begin with the stored title of the card the record names.
        JSONObject drawn = backend.store.table("tarot_records").get(0);
        assertTrue(kapai.binding.include2.card1TitleTv.getText().toString()
                .startsWith(backend.store.find("tarot_cards", "id", drawn.getString("card1_id")).getString("title")));
        assertTrue(texts(kapai).contains("他在想我吗？"));

        DatiTouziActivity touzi = open(DatiTouziActivity.class, c -> DatiTouziActivity.actionStart(c, "503"));
        await(() -> "金牛座".contentEquals(touzi.binding.tv1.getText()));
        assertEquals("第七宫", touzi.binding.tv2.getText().toString());

        // The starter takes a bean rather than an id. Only the nickname and time are set, and the
        // name label must show the nickname.
        DatiDetailBean.DataBean data = new DatiDetailBean.DataBean();
        data.nickname = "小白";
        data.create_time = "2026-12-01";
        assertEquals("小白", open(DatiXingpanActivity.class, c -> DatiXingpanActivity.actionStart(c, data)).binding.tvName.getText().toString());

        // commitNow attaches the fragment at once, so its binding exists before the await below
        // reads it.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        TabWendaFragment all = new TabWendaFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, all).commitNow();
        await(() -> ((BaseQuickAdapter<?, ?>) all.binding.recyclerView.getAdapter()).getData().size() == 3); // the seed's two and 501

        MsgChatActivity chats = Robolectric.buildActivity(MsgChatActivity.class).setup().get();
        assertTrue(chats.getSupportFragmentManager().findFragmentById(com.raldetix.xingpanapp.R.id.container) instanceof MyConversationListFragment);

        // Setup alone makes the screen finish and start MainActivity.
        RedirectActivity redirect = Robolectric.buildActivity(RedirectActivity.class).setup().get();
        assertTrue(redirect.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(redirect).getNextStartedActivity().getComponent().getClassName());
    }
}
