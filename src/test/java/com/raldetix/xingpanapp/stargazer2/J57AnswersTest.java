/*
 * Walks from the mine tab to the stargazer's answer list, into one answer's detail, and through an
 * appeal against the review it got. One answer and one 1-star review with content are seeded. The
 * appeal dialog must refuse empty content with a toast before it accepts text and closes, and the
 * filed appeal is then found in the appeals table by the review's id.
 */
package com.raldetix.xingpanapp.stargazer2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raldetix.xingpanapp.AppTest;
import com.raldetix.xingpanapp.R;
import com.raldetix.xingpanapp.azxs.stargazers.main.MainZXActivity;
import com.raldetix.xingpanapp.azxs.stargazers.main.TabZxMineFragment;
import com.raldetix.xingpanapp.azxs.stargazers.mine.activity.MyAnswerActivity;
import com.raldetix.xingpanapp.azxs.stargazers.mine.activity.MyAnswerDetailsNewActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** J57: my answers, an answer's detail and an appeal against its rating. */
public class J57AnswersTest extends AppTest {

    @Test
    public void J57_answersListDetailAndAppeal() throws Exception {
        String[] me = Zx.stargazer(backend, "星语");
        String asker = Zx.user(backend, "13800000002", "小明");
        String aid = Zx.answered(backend, me[1], asker, 3, "他还爱我吗？", "10.00", Zx.TODAY + " 09:00:00");
        JSONObject review = new JSONObject(true);
        // Id 9001 becomes the appeal's evaluate_id, which is how the filed appeal is found at the
        // end.
        review.put("id", "9001");
        review.put("user_id", asker);
        review.put("stargazer_id", me[1]);
        review.put("all_id", backend.store.find("answers", "answer_id", aid).getString("all_id"));
        // A score of 1 shows on the list row as "获得星级:1", with credit and experience at +0.
        review.put("score", 1);
        review.put("content", "答非所问");
        review.put("reply", "");
        backend.store.insert("reviews", review);
        Zx.login(me);
        MainZXActivity main = Zx.start();
        main.binding.btnTabMine.performClick();
        Zx.tab(main, TabZxMineFragment.class).binding.llJieda.performClick();
        MyAnswerActivity answers = Zx.next(main, MyAnswerActivity.class);
        RecyclerView list = answers.binding.recyclerView;
        await(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 1);
        Zx.layout(list);
        assertTrue(texts(list).containsAll(java.util.List.of("他还爱我吗？", "来自卡牌", "赚:¥10.00", "获得星级:1  信用:+0  经验:+0")));

        // The row's inner R.id.ll view is the one clicked to open the detail.
        list.getChildAt(0).findViewById(R.id.ll).performClick();
        MyAnswerDetailsNewActivity detail = Zx.next(answers, MyAnswerDetailsNewActivity.class);
        RecyclerView replies = detail.binding.recyclerView;
        await(() -> "他还爱我吗？".equals(detail.binding.tvMsg.getText().toString())
                && ((BaseQuickAdapter<?, ?>) replies.getAdapter()).getData().size() == 1);
        assertEquals("来自卡牌解答", detail.binding.top.tvTitle.getText().toString());
        Zx.layout(replies);
        assertTrue(texts(replies).contains("答非所问"));
        View appeal = replies.getChildAt(0).findViewById(R.id.tv_shensu);
        // The appeal action must be visible on the review row; here the seeded reply is empty.
        assertEquals(View.VISIBLE, appeal.getVisibility());
        appeal.performClick();
        Dialog dialog = latestDialog();
        // The first tap has no input, so the dialog stays open and "请输入申诉内容" is toasted.
        dialog.findViewById(R.id.btn_sure).performClick();
        assertEquals("请输入申诉内容", ShadowToast.getTextOfLatestToast());
        ((EditText) dialog.findViewById(R.id.ed_input)).setText("用户未看完解答");
        dialog.findViewById(R.id.btn_sure).performClick();
        // The dialog closing marks the appeal as sent; the toast and the stored row are checked
        // only after that.
        await(() -> !dialog.isShowing());
        assertEquals("申诉已提交", ShadowToast.getTextOfLatestToast());
        JSONObject filed = backend.store.find("appeals", "evaluate_id", "9001");
        assertEquals("用户未看完解答", filed.getString("content"));
    }
}
