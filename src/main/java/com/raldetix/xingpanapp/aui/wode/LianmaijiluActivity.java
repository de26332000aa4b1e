/*
 * Shows a pull-to-refresh, paged list of the user's LianmaiBean records and lets the user delete
 * one record or all of them, rate a record, or start actions on that record's stargazer. Refresh,
 * load-more, deletion and the refresh event all share one page counter: each sets or bumps it and
 * then calls getData. The callbacks of getData decide whether the adapter's list is replaced or
 * extended and whether load-more stays enabled. Rating first asks the server whether the record
 * may be rated, then loads the rating tags once and keeps them for later dialogs. Each lingjuan
 * event shows a coupon dialog, and any returned activity result shows a coupon prompt.
 */
package com.raldetix.xingpanapp.aui.wode;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildLongClickListener;
import com.raldetix.xingpanapp.R;
import com.raldetix.xingpanapp.aui.ZixunDetailActivity;
import com.raldetix.xingpanapp.aui.bean.PingjiaTagBean;
import com.raldetix.xingpanapp.aui.wode.a.adapter.LianmaiJiluAdapter;
import com.raldetix.xingpanapp.aui.wode.a.bean.LianmaiBean;
import com.raldetix.xingpanapp.aui.wode.a.bean.UserLianmaiBean;
import com.raldetix.xingpanapp.aui.wode.coupon.CouponActivity;
import com.raldetix.xingpanapp.base.BaseVBActivity;
import com.raldetix.xingpanapp.base.CommonAppConfig;
import com.raldetix.xingpanapp.databinding.ActMineLianmaiJiluBinding;
import com.raldetix.xingpanapp.dialog.PingjiaDialogFragment;
import com.raldetix.xingpanapp.dialog.TishiDialog;
import com.raldetix.xingpanapp.event.EventMainModel;
import com.raldetix.xingpanapp.ext.VoiceKt;
import com.raldetix.xingpanapp.utils.DialogUtils;
import com.raldetix.xingpanapp.utils.StringUtil;
import com.raldetix.xingpanapp.utils.Y;
import com.raldetix.xingpanapp.utils.http.HttpCallback;
import com.raldetix.xingpanapp.utils.http.MyHttpUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import io.rong.callkit.util.CallKitUtils;

import per.goweii.layer.core.Layer;
import per.goweii.layer.dialog.DialogLayer;

public class LianmaijiluActivity extends BaseVBActivity<ActMineLianmaiJiluBinding> implements OnRefreshLoadMoreListener {
    private LianmaiJiluAdapter jiluAdapter;

    /**
     * Rating tags cached after the first successful getPingjiaTag call. Null until then, and
     * reused for every later rating dialog while the activity lives.
     */
    private PingjiaTagBean object;

    private LianmaiBean mBean;

    /**
     * FLAG_ACTIVITY_NEW_TASK lets callers start this screen from a non-Activity context.
     */
    public static void actionStart(Context context) {
        Intent intent = new Intent(context, LianmaijiluActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 1-based number of the last requested page. A failed load of a later page steps it back, so
     * the next load-more asks for the same page again.
     */
    private int page = 1;

    @Override
    protected void initView() {
        binding.include.tvTitle.setText("连麦记录");
        binding.include.tvTitleRight.setVisibility(View.VISIBLE);
        binding.include.tvTitleRight.setText("删除全部");
        binding.include.rlBack.setOnClickListener(l -> {
            finish();
        });
        binding.include.tvTitleRight.setOnClickListener(l -> {
            DialogUtils.showTsQuan(this, "是否删除全部记录?")
                    .setmListener(new TishiDialog.TishiDialogListener() {
                        @Override
                        public void onClickConfirm(View view, TishiDialog dialog) {
                            // -1 is the delete-all marker: requestDelRecord sends "-1" instead of
                            // an order id.
                            requestDelRecord(-1);
                        }

                        @Override
                        public void onClickCancel(View view, TishiDialog dialog) {

                        }

                        @Override
                        public void onDismiss(TishiDialog dialog) {

                        }
                    });
        });
        // Load-more starts disabled and is only switched on by getData once a response reports
        // further pages. autoRefresh fires onRefresh, which loads page 1.
        binding.smartRefresh.setOnRefreshLoadMoreListener(this);
        binding.smartRefresh.setEnableLoadMore(false);
        binding.smartRefresh.autoRefresh();
        initAdapter();
        // Each posted lingjuan value opens a centered, dimmed dialog. Its text goes into
        // tv_content2 once the layer has been shown, and both the close icon and the confirm
        // button dismiss it.
        EventMainModel.getInstance().lingjuan.observe(this, content -> {
            DialogLayer dialogLayer = new DialogLayer(mContext);
            dialogLayer.setContentView(R.layout.dialog_coupons)
                    .setBackgroundDimDefault()
                    .setGravity(Gravity.CENTER)
                    .setCancelableOnTouchOutside(true)
                    .setCancelableOnKeyBack(true)
                    .addOnClickToDismissListener(R.id.iv_close)
                    .addOnShowListener(new Layer.OnShowListener() {
                        @Override
                        public void onPreShow(Layer layer) {
                        }

                        @Override
                        public void onPostShow(Layer layer) {
                            TextView tv_content2 = (TextView) layer.findViewById(R.id.tv_content2);
                            tv_content2.setText(content);
                        }
                    })
                    .addOnClickListener(new Layer.OnClickListener() {
                                            @Override
                                            public void onClick(Layer layer, View v) {
                                                layer.dismiss();
                                            }
                                        }, R.id.btn_sure
                    ).show();

        });
        // A refresh event reloads from page 1, so the list is replaced rather than extended.
        EventMainModel.getInstance().refresh.observe(this, value -> {
            page=1;getData();
        });
    }

    /**
     * 删除连麦记录
     */
    private void requestDelRecord(int pos) {
        // pos is an adapter position, or -1 for every record. The position is resolved to an order
        // id when the request is sent. On success the list is reloaded from page 1, and the
        // progress dialog is closed from onError and onFinish.
        showProgressDialog();
        // Example: pos 2 sends the voice_order_id of the third row, and pos -1 sends "-1".
        MyHttpUtil.getMyLianDelete(pos == -1 ? "-1" : jiluAdapter.getData().get(pos).voice_order_id, new HttpCallback() {
            @Override
            public void onSuccess(String roomList, String msg) {
                page = 1;
                getData();
            }

            @Override
            public void onError(String msg) {
                dismissProgressDialog();
            }

            @Override
            public void onFinish(String msg) {
                dismissProgressDialog();
            }
        });


    }


    /**
     * Requests whatever page the field holds, so callers must set or bump page first.
     */
    private void getData() {
        MyHttpUtil.getUserLianmianList(String.valueOf(page), new HttpCallback() {
            @Override
            public void onSuccess(String roomList, String msg) {
                UserLianmaiBean bean = JSON.parseObject(roomList, UserLianmaiBean.class);
                // An empty adapter always takes the response as its whole list. Otherwise page 1
                // replaces the list and clears the no-more-data state, and any later page is
                // appended.
                if (jiluAdapter.getData().size()==0)
                    jiluAdapter.setNewInstance(bean.data.data);
                else{
                    if (page == 1) {
                        binding.smartRefresh.setNoMoreData(false);
                        jiluAdapter.setNewInstance(bean.data.data);
                    } else {
                        jiluAdapter.addData(bean.data.data);
                    }
                }
                // Load-more stays on only when the server reports a nonzero last_page and the
                // current page is not that last page. Example: last_page 3 with page 2 enables it,
                // page 3 disables it, and last_page 0 always disables it.
                binding.smartRefresh.setEnableLoadMore(bean.data.last_page != 0 && page != bean.data.last_page);
            }

            @Override
            public void onError(String msg) {
                // Page 1 is never stepped below 1. A later page is stepped back so that a retry
                // asks for it again.
                if (page > 1) {
                    page = page - 1;
                }
            }

            @Override
            public void onFinish(String msg) {
                // Both indicators are finished because this request may have been started by
                // either a refresh or a load-more gesture.
                binding.smartRefresh.finishRefresh();
                binding.smartRefresh.finishLoadMore();
            }
        });
    }

    /**
     * Builds the record list with an empty-state view. Row children and row long-press are wired
     * to their actions, and each handler reads the tapped record from the adapter's data by
     * position.
     */
    private void initAdapter() {
        jiluAdapter = new LianmaiJiluAdapter(R.layout.item_mine_lianmai);
        View noDataView = View.inflate(mContext, R.layout.view_no_data, null);
        TextView tv_text = noDataView.findViewById(R.id.tv_text);
        tv_text.setText("亲还没有记录哦~");
        jiluAdapter.setEmptyView(noDataView);
        binding.rvContent.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvContent.setAdapter(jiluAdapter);
        // Only child views registered here reach the child click listener below.
        jiluAdapter.addChildClickViewIds(R.id.iv_head);
        jiluAdapter.addChildClickViewIds(R.id.tv_comments);
        jiluAdapter.addChildClickViewIds(R.id.tv_private);
        jiluAdapter.addChildClickViewIds(R.id.tv_questions);
        jiluAdapter.addChildClickViewIds(R.id.tv_mac);
        jiluAdapter.addChildClickViewIds(R.id.tv_btm_right);
        jiluAdapter.addChildLongClickViewIds(R.id.layout_main);
        jiluAdapter.setOnItemChildLongClickListener(new OnItemChildLongClickListener() {
            @Override
            public boolean onItemChildLongClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // A long-press on a row asks for confirmation, then deletes the record at that
                // position.
                DialogUtils.showTsQuan(LianmaijiluActivity.this, "是否删除此条记录?")
                        .setmListener(new TishiDialog.TishiDialogListener() {
                            @Override
                            public void onClickConfirm(View view, TishiDialog dialog) {
                                requestDelRecord(position);
                            }

                            @Override
                            public void onClickCancel(View view, TishiDialog dialog) {

                            }

                            @Override
                            public void onDismiss(TishiDialog dialog) {

                            }
                        });
                return false;
            }
        });
        jiluAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Taps that follow each other too quickly are ignored, so one record does not start
            // its action twice.
            if (CallKitUtils.isFastDoubleClick())
                return;
            LianmaiBean liamia = jiluAdapter.getData().get(position);
            switch (view.getId()) {
                case R.id.iv_head:
                    ZixunDetailActivity.actionStart(mContext, liamia.stargazer_id);
                    break;
                case R.id.tv_btm_right:
                    WentifankuiActivity.actionStart(this, "1");
                    break;
                case R.id.tv_private:
                    // Passes the nickname, the current uid and a target built by
                    // StringUtil.contact from the "stargazer_" prefix and the stargazer id.
                    VoiceKt.requestIsBlack(this,liamia.nickname, CommonAppConfig.getInstance().getUid(),StringUtil.contact("stargazer_", String.valueOf(liamia.stargazer_id)));
                    break;
                case R.id.tv_questions:
                    VoiceKt.isProFileIntent(this, liamia.stargazer_id, "");
                    break;
                case R.id.tv_mac:
                    VoiceKt.check_voice(this, String.valueOf(liamia.stargazer_id));
                    break;
                case R.id.tv_comments:
                    pingjia(liamia);
                    break;
            }
        });
    }

    private void pingjia(LianmaiBean lianmai) {
        // The progress dialog stays up across both requests. It is closed when the eligibility
        // check fails, right away when cached tags exist, or in the tag request's onFinish.
        showProgressDialog();
        MyHttpUtil.checkCanPingjia(lianmai.voice_order_id, new HttpCallback() {
            @Override
            public void onSuccess(String data, String msg) {
                // Tags are fetched only for the first rating. Later ratings reuse the cached
                // object without another request.
                if (object == null) {
                    MyHttpUtil.getPingjiaTag(new HttpCallback() {
                        @Override
                        public void onSuccess(String data, String msg) {
                            object = JSON.parseObject(data, PingjiaTagBean.class);
                            PingjiaDialogFragment dialogFragment = new PingjiaDialogFragment();
                            Bundle bundle = new Bundle();
                            // The dialog gets the tag set and the rated record as serializable
                            // arguments under the keys "object" and "lianmai".
                            bundle.putSerializable("object", object);
                            bundle.putSerializable("lianmai", lianmai);
                            dialogFragment.setArguments(bundle);
                            dialogFragment.show(getSupportFragmentManager(), "JingjiaDialogFragment");
                        }

                        @Override
                        public void onError(String msg) {
                            Y.t(msg);
                        }

                        @Override
                        public void onFinish(String msg) {
                            dismissProgressDialog();
                        }
                    });
                } else {
                    dismissProgressDialog();
                    PingjiaDialogFragment dialogFragment = new PingjiaDialogFragment();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("object", object);
                    bundle.putSerializable("lianmai", lianmai);
                    dialogFragment.setArguments(bundle);
                    dialogFragment.show(getSupportFragmentManager(), "JingjiaDialogFragment");
                }
            }

            @Override
            public void onError(String msg) {
                Y.t(msg);
                dismissProgressDialog();
            }

            // Left empty so the progress dialog stays open while the nested tag request runs.
            @Override
            public void onFinish(String msg) {
            }
        });
    }

    /**
     * Shows the free-coupon prompt for every returned result, whatever the request and result
     * codes. Confirming opens CouponActivity.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        TishiDialog tishiDialog = DialogUtils.showTsClose(this, "感谢您对云启对支撑与鼓励,送您免费提问券一张", new TishiDialog.TishiDialogListener() {
            @Override
            public void onClickConfirm(View view, TishiDialog dialog) {
                startActivity(new Intent(LianmaijiluActivity.this, CouponActivity.class));
            }

            @Override
            public void onClickCancel(View view, TishiDialog dialog) {

            }

            @Override
            public void onDismiss(TishiDialog dialog) {

            }
        });
        // The cancel label is set on the dialog after showTsClose has created it.
        tishiDialog.setCancel("取消");
    }

    /**
     * Moves to the next page before fetching. If the fetch fails, getData's onError moves page
     * back.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        page = page + 1;
        getData();
    }

    /**
     * Restarts at page 1, which makes getData replace the list.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        getData();
    }
}
