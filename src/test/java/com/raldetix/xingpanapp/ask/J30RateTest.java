/*
 * Drives rating an answer. The rating sheet on a detail page takes stars, a tag and text, stores a
 * review, and then offers the store coupon, which is claimed into the coupons table. A second case
 * uses WendaDetailsActivity with two replies. It checks that a voice player stops when another
 * replaces it or when the list reloads after rating, and that the coupon dialog needs a second tap
 * before it opens the coupon page. The last case checks that empty or forbidden text never reaches
 * the store.
 */
package com.raldetix.xingpanapp.ask;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.raldetix.xingpanapp.AppTest;
import com.raldetix.xingpanapp.R;
import com.raldetix.xingpanapp.aui.QuestionActivity;
import com.raldetix.xingpanapp.aui.wode.coupon.CouponActivity;
import com.raldetix.xingpanapp.aui.wode.wenda.WendaDetailsActivity;
import com.raldetix.xingpanapp.event.EventMainModel;
import com.raldetix.xingpanapp.utils.luyin.VoiceMediaPlayerUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import per.goweii.layer.dialog.DialogLayer;

/** J30: rate an answer (stars, tags, words), then claim the app-store coupon. */
public class J30RateTest extends AppTest {

    /** Opens the rating sheet of the first answer of the question's detail page. */
    static Dialog rateSheet(QuestionActivity detail) {
        // The sheet is a DialogFragment tagged JingjiaDialogFragment; this waits until the
        // fragment is added and its dialog is showing, then returns that dialog.
        detail.binding.recyclerView.getChildAt(0).findViewById(R.id.btn_pingjia).performClick();
        DialogFragment[] f = new DialogFragment[1];
        await(() -> (f[0] = (DialogFragment) detail.getSupportFragmentManager().findFragmentByTag("JingjiaDialogFragment")) != null
                && f[0].getDialog() != null && f[0].getDialog().isShowing());
        return f[0].getDialog();
    }

    static QuestionActivity answeredDetail(JSONObject u) throws Exception {
        Asker.answered(backend, u, "他还会回来吗？", "1");
        return J29MyQuestionsTest.openDetail(J29MyQuestionsTest.myQuestions(), "他还会回来吗？");
    }

    /** The showing dialog that holds a view with the id, or null. */
    static Dialog shown(int id) {
        // Dialogs are checked in the order Robolectric recorded them as shown; the first one still
        // showing that holds the id is returned.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(id) != null) {
                return d;
            }
        }
        return null;
    }

    static void tapStar(View bar, int star) {
        // Laid out at its natural size, the bar is tapped at the centre of the star-th of five
        // equal slices. For a 500-pixel bar and star 4, x = 500 × 3.5 / 5 = 350. A down event and
        // an up event 10 ms apart at y 5 make up the tap.
        bar.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        bar.layout(0, 0, bar.getMeasuredWidth(), bar.getMeasuredHeight());
        float x = bar.getWidth() * (star - 0.5f) / 5;
        long t = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 5, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, x, 5, 0));
    }

    @Test
    public void answerIsRatedAndTheStoreCouponClaimed() throws Exception {
        JSONObject u = Asker.login(backend, 0);
        QuestionActivity detail = answeredDetail(u);
        Dialog sheet = rateSheet(detail);
        assertTrue(texts(sheet.getWindow().getDecorView()).contains("星语老师"));
        tapStar(sheet.findViewById(R.id.ratingBar), 4);
        RecyclerView tags = sheet.findViewById(R.id.rv_content);
        J25TarotTest.layout(tags);
        assertTrue(texts(tags).contains("很有耐心"));
        J29MyQuestionsTest.row(tags, "很有耐心").performClick();
        ((EditText) sheet.findViewById(R.id.ed_pingjia)).setText("讲得很清楚，谢谢老师");
        sheet.findViewById(R.id.btn_sure).performClick();

        // The review is sent after the tap, so the reviews table is waited on; four stars must be
        // stored as score 4.
        await(() -> !backend.store.table("reviews").isEmpty());
        JSONObject review = backend.store.table("reviews").get(0);
        assertEquals(4, review.getIntValue("score"));
        assertEquals("很有耐心", review.getString("tags"));
        assertEquals("讲得很清楚，谢谢老师", review.getString("content"));
        // The detail page's status switches to 已评价 once the review is in.
        await(() -> "已评价".equals(detail.binding.orderStatue.getText().toString()));

        Dialog[] shown = new Dialog[1];
        // The coupon dialog is found by its tv_content view and must name 星盘问答抵扣券; confirming it
        // adds a coupon whose source is appstore.
        await(() -> (shown[0] = shown(R.id.tv_content)) != null);
        Dialog coupons = shown[0];
        assertTrue(texts(coupons.getWindow().getDecorView()).toString().contains("星盘问答抵扣券"));
        coupons.findViewById(R.id.btn_sure).performClick();
        await(() -> backend.store.table("coupons").stream().anyMatch(c -> "appstore".equals(c.getString("source"))));
    }

    /** Starts the voice of the row's player, lets it count down two seconds, and gives its label. */
    private static TextView play(RecyclerView replies, int row) {
        // The player is the first child of the row's fl_yuyin frame; two seconds after playing
        // starts, its time label has counted down.
        View player = ((ViewGroup) replies.getChildAt(row).findViewById(R.id.fl_yuyin)).getChildAt(0);
        player.findViewById(R.id.ll_yuyin).performClick();
        await(() -> VoiceMediaPlayerUtil.getInstance().isPlaying());
        J25TarotTest.advance(2000);
        return player.findViewById(R.id.tv_yuyin_time);
    }

    /** Whether the label stays as it is while three more seconds pass. */
    private static boolean stopped(TextView label) {
        // Returns true when the label reads the same after three more seconds, meaning its
        // countdown has stopped.
        String shown = label.getText().toString();
        J25TarotTest.advance(3000);
        return shown.equals(label.getText().toString());
    }

    /** The older question detail (no caller in the app): rating, the replies' players and the store coupon. */
    @Test
    public void olderDetailRatesAnUnplayedReplyStopsReplacedPlayersAndOpensCouponsOnTap() throws Exception {
        JSONObject u = Asker.login(backend, 0);
        // Two stargazer ids give two replies, so the second reply's player can replace the
        // first's.
        JSONObject q = Asker.answered(backend, u, "他还会回来吗？", "1", "2");
        WendaDetailsActivity detail = Robolectric.buildActivity(WendaDetailsActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                WendaDetailsActivity.class).putExtra("goods_order_id", q.getString("all_id"))).setup().get();
        RecyclerView replies = detail.binding.rvContent;
        await(() -> replies.getChildCount() == 2);
        replies.getChildAt(0).findViewById(R.id.btn_pingjia).performClick(); // nothing played yet
        await(() -> detail.getSupportFragmentManager().findFragmentByTag("JingjiaDialogFragment") != null);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(12000, 0));
        TextView first = play(replies, 0);
        TextView second = play(replies, 1); // the first row's player is replaced
        // The first row's label no longer changes once the second reply plays.
        assertTrue(stopped(first));
        EventMainModel.getInstance().setPingjia.setValue("[\"星盘问答抵扣券\"]"); // rated: the replies reload
        // The value set is a JSON array of coupon titles; after it the old rows are detached, and
        // the second player must stop as well.
        await(() -> !second.isAttachedToWindow());
        assertTrue(stopped(second));

        // The first confirm on the top dialog turns its button into 去查看 without starting anything;
        // only the second tap opens the coupon page.
        DialogLayer.topShownOver(detail).findViewById(R.id.btn_sure).performClick();
        await(() -> DialogLayer.topShownOver(detail) != null
                && "去查看".contentEquals(((TextView) DialogLayer.topShownOver(detail).findViewById(R.id.btn_sure)).getText()));
        assertNull(shadowOf(detail).getNextStartedActivity());
        DialogLayer.topShownOver(detail).findViewById(R.id.btn_sure).performClick();
        assertEquals(CouponActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void emptyOrForbiddenWordsAreNotSent() throws Exception {
        JSONObject u = Asker.login(backend, 0);
        Dialog sheet = rateSheet(answeredDetail(u));
        // An empty submit gives a toast and a text with a forbidden word gives a dialog; in both
        // cases the sheet stays open and no review is stored.
        sheet.findViewById(R.id.btn_sure).performClick();
        assertEquals("请输入评价内容", ShadowToast.getTextOfLatestToast());
        ((EditText) sheet.findViewById(R.id.ed_pingjia)).setText("老师算卦很准");
        sheet.findViewById(R.id.btn_sure).performClick();
        assertTrue(texts(latestDialog().getWindow().getDecorView()).contains("输入内容含有违禁词,请重新输入"));
        assertTrue(backend.store.table("reviews").isEmpty());
        assertTrue(sheet.isShowing());
    }
}
