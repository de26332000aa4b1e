/*
 * Shows a paged history of balance changes with pull-to-refresh and load-more. Tapping an entry
 * opens the question linked to it, and a long press deletes the entry after confirmation. page is
 * the shared cursor: refresh resets it to 1, load more raises it, and getData fetches that page.
 * Page 1 replaces the list and later pages are appended. Each request remembers its page so that
 * replies overtaken by a newer refresh are dropped, and a failed later page rolls the cursor back.
 */
package com.raldetix.xingpanapp.aui.wode;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemChildLongClickListener;
import com.raldetix.xingpanapp.R;
import com.raldetix.xingpanapp.aui.QuestionActivity;
import com.raldetix.xingpanapp.aui.wode.a.adapter.MingxiAdapter;
import com.raldetix.xingpanapp.aui.wode.a.bean.MingxiBean;
import com.raldetix.xingpanapp.base.BaseVBActivity;
import com.raldetix.xingpanapp.databinding.ActMineMingxiBinding;
import com.raldetix.xingpanapp.dialog.TishiDialog;
import com.raldetix.xingpanapp.utils.DialogUtils;
import com.raldetix.xingpanapp.utils.Y;
import com.raldetix.xingpanapp.utils.http.HttpCallback;
import com.raldetix.xingpanapp.utils.http.JsonBean;
import com.raldetix.xingpanapp.utils.http.LxsHttpUtil;
import com.raldetix.xingpanapp.utils.http.MyHttpUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WalletMingxiActivity extends BaseVBActivity<ActMineMingxiBinding> {
    private MingxiAdapter mingxiAdapter;
    private List<MingxiBean.DataBean.Mingxi> mingxis;

    /**
     * One-based cursor holding the last page requested.
     */
    private int page = 1;

    public static void actionStart(Context context){
        Intent starter = new Intent(context, WalletMingxiActivity.class);
        starter.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(starter);
    }

    @Override
    protected void initView() {
        binding.include.tvTitle.setText("阳光值明细");
        binding.include.rlBack.setOnClickListener(view -> finish());

        showProgressDialog();
        initAdapter();
        initSM();
        getData();
    }

    private void getData() {
        // Captured so the callback can tell whether the cursor moved while this request was
        // pending.
        final int requestPage = page;
        MyHttpUtil.getXingzuanMingxi(page, new HttpCallback() {

            @Override
            public void onSuccess(String json, String msg) {
                // A refresh during a pending load more sets page back to 1. The older reply for,
                // say, page 3 then sees 3 > 1 and is ignored.
                if (requestPage > page) return;
                MingxiBean bean = JSON.parseObject(json, MingxiBean.class);
                mingxis = bean.data.data;
                // Load more stays on until the reply's page equals last_page. A last_page of 0
                // means an empty history and also turns it off.
                if(bean.data.last_page == 0 || requestPage == bean.data.last_page) binding.smartRefresh.setEnableLoadMore(false);
                else binding.smartRefresh.setEnableLoadMore(true);

                if (requestPage == 1) mingxiAdapter.setNewInstance(mingxis);
                else {
                    // An empty later page leaves the list as it is.
                    if (mingxis.isEmpty()) return;
                    mingxiAdapter.addData(mingxis);
                }
            }

            @Override
            public void onError(String msg) {
                Y.e(msg);
                // Undoes the increment from onLoadMore so the next load more asks for the same
                // page: a failed page 3 leaves page at 2. This is skipped if a refresh already
                // moved the cursor.
                if (requestPage > 1 && requestPage == page) page--;
            }

            @Override
            public void onFinish(String msg) {
                // Closes the dialog opened for the first load.
                dismissProgressDialog();
            }
        });
    }

    private void initAdapter() {
        mingxiAdapter = new MingxiAdapter(R.layout.item_wallet_mingxi);

        // Shown by the adapter whenever its data is empty.
        View noDataView = View.inflate(mContext, R.layout.view_no_data, null);
        ((TextView) noDataView.findViewById(R.id.tv_text)).setText("暂无阳光值明细~");
        mingxiAdapter.setEmptyView(noDataView);

        mingxiAdapter.addChildLongClickViewIds(R.id.layout_main);
        mingxiAdapter.addChildClickViewIds(R.id.layout_main);
        mingxiAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                MingxiBean.DataBean.Mingxi listDTO =
                        mingxiAdapter.getData().get(position);
                if (listDTO != null) {
                    // Entries with an empty about_id or "0" have no linked question and ignore
                    // taps. Others pass the id parsed as an int.
                    if (!TextUtils.isEmpty(listDTO.about_id) && !listDTO.about_id.equals("0")){
                        QuestionActivity.actionStart(WalletMingxiActivity.this, Integer.parseInt(listDTO.about_id), false);
                    }
                }
            }
        });

        mingxiAdapter.setOnItemChildLongClickListener(new OnItemChildLongClickListener() {
            @Override
            public boolean onItemChildLongClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Deletion only goes ahead after the user confirms in this dialog.
                DialogUtils.showTsQuan(WalletMingxiActivity.this, "是否删除此条记录?")
                        .setmListener(new TishiDialog.TishiDialogListener() {
                            @Override
                            public void onClickCancel(View v, TishiDialog dialog) {
                            }

                            @Override
                            public void onClickConfirm(View v, TishiDialog dialog) {
                                requestDelRecord(position);
                            }

                            @Override
                            public void onDismiss(TishiDialog dialog) {
                            }
                        });
                return true;
            }
        });
        binding.rvContent.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvContent.setAdapter(mingxiAdapter);
    }

    /**
     * Takes the long-pressed position. The server message is shown for any reply, but the row is
     * removed only when the code is 200.
     */
    private void requestDelRecord(int position) {
        MingxiBean.DataBean.Mingxi listDTO =
                mingxiAdapter.getData().get(position);
        if (listDTO != null) {
            Map<String, String> map = new HashMap<>();
            map.put("zuan_log_id", listDTO.zuan_log_id);
            LxsHttpUtil.requestDelRecord(map, new HttpCallback() {
                @Override
                public void onSuccess(String json, String msg) {
                    Y.t(msg);
                    JsonBean jsonBean = JSON.parseObject(json, JsonBean.class);
                    if (jsonBean.getCode() == 200){
                        mingxiAdapter.removeAt(position);
                        if (mingxiAdapter.getData().size() == 0 ) {
                            // Resets the adapter's data once the last row is gone.
                            mingxiAdapter.setNewInstance(null);
                        }
                    }
                }

                @Override
                public void onError(String msg) {
                    Y.e(msg);
                }

                @Override
                public void onFinish(String msg) {
                }
            });
        }
    }

    private void initSM() {
        binding.smartRefresh.setEnableLoadMore(true);
        binding.smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getData();
                // Called right after the request starts, so the indicator closes without waiting
                // for the reply.
                binding.smartRefresh.finishRefresh();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Raised before fetching; getData's onError lowers it again if the request fails.
                page++;
                getData();
                binding.smartRefresh.finishLoadMore();
            }
        });
    }
}
