/*
 * Lists records for one type string in a pull-to-refresh list with load-more turned off. The type
 * comes from the arguments when initView runs, so a page restored through the empty constructor
 * still has it. getData runs on every onVisible and on every pull. It sends type to
 * MyHttpUtil.getCesuan, parses the reply with fastjson into CesuanBean, and replaces the contents
 * of models in place before notifying the adapter.
 */
package com.raldetix.xingpanapp.aui.wode;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.raldetix.xingpanapp.R;
import com.raldetix.xingpanapp.aui.wode.a.adapter.CesuanAdapter;
import com.raldetix.xingpanapp.aui.wode.a.bean.CesuanBean;
import com.raldetix.xingpanapp.base.BaseVBFragment;
import com.raldetix.xingpanapp.databinding.FragCesuanBinding;
import com.raldetix.xingpanapp.utils.http.HttpCallback;
import com.raldetix.xingpanapp.utils.http.MyHttpUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class CesuanFragment extends BaseVBFragment<FragCesuanBinding> {

    private String type;

    /**
     * Used when the system recreates the fragment; type stays null until initView reads the
     * arguments.
     */
    public CesuanFragment() {
    }

    public CesuanFragment(String type) {
        this.type = type;
        // Kept in the arguments too, so a page the system restores still has its type.
        Bundle args = new Bundle();
        args.putString("type", type);
        setArguments(args);
    }

    private List<CesuanBean.DataBean.CesuanItemBean> models = new ArrayList<>();
    private CesuanAdapter cesuanAdapter;
    @Override
    protected void initView() {
        // requireArguments throws if no arguments were set, so the fragment must be built through
        // the type constructor or have arguments supplied.
        type = requireArguments().getString("type");
        initAdapter();
        initSM();
    }

    private void initSM(){
        binding.smartRefresh.setEnableLoadMore(false);
        binding.smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getData();
            }
        });
    }

    private void initAdapter(){
        cesuanAdapter = new CesuanAdapter(R.layout.item_cesuan);
        // Shown when models is empty, including after a reply with no items.
        View view = View.inflate(getContext(),R.layout.view_no_data,null);
        cesuanAdapter.setEmptyView(view);
        binding.rvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvContent.setAdapter(cesuanAdapter);
        // getData later edits this same models list and calls notifyDataSetChanged instead of
        // passing in a new list.
        cesuanAdapter.setNewInstance(models);
    }

    @Override
    public void onVisible() {
        super.onVisible();
        // Reloads each time the page becomes visible, so switching tabs refreshes the data.
        getData();
    }

    private void getData(){
        MyHttpUtil.getCesuan(type, new HttpCallback() {
            @Override
            public void onSuccess(String responseStr, String msg) {

                CesuanBean cesuanBean = JSON.parseObject(responseStr, CesuanBean.class);
                List<CesuanBean.DataBean.CesuanItemBean> items = cesuanBean.data.data;
                // Clearing before addAll makes each load replace the list instead of appending; a
                // null or empty items list leaves it empty.
                models.clear();
                if(items!=null&&items.size()>0){
                    models.addAll(items);
                }
                cesuanAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String msgERROR) {

            }

            @Override
            public void onFinish(String responseStr) {
                // Stops the pull-to-refresh indicator; onError adds nothing beyond this.
                binding.smartRefresh.finishRefresh();
            }
        });
    }
}
