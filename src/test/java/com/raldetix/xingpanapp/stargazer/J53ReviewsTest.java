/*
 * Seeds one five-star review with tags and content for the stargazer, then works on it from the
 * review list opened from the home tab. reviews() opens that list and waits for the row. write()
 * taps a row button, types into the dialog that opens and confirms; both reply and report go
 * through it. The asserts read the very object that insert returned. They therefore rely on the
 * store updating that object in place when the backend changes the review.
 */
package com.raldetix.xingpanapp.stargazer;

import static com.raldetix.xingpanapp.stargazer.J49DashboardTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import java.time.Duration;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.raldetix.xingpanapp.AppTest;
import com.raldetix.xingpanapp.R;
import com.raldetix.xingpanapp.azxs.stargazers.home.ReviewListActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** J53: the reviews users gave the stargazer: reply, hide, report. */
public class J53ReviewsTest extends AppTest {
    /**
     * User id of the reviewer, used to find the report row filed against this review.
     */
    private String reviewer;
    /**
     * The stored review row; its reply and hidden fields are read after each action.
     */
    private JSONObject review;

    @Before
    public void fresh() throws Exception {
        Stargazers.freshProcess();
        String sid = Stargazers.loginStargazer(backend, Stargazers.newUser(backend, "13800000006", "星辰"));
        reviewer = Stargazers.newUser(backend, "13900000006", "小白");
        // as a user's rating of an answer (J30) is kept
        review = backend.store.insert("reviews", row("id", "902", "user_id", reviewer, "stargazer_id", sid, "all_id", "7",
                "answer_id", "8", "score", 5, "tags", "专业", "content", "讲得很透彻", "reply", "", "hidden", 0,
                "create_time", "2026-12-12 09:00:00"));
    }

    /**
     * Opens the workspace, taps rlHuiping on the home tab and waits for the one seeded review
     * before returning its list.
     */
    private RecyclerView reviews() throws Exception {
        Workspace w = Workspace.open("星辰");
        w.home.binding.rlHuiping.performClick();
        ReviewListActivity list = Stargazers.next(w.main, ReviewListActivity.class);
        RecyclerView rv = list.binding.rvContent;
        await(() -> rv.getAdapter().getItemCount() == 1);
        assertTrue(texts(Stargazers.row(rv, 0)).contains("讲得很透彻"));
        return rv;
    }

    /**
     * rowView picks which button in row 0 opens the input dialog. The dialog is taken to be the
     * latest one, and et_con and tv_confirm must be in it.
     */
    private void write(int rowView, RecyclerView rv, String text) {
        Stargazers.row(rv, 0).findViewById(rowView).performClick();
        Dialog d = latestDialog();
        ((EditText) d.findViewById(R.id.et_con)).setText(text);
        d.findViewById(R.id.tv_confirm).performClick();
    }

    @Test
    public void replyShowsUnderTheReview() throws Exception {
        RecyclerView rv = reviews();
        write(R.id.ll_ljhf, rv, "谢谢你的认可");
        await(() -> texts(Stargazers.row(rv, 0)).contains("达人回复：谢谢你的认可"));
        assertEquals("谢谢你的认可", review.getString("reply"));
    }

    @Test
    public void hideReportAndAnEmptyReply() throws Exception {
        RecyclerView rv = reviews();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // past the double-tap guard
        // iv_hint hides the review: the backend sets hidden to 1 and the app shows "已隐藏".
        Stargazers.row(rv, 0).findViewById(R.id.iv_hint).performClick();
        await(() -> review.getIntValue("hidden") == 1);
        await(() -> "已隐藏".equals(ShadowToast.getTextOfLatestToast()));

        // iv_more opens the report dialog; what is typed becomes the report's content.
        write(R.id.iv_more, rv, "辱骂");
        await(() -> backend.store.where("reports", r -> reviewer.equals(r.getString("user_id"))).size() == 1);
        assertEquals("辱骂", backend.store.where("reports", r -> true).get(0).getString("content"));

        // an empty reply never leaves the dialog
        write(R.id.ll_ljhf, rv, "  ");
        // A reply of only spaces counts as empty; the toast shows and the stored reply stays "".
        assertEquals("请输入回复内容", ShadowToast.getTextOfLatestToast());
        assertEquals("", review.getString("reply"));
    }
}
