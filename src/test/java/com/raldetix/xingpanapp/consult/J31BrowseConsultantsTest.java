/*
 * Drives the consult tab of the main screen. The stargazer list and the seven category titles
 * load, a title tap filters the list to one row, and a row opens the detail page with that
 * stargazer's id. Clearing the hot and star flags in the store before the screen loads leaves the
 * recommended strip empty. The search screen refuses a blank query and finds a stargazer by name.
 */
package com.raldetix.xingpanapp.consult;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.inputmethod.EditorInfo;

import com.alibaba.fastjson.JSONObject;
import com.raldetix.xingpanapp.aui.MainActivity;
import com.raldetix.xingpanapp.aui.ZixunDetailActivity;
import com.raldetix.xingpanapp.aui.ad.AdSearchActivity;
import com.raldetix.xingpanapp.aui.fragment.TabZixunFragment;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** J31: the consult tab lists, filters and searches the stargazers; a row opens the detail page. */
public class J31BrowseConsultantsTest extends ConsultTest {

    @Test
    public void consultTabListsFiltersAndOpensDetail() {
        MainActivity main = main();
        main.binding.btnTabWenda.performClick();
        TabZixunFragment tab = fragment(main, TabZixunFragment.class);
        // Both lists fill asynchronously, so one wait covers the three stargazers and the seven
        // titles together.
        await(() -> size(tab.binding.rvContent) == 3 && size(tab.binding.rvTitle) == 7);
        assertTrue(texts(row(tab.binding.rvContent, 0)).contains("星语老师"));

        BaseQuickAdapter<?, ?> titles = (BaseQuickAdapter<?, ?>) tab.binding.rvTitle.getAdapter();
        assertEquals("塔罗", titles.getData().get(2));
        // Calls the title adapter's click listener directly at position 2, the tarot title, as a
        // row tap would; the list then reloads with a single match.
        titles.getOnItemClickListener().onItemClick(titles, tab.binding.rvTitle, 2); // the title row's tap
        await(() -> size(tab.binding.rvContent) == 1);
        assertTrue(texts(row(tab.binding.rvContent, 0)).contains("塔罗小月"));

        row(tab.binding.rvContent, 0).performClick();
        ZixunDetailActivity detail = next(ZixunDetailActivity.class);
        // The detail page gets the stargazer id as a string extra, and the filtered row is
        // stargazer 2.
        assertEquals("2", detail.getIntent().getStringExtra("stargazer_id"));
    }

    @Test
    public void noHotOrStarStargazerLeavesTheRecommendedListEmpty() {
        // The flags are changed before the main screen is built, so its first load already finds
        // no hot or star stargazer.
        for (JSONObject st : backend.store.table("stargazers")) {
            st.put("is_hot", 0);
            st.put("is_star", 0);
        }
        MainActivity main = main();
        main.binding.btnTabWenda.performClick();
        TabZixunFragment tab = fragment(main, TabZixunFragment.class);
        await(() -> size(tab.binding.rvTuijian) == 0 && size(tab.binding.rvTitle) == 7);
        layout(tab.binding.rvTuijian); // the strip binds its rows
        // Both the adapter and the laid-out strip must have no rows.
        assertEquals(0, tab.binding.rvTuijian.getAdapter().getItemCount());
        assertEquals(0, tab.binding.rvTuijian.getChildCount());
    }

    @Test
    public void searchFindsByNameAndRefusesBlank() {
        MainActivity main = main();
        // The search entry is reached without switching tabs, since the fragment is already
        // attached once the main screen is set up.
        TabZixunFragment tab = fragment(main, TabZixunFragment.class);
        tab.binding.layoutSearch.performClick();
        AdSearchActivity search = next(AdSearchActivity.class);
        await(() -> size(search.binding.rvList) == 3);

        search.binding.etSearch.setText("  ");
        search.binding.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // A blank query of spaces is refused with a toast that repeats the field's hint.
        assertEquals(search.binding.etSearch.getHint().toString(), ShadowToast.getTextOfLatestToast());

        search.binding.etSearch.setText("骰子");
        search.binding.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await(() -> size(search.binding.rvList) == 1);
        assertTrue(texts(row(search.binding.rvList, 0)).contains("骰子先生"));
    }
}
