/*
 * Opens the greeting settings from the account page, switches the greeting on, picks one of the
 * four seeded texts and confirms. It then checks the stargazer row and reopens the screen to see
 * the choice again. The stored hui_state, is_suiji and stargazer_hui_id must match the switch, a
 * fixed rather than random text, and the chosen item.
 */
package com.raldetix.xingpanapp.stargazer2;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raldetix.xingpanapp.AppTest;
import com.raldetix.xingpanapp.azxs.stargazers.main.MainZXActivity;
import com.raldetix.xingpanapp.azxs.stargazers.main.TabZxMineFragment;
import com.raldetix.xingpanapp.azxs.stargazers.mine.activity.HuifuActivity;
import com.raldetix.xingpanapp.azxs.stargazers.mine.activity.MyAccountActivity;
import com.raldetix.xingpanapp.azxs.stargazers.mine.bean.DaZhaoHuBean;

import org.junit.Test;

/** J59: the greeting a stargazer sends to users who open a chat. */
public class J59GreetingTest extends AppTest {

    /**
     * Casts to the quick adapter of greeting items so the test can read each item's is_check flag.
     */
    @SuppressWarnings("unchecked")
    private static BaseQuickAdapter<DaZhaoHuBean.DataData.StargazerHuiData, ?> adapter(HuifuActivity a) {
        return (BaseQuickAdapter<DaZhaoHuBean.DataData.StargazerHuiData, ?>) a.binding.recyclerView.getAdapter();
    }

    @Test
    public void J59_greetingSwitchedOnWithAChosenText() throws Exception {
        String[] me = Zx.stargazer(backend, "星语");
        Zx.login(me);
        MainZXActivity main = Zx.start();
        main.binding.btnTabMine.performClick();
        Zx.tab(main, TabZxMineFragment.class).binding.llZhanghu.performClick();
        MyAccountActivity account = Zx.next(main, MyAccountActivity.class);
        account.binding.btnDazhaohu.performClick();
        HuifuActivity huifu = Zx.next(account, HuifuActivity.class);
        // The screen is ready once all four seeded texts are in the adapter.
        await(() -> adapter(huifu).getData().size() == 4);
        // With the greeting off, the text section starts hidden.
        assertEquals(View.GONE, huifu.binding.llWenan.getVisibility());

        // Turning the switch on shows the texts to choose from.
        huifu.binding.ivDazhaohu.performClick();
        assertEquals(View.VISIBLE, huifu.binding.llWenan.getVisibility());
        RecyclerView list = huifu.binding.recyclerView;
        Zx.layout(list);
        list.getChildAt(2).performClick(); // the second text of the seed
        // Confirming must close the screen, and the store is checked only after that.
        huifu.binding.tvConfirm.performClick();
        await(huifu::isFinishing);
        JSONObject st = backend.store.find("stargazers", "stargazer_id", me[1]);
        assertEquals(1, st.getIntValue("hui_state"));
        assertEquals(0, st.getIntValue("is_suiji"));
        // The chosen item's id is stored as the string "2".
        assertEquals("2", st.getString("stargazer_hui_id"));

        account.binding.btnDazhaohu.performClick();
        HuifuActivity again = Zx.next(account, HuifuActivity.class);
        await(() -> adapter(again).getData().size() == 4);
        assertEquals(View.VISIBLE, again.binding.llWenan.getVisibility());
        // On reopening, item 2 is checked and item 0 is not, so the choice is read back from the
        // stored row.
        assertEquals(1, (int) adapter(again).getData().get(2).is_check);
        assertEquals(0, (int) adapter(again).getData().get(0).is_check);
    }
}
