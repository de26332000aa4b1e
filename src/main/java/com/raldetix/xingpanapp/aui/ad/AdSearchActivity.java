/*
 * Searches the stargazer list by keyword and shows the results page by page in a RecyclerView. The
 * fields shai_type, kewWord and page are shared state: the search key and the load-more listener
 * change them, and then requestSearch sends them to MyHttpUtil.getStargazer. Each response is
 * parsed into ZixunStargazerBean. Page 1 replaces the adapter data, and later pages are appended.
 * Tapping a row opens the detail screen, and taps on a row's child views are routed by view id to
 * the chat, voice or question actions. The screen finishes when EventMainModel's closeWenti emits.
 */
package com.raldetix.xingpanapp.aui.ad;

import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.raldetix.xingpanapp.R;
import com.raldetix.xingpanapp.aui.ZixunDetailActivity;
import com.raldetix.xingpanapp.aui.adapter.ZixuanStargazerAdapter;
import com.raldetix.xingpanapp.aui.adapter.ZixunStargazerBean;
import com.raldetix.xingpanapp.base.BaseVBActivity;
import com.raldetix.xingpanapp.base.CommonAppConfig;
import com.raldetix.xingpanapp.databinding.ActAdSearchBinding;
import com.raldetix.xingpanapp.event.EventMainModel;
import com.raldetix.xingpanapp.ext.VoiceKt;
import com.raldetix.xingpanapp.utils.StringUtil;
import com.raldetix.xingpanapp.utils.Y;
import com.raldetix.xingpanapp.utils.http.HttpCallback;
import com.raldetix.xingpanapp.utils.http.MyHttpUtil;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AdSearchActivity extends BaseVBActivity<ActAdSearchBinding> {
    private ZixuanStargazerAdapter stargazerAdapter;
    /**
     * Holds only the most recently parsed page; each response overwrites it.
     */
    private List<ZixunStargazerBean.DataBean.Stargazer> stargazers;
    /**
     * Sent as shai_title on every request and not reassigned in this class.
     */
    private String shai_type = "全部";
    /**
     * Load-more raises it before requesting, and an empty later page lowers it again, so it stays
     * on the last page that returned rows.
     */
    private int page = 1;//站星士页数
    /**
     * Sent as key_word and replaced only when a non-blank search is submitted.
     */
    private String kewWord = "";//搜索站星士

    /**
     * Position of the row that last reported voice playback, or -1 before the first report.
     */
    private int nowPos = -1;

    private void initEvent() {
        // Any emission of closeWenti closes this screen, whatever value it carries.
        EventMainModel.getInstance().closeWenti.observe(this, s -> finish());
    }

    @Override
    protected void initView() {
        // The first request runs with page 1 and the initial keyword, before the listeners and the
        // adapter are set up.
        requestSearch();

        binding.ivClean.setOnClickListener(v -> binding.etSearch.setText(""));

        // Each load-more advances the page before the request, and onSuccess then either appends
        // the rows or rolls the page back.
        binding.smartRefresh.setOnLoadMoreListener((OnLoadMoreListener) refreshLayout -> {
            page++;
            requestSearch();
        });

        binding.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                finish();
            }
        });

        initStargazer();
        initEvent();
        binding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            //判断是否是搜索键
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Blank or whitespace-only input starts no search; the field's hint text goes to
                // Y.t instead.
                if(binding.etSearch.getText().toString().trim().equals("")){
                    Y.t(binding.etSearch.getHint().toString());
                }else {
                    // Resetting to page 1 makes onSuccess replace the list rather than append to
                    // it; the keyword is stored untrimmed although the check trims it.
                    page = 1;
                    kewWord = binding.etSearch.getText().toString();
                    requestSearch();
                }
            }
            // Returning false leaves the editor action unconsumed, so the default IME handling
            // still runs.
            return false;
        });
    }

    private void initStargazer() {
        stargazerAdapter = new ZixuanStargazerAdapter(R.layout.item_zixun_stargazer2);
        binding.rvList.setLayoutManager(new LinearLayoutManager(this));
        binding.rvList.setAdapter(stargazerAdapter);
        // Clicks on these three registered ids go to the child click listener below instead of the
        // item click listener.
        stargazerAdapter.addChildClickViewIds(R.id.layout_questions);
        stargazerAdapter.addChildClickViewIds(R.id.layout_private);
        stargazerAdapter.addChildClickViewIds(R.id.btn_voice);
        stargazerAdapter.setOnItemClickListener((adapter, view, position) -> {
            ZixunDetailActivity.actionStart(AdSearchActivity.this, stargazerAdapter.getData().get(position).stargazer_id);

        });
        //语音播放回调
        stargazerAdapter.setOnpaly(pos -> {
            // When a different row starts playing, setCount gets the old position first. Example:
            // row 2 then row 5 calls setCount(2) and leaves nowPos at 5.
            if (nowPos != pos) {
                stargazerAdapter.setCount(nowPos);
            }
            nowPos = pos;
        });
        stargazerAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            ZixunStargazerBean.DataBean.Stargazer stargazer = stargazerAdapter.getData().get(position);
            if (view.getId() == R.id.layout_private) {
                // A bei_black value of 1 blocks private chat and questions alike, with the same
                // message.
                if (stargazer.bei_black == 1) {
                    Y.t("你已被咨询师拉黑");
                } else {
                    // The third argument joins "stargazer_" with the stargazer id.
                    VoiceKt.requestIsBlack(AdSearchActivity.this, stargazer.nickname, CommonAppConfig.getInstance().getUid(),
                         StringUtil.contact("stargazer_", String.valueOf(stargazer.stargazer_id)));
                }
            } else if (view.getId() == R.id.btn_voice) { //语音播放
                VoiceKt.check_voice(this, stargazer.stargazer_id);
            } else if (view.getId() == R.id.layout_questions) {
                if (stargazer.bei_black == 1) {
                    Y.t("你已被咨询师拉黑");
                } else {
                    // Passes the id as a string, with an empty second argument.
                    VoiceKt.isProFileIntent(AdSearchActivity.this, String.valueOf(stargazer.stargazer_id), "");

                }
            }
        });

    }

    /**
     * 请求搜索
     */
    private void requestSearch() {
        Map<String, String> map = new HashMap<>();
        map.put("shai_title", shai_type);
        map.put("key_word", kewWord);
        map.put("page", String.valueOf(page));
        MyHttpUtil.getStargazer(map, new HttpCallback() {
            @Override
            public void onSuccess(String data, String message) {
                ZixunStargazerBean bean1 = JSON.parseObject(data, ZixunStargazerBean.class);
                stargazers = bean1.data.data;
                // A first page also clears the no-more-data flag, so load-more works again after a
                // new search.
                if (page == 1) {
                    binding.smartRefresh.setNoMoreData(false);
                    stargazerAdapter.setNewInstance(stargazers);
                } else {
                    // An empty later page undoes the increment and marks the end, and return skips
                    // addData. Example: if page 3 is empty, page goes back to 2.
                    if (stargazers == null || stargazers.isEmpty()) {
                        page--;
                        binding.smartRefresh.setNoMoreData(true);
                        return;
                    }
                    stargazerAdapter.addData(stargazers);
                }

            }

            @Override
            public void onFinish(String message) {
                // Both calls run on every completion, so whichever indicator is active stops.
                binding.smartRefresh.finishRefresh();
                binding.smartRefresh.finishLoadMore();
            }

            @Override
            public void onError(String message) {

            }
        });
    }

}
