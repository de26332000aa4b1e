/*
 * Shows one of four paged user lists chosen by the "type" extra: 1 fans, 2 follows, 3 blacklist, 4
 * new customers. Each list has its own WtHttpUtil request, and every response is parsed as
 * FanstBean. The fields page and keyword hold the paging and search state. Pull-to-refresh and
 * search reset page to 1 and load-more raises it; getData then replaces the adapter's data for
 * page 1 or appends for later pages. initAdapter sets an empty-view text per type and, for type 4,
 * records the tapped row that requestFollow later updates after a follow or unfollow request.
 */
package com.raldetix.xingpanapp.azxs.stargazers.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.raldetix.xingpanapp.R;
import com.raldetix.xingpanapp.azxs.stargazers.mine.adapter.MeFansAdapter;
import com.raldetix.xingpanapp.azxs.stargazers.mine.bean.FansItemBean;
import com.raldetix.xingpanapp.azxs.stargazers.mine.bean.FanstBean;
import com.raldetix.xingpanapp.base.BaseVBActivity;
import com.raldetix.xingpanapp.databinding.ActMyFansBinding;
import com.raldetix.xingpanapp.utils.Y;
import com.raldetix.xingpanapp.utils.http.HttpCallback;
import com.raldetix.xingpanapp.utils.http.LxsHttpUtil;
import com.raldetix.xingpanapp.utils.http.WtHttpUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import io.rong.callkit.util.CallKitUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class MeFansActivity extends BaseVBActivity<ActMyFansBinding> {

    /**
     * Read once from the intent in initView. A value of 0, or any value outside 1 to 4, leaves the
     * title and empty text unset, and getData then sends no request.
     */
    private int type;

    private MeFansAdapter adapter;
    /**
     * Current page, starting at 1. getData receives it as an argument, so each callback sees the
     * page it asked for even if this field changes meanwhile.
     */
    private int page;
    /**
     * Search text. Only the type 1 request sends it, so searching in the other lists just reloads
     * page 1.
     */
    private String keyword;

    @Override
    protected void initView() {
        binding.top.rlBack.setOnClickListener((v) -> finish());

        // Must run before initAdapter, which reads type to build the adapter and the empty text.
        type = getIntent().getIntExtra("type", 0);
        // 粉丝 type=1      关注 type=2
        page = 1;
        keyword = "";

        if (type == 1) {
            binding.top.tvTitle.setText("我的粉丝");
        } else if (type == 2) {
            binding.top.tvTitle.setText("我的关注");
        } else if (type == 3) {
            binding.top.tvTitle.setText("黑名单");
        } else if (type == 4) {
            binding.top.tvTitle.setText("我的新客");
        }

        // 刷新
        binding.smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshL) {
                // The page is raised before the response arrives and lowered again on error.
                page++;
                getData(page, type);
            }

            @Override
            public void onRefresh(RefreshLayout refreshL) {
                page = 1;
                getData(page, type);
            }
        });

        initAdapter();
        getData(page, type);

        binding.tvSearch.setOnClickListener((view) -> {
            // The trimmed text replaces keyword and the list restarts at page 1, replacing the
            // shown rows.
            keyword = binding.etSearch.getText().toString().trim();
            page = 1;
            getData(page, type);
        });
    }

    /**
     * The four branches share one shape and differ only in the request: type 1 calls myFans with
     * keyword, 2 calls myAttention, 3 calls myBlack and 4 calls myXinke. The parameters shadow the
     * fields, so each callback uses the page it requested.
     */
    private void getData(int page, int type) {
        if (type == 1) {
            WtHttpUtil.myFans(keyword, page, new HttpCallback() {
                @Override
                public void onSuccess(String data, String msg) {
                    FanstBean fanstBean = JSON.parseObject(data, FanstBean.class);
                    // A null or empty result on page 2 or later shows the no-more toast. Page 1
                    // replaces the adapter's data, and later pages append to it.
                    boolean is_end = fanstBean.data.data == null || fanstBean.data.data.isEmpty();
                    if (page > 1) {
                        if (is_end) {
                            Y.t("没有更多了");
                        }
                        adapter.addData(fanstBean.data.data);
                    } else {
                        adapter.setNewInstance(fanstBean.data.data);
                    }
                    // Both indicators are closed because the same callback serves refresh and
                    // load-more.
                    binding.smartRefresh.finishRefresh();
                    binding.smartRefresh.finishLoadMore();
                }

                @Override
                public void onError(String msg) {
                    // Rolls back only a load-more that is still the latest. Example: if loading
                    // page 3 fails while the field is 3, the field returns to 2; if a refresh has
                    // set it to 1 meanwhile, it is left alone.
                    if (page > 1 && MeFansActivity.this.page == page) MeFansActivity.this.page--;
                    Y.t(msg);
                    binding.smartRefresh.finishRefresh();
                    binding.smartRefresh.finishLoadMore();
                }

                @Override
                public void onFinish(String msg) {

                }
            });
        } else if (type == 2) {
            WtHttpUtil.myAttention(page, new HttpCallback() {
                @Override
                public void onSuccess(String data, String msg) {
                    FanstBean fanstBean = JSON.parseObject(data, FanstBean.class);
                    boolean is_end = fanstBean.data.data == null || fanstBean.data.data.isEmpty();
                    if (page > 1) {
                        if (is_end) {
                            Y.t("没有更多了");
                        }
                        adapter.addData(fanstBean.data.data);
                    } else {
                        adapter.setNewInstance(fanstBean.data.data);
                    }
                    binding.smartRefresh.finishRefresh();
                    binding.smartRefresh.finishLoadMore();
                }

                @Override
                public void onError(String msg) {
                    if (page > 1 && MeFansActivity.this.page == page) MeFansActivity.this.page--;
                    Y.t(msg);
                    binding.smartRefresh.finishRefresh();
                    binding.smartRefresh.finishLoadMore();
                }

                @Override
                public void onFinish(String msg) {

                }
            });

        } else if (type == 3) {
            WtHttpUtil.myBlack(page, new HttpCallback() {
                @Override
                public void onSuccess(String data, String msg) {
                    FanstBean fanstBean = JSON.parseObject(data, FanstBean.class);
                    boolean is_end = fanstBean.data.data == null || fanstBean.data.data.isEmpty();
                    if (page > 1) {
                        if (is_end) {
                            Y.t("没有更多了");
                        }
                        adapter.addData(fanstBean.data.data);
                    } else {
                        adapter.setNewInstance(fanstBean.data.data);
                    }
                    binding.smartRefresh.finishRefresh();
                    binding.smartRefresh.finishLoadMore();
                }

                @Override
                public void onError(String msg) {
                    if (page > 1 && MeFansActivity.this.page == page) MeFansActivity.this.page--;
                    Y.t(msg);
                    binding.smartRefresh.finishRefresh();
                    binding.smartRefresh.finishLoadMore();
                }

                @Override
                public void onFinish(String msg) {

                }
            });

        } else if (type == 4) {
            WtHttpUtil.myXinke(page, new HttpCallback() {
                @Override
                public void onSuccess(String data, String msg) {
                    FanstBean fanstBean = JSON.parseObject(data, FanstBean.class);
                    boolean is_end = fanstBean.data.data == null || fanstBean.data.data.isEmpty();
                    if (page > 1) {
                        if (is_end) {
                            Y.t("没有更多了");
                        }
                        adapter.addData(fanstBean.data.data);
                    } else {
                        adapter.setNewInstance(fanstBean.data.data);
                    }
                    binding.smartRefresh.finishRefresh();
                    binding.smartRefresh.finishLoadMore();
                }

                @Override
                public void onError(String msg) {
                    if (page > 1 && MeFansActivity.this.page == page) MeFansActivity.this.page--;
                    Y.t(msg);
                    binding.smartRefresh.finishRefresh();
                    binding.smartRefresh.finishLoadMore();
                }

                @Override
                public void onFinish(String msg) {

                }
            });

        }

    }

    /**
     * type selects the list as read in initView, and NEW_TASK lets a non-Activity Context start
     * the screen.
     */
    public static void actionStart(Context context, int type) {
        Intent intent = new Intent(context, MeFansActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    private void initAdapter() {
        // 1 粉丝列表 2 关注 3 黑名单 4 新客
        adapter = new MeFansAdapter(R.layout.item_my_fans, type);
        View viewEmp = View.inflate(mContext, R.layout.zxs_view_no_data, null);
        TextView textView = viewEmp.findViewById(R.id.tv_text);
        if (type == 1) {
            textView.setText("暂无粉丝记录~");
        } else if (type == 2) {
            textView.setText("暂无关注记录~");
        } else if (type == 3) {
            textView.setText("暂无黑名单记录~");
        } else if (type == 4) {
            textView.setText("暂无新客记录~");
        }
        // Only the tv_gz view in each row raises child clicks.
        adapter.addChildClickViewIds(R.id.tv_gz);
        adapter.setEmptyView(viewEmp);
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Only the new-customer list reacts. A rapid second tap is ignored, and the tapped row
            // becomes item for requestFollow.
            if (type==4) {
                if (!CallKitUtils.isFastDoubleClick()){
                    item = (FansItemBean) adapter.getData().get(position);
                    view.getId();
                }
            }



        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * The row the follow request acts on. It is set only by a type 4 child click, so requestFollow
     * needs such a click first; otherwise item is null.
     */
    private FansItemBean item;

    /**
     * Sends user_id and stargazer_id to requestAttentionUser. On success it flips item's
     * is_attention_him between "0" and "1". Every adapter row whose user_id matches as a string
     * then takes the same value and is redrawn, so duplicate rows for one user stay in step.
     */
    public void requestFollow(int position, String user_id, String stargazer_id) {
        Map<String, String> map = new HashMap<>();
        map.put("user_id", user_id);
        map.put("stargazer_id", stargazer_id);
        LxsHttpUtil.requestAttentionUser(map, new HttpCallback() {
            @Override
            public void onSuccess(String data, String msg) {
                // The current value must parse as an integer, and a non-numeric value throws.
                // Example: "0" becomes "1" with a followed toast, and any other integer becomes
                // "0".
                if (Integer.parseInt(item.is_attention_him) == 0) {
                    item.setIs_attention_him("1");
                    Y.t("关注成功");
                } else {
                    item.setIs_attention_him("0");
                    Y.t("取消关注");
                }
                // String.valueOf lets user_id match whatever type the row stores it as. indexOf
                // finds each matching row's position for notifyItemChanged.
                List<FansItemBean> filter = adapter.getData().stream().filter(t -> String.valueOf(t.user_id).equals(user_id)).collect(Collectors.toList());
                if (!filter.isEmpty()) {
                    for (int i = 0; i < filter.size(); i++) {
                        filter.get(i).setIs_attention_him(item.is_attention_him);
                        adapter.notifyItemChanged(adapter.getData().indexOf(filter.get(i)));
                    }
                }
            }

            @Override
            public void onError(String msg) {
                Y.t(msg);
            }

            @Override
            public void onFinish(String msg) {

            }
        });
    }
}
