package com.raldetix.xingpanapp.aui.fragment;

import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.LogUtils;
import com.raldetix.xingpanapp.R;
import com.raldetix.xingpanapp.aui.QuestionActivity;
import com.raldetix.xingpanapp.aui.adapter.StargazerDetailBean;
import com.raldetix.xingpanapp.aui.adapter.UserBean;
import com.raldetix.xingpanapp.aui.wode.WalletActivity;
import com.raldetix.xingpanapp.aui.wode.coupon.CouponActivity;
import com.raldetix.xingpanapp.aui.wode.vip.VipCenterActivity;
import com.raldetix.xingpanapp.aui.wode.wenda.WendaActivity;
import com.raldetix.xingpanapp.azxs.renzheng.RenzhengJibenActivity;
import com.raldetix.xingpanapp.azxs.renzheng.bean.JibenBean;
import com.raldetix.xingpanapp.base.ABaseActivity;
import com.raldetix.xingpanapp.base.BaseVBFragment;
import com.raldetix.xingpanapp.base.CommonAppConfig;
import com.raldetix.xingpanapp.databinding.FragMsgSysBinding;
import com.raldetix.xingpanapp.event.EventMainModel;
import com.raldetix.xingpanapp.ext.VoiceKt;
import com.raldetix.xingpanapp.im.SystemBean;
import com.raldetix.xingpanapp.im.SystemMsgAdapter;
import com.raldetix.xingpanapp.utils.Y;
import com.raldetix.xingpanapp.utils.http.HttpCallback;
import com.raldetix.xingpanapp.utils.http.MyHttpUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息页
 */
public class MsgSysFragment extends BaseVBFragment<FragMsgSysBinding> {

    private int page;
    private final List<SystemBean.DataBean.MsgBean> systems = new ArrayList<>();
    private SystemMsgAdapter msgAdapter;

    @Override
    protected void initView() {


        initAdapter();
        initSM();
        //系统消息列表
        getData();

        //推送进来的
        EventMainModel.getInstance().pushData.observe(this, pushBean -> {

            switchIntent(pushBean.getType(), String.valueOf(pushBean.getAbout_id()));//跳转到type
        });



    }

    private void initSM() {
        binding.smartRefresh.setEnableLoadMore(true);
        binding.smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                lordData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getData();
            }
        });

    }

    private void getData() {

        page = 1;
        systems.clear();
        msgAdapter.notifyDataSetChanged();
        if (CommonAppConfig.getInstance().isLogin()) {

            MyHttpUtil.getSysMsg(page, new HttpCallback() {
                @Override
                public void onSuccess(String data, String msg) {
                    SystemBean bean = JSON.parseObject(data, SystemBean.class);
                    systems.addAll(bean.data.data);
                    msgAdapter.notifyDataSetChanged();
                }

                @Override
                public void onError(String msg) {


                }

                @Override
                public void onFinish(String json) {

                    binding.smartRefresh.finishRefresh();
                }
            });
        }

    }

    private void lordData() {
        MyHttpUtil.getSysMsg(++page, new HttpCallback() {
            @Override
            public void onSuccess(String data, String msg) {
                SystemBean bean = JSON.parseObject(data, SystemBean.class);
                systems.addAll(bean.data.data);
                msgAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String msg) {

                page--;
            }

            @Override
            public void onFinish(String json) {

                binding.smartRefresh.finishLoadMore();
            }
        });


    }

    private void initAdapter() {

        msgAdapter = new SystemMsgAdapter(R.layout.item_msg_sys);
        binding.rvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvContent.setAdapter(msgAdapter);

        //消息点击
        msgAdapter.setOnItemClickListener((adapter, view, position) -> {

            SystemBean.DataBean.MsgBean msgBean = systems.get(position);

            int type = msgBean.type;


            LogUtils.e("跳转到类型:", type);
            switchIntent(type, msgBean.ids);

            if (msgBean.is_read == 2) {
                showProgressDialog();
                MyHttpUtil.setSysMsgYidu(msgBean.message_id, new HttpCallback() {
                    @Override
                    public void onSuccess(String data, String msg) {

                        msgBean.is_read = 1;
                        msgAdapter.notifyItemChanged(position);
                        EventMainModel.getInstance().getMsgCount3.setValue("");
                    }

                    @Override
                    public void onError(String msg) {

                    }

                    @Override
                    public void onFinish(String json) {
                        dismissProgressDialog();
                    }
                });
            }//未读

        });

        msgAdapter.setNewInstance(systems);


    }

    //跳转意图
    private void switchIntent(int type, String id) {


        switch (type) {
            case 1:
                WendaActivity.actionStart(getContext());
                break;
            case 2:
                //刷新消息列表
                getData();
                break;
            case 3:

                if (!TextUtils.isEmpty(id) && !id.equals("0")) {
                    requestZxsDetails(id);

                }
                break;
            case 4:
                //续费 升级
                startActivityForResult(new Intent(getContext(), VipCenterActivity.class), 4096);
                break;
            case 5:
                //跳转优惠券
                startActivityForResult( new Intent(requireActivity(),CouponActivity.class),4096);
                break;
            case 6:
                //切换主页面
                EventMainModel.getInstance().page.postValue(3);
                break;
            case 7:
                //跳转钱包页
                WalletActivity.actionStart(getContext());
                break;
            case 8:
                //跳转问答
                if (!TextUtils.isEmpty(id) && !id.equals("0")) {
                    try {
                        QuestionActivity.actionStart(requireActivity(), Integer.parseInt(id),true);
                    } catch (NumberFormatException ignored) {
                    }

                }

                break;
            case 9:
                //跳转认证基本信息
                if (CommonAppConfig.getInstance().getShenfen().equals("2")) {
                    if (!CommonAppConfig.getInstance().isLogin()) return;
                    MyHttpUtil.getMine(new HttpCallback() {
                        @Override
                        public void onSuccess(String data, String msg) {


                            String res = JSON.parseObject(data).getString("data");
                            CommonAppConfig.getInstance().setUserBean(res);
                            UserBean mUserBean = JSON.parseObject(res, UserBean.class);

                            showProgressDialog();
                            MyHttpUtil.getJibenxinxi(new HttpCallback() {
                                @Override
                                public void onSuccess(String data, String msg) {

                                    Y.e("基本信息详情 " + data);
                                    JibenBean bean = JSON.parseObject(data, JibenBean.class);

                                    RenzhengJibenActivity.actionStart(getContext(), bean, mUserBean.stargazer_state, mUserBean.srongyun_token);
                                }

                                @Override
                                public void onError(String msg) {

                                }

                                @Override
                                public void onFinish(String json) {

                                    dismissProgressDialog();
                                }
                            });


                        }

                        @Override
                        public void onError(String msg) {

                        }

                        @Override
                        public void onFinish(String json) {

                            dismissProgressDialog();
                        }
                    });


                }
                break;
            default:

        }


    }

    public void requestZxsDetails(String stargazer_id ) {
        MyHttpUtil.getStargazerDetail(stargazer_id, "1", new HttpCallback() {
            @Override
            public void onSuccess(String data, String msg) {
                StargazerDetailBean bean = JSON.parseObject(data, StargazerDetailBean.class);

                String uid = String.valueOf(CommonAppConfig.getInstance().getUid());
                String lable = stargazer_id;
                String userName = bean.data.nickname;
                VoiceKt.requestIsBlack((ABaseActivity) requireActivity(),userName, uid, lable);
            }

            @Override
            public void onError(String msg) {

            }

            @Override
            public void onFinish(String json) {

            }
        });
    }

}
