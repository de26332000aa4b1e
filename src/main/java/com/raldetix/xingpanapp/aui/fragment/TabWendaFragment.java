/*
 * Lists all questions in pages fetched through WtHttpUtil.questionAll, with pull-to-refresh
 * reloading page 1 and load-more appending the next page. The page field records the last page
 * requested, while getData receives the page as a parameter so each response is judged against the
 * page it asked for. initView builds the adapter before the first request so the callback always
 * has an adapter to fill.
 */
package com.raldetix.xingpanapp.aui.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.raldetix.xingpanapp.R;
import com.raldetix.xingpanapp.aui.home.adapter.AllAskingAdapter;
import com.raldetix.xingpanapp.aui.home.bean.QuestionBean;
import com.raldetix.xingpanapp.aui.home.bean.QuestionDataBean;
import com.raldetix.xingpanapp.base.BaseVBFragment;
import com.raldetix.xingpanapp.databinding.FragWendaBinding;
import com.raldetix.xingpanapp.utils.Y;
import com.raldetix.xingpanapp.utils.http.HttpCallback;
import com.raldetix.xingpanapp.utils.http.WtHttpUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

//全部问题
public class TabWendaFragment extends BaseVBFragment<FragWendaBinding> {
    private AllAskingAdapter adapter;
    /**
     * Empty list handed to the adapter as its starting data; later pages reach the adapter through
     * its own calls, not through this field.
     */
    private List<QuestionDataBean> data = new ArrayList<>();
    private int page = 1;
    @Override
    protected void initView() {
        binding.smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page is incremented before the request and rolled back if the request fails. After
                // an empty page, the next load-more asks for the page after it.
                page++;
                getData(page);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getData(page);
            }
        });
        initAdapter();
        getData(page);
    }

    /**
     * The parameter shadows the field, so the checks in the callbacks use the requested page, and
     * the rollback has to name the field through TabWendaFragment.this; a failed request for page
     * 3 sets the field back to 2.
     */
    private void getData(int page) {
        WtHttpUtil.questionAll(page, new HttpCallback() {
            @Override
            public void onSuccess(String json, String msg) {
                QuestionBean bean = JSON.parseObject(json, QuestionBean.class);
                boolean loadEmpty = false;
                if (bean.data.data == null || bean.data.data.isEmpty())
                    loadEmpty = true;
                // Page 1 replaces the whole list even with a null or empty result, clearing old
                // rows on refresh; later pages append only when non-empty and otherwise show a
                // toast.
                if (page > 1) {
                    if (loadEmpty) Y.t("没有更多了");
                    if (!loadEmpty) adapter.addData(bean.data.data);
                } else {
                    adapter.setNewInstance(bean.data.data);
                }
                // Both finish calls run because the callback does not know whether a refresh or a
                // load-more started the request.
                binding.smartRefresh.finishRefresh();
                binding.smartRefresh.finishLoadMore();
            }

            @Override
            public void onError(String error) {
                Y.t(error);
                if (page > 1) TabWendaFragment.this.page = page - 1;
                binding.smartRefresh.finishRefresh();
                binding.smartRefresh.finishLoadMore();
            }

            @Override
            public void onFinish(String msg) {
            }
        });
    }

    private void initAdapter() {
        adapter = new AllAskingAdapter(R.layout.item_all_asking);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {

            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
        adapter.setNewInstance(data);
    }
}
