/*
 * Loads the chart settings for one chart type from the server, shows them in three lists, and
 * sends the user's selection back. getData parses the config into ay_gongweis, stars and xiangwei
 * and gives them to the three adapters. The house picker and the list rows change the is_choose
 * flags on those same beans, and sure() reads the flags to build the request strings. A reset asks
 * the server for the defaults and then fetches the config again. After a successful save, a
 * setXingpan event on EventMainModel tells the chart screen which mode to reload, and this screen
 * closes.
 */
package com.raldetix.xingpanapp.aui.xingpan;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.raldetix.xingpanapp.R;
import com.raldetix.xingpanapp.aui.xingpan.adapter.AyGongweiAdapter;
import com.raldetix.xingpanapp.aui.xingpan.adapter.StarAdapdter;
import com.raldetix.xingpanapp.aui.xingpan.adapter.XiangweiAdapdter;
import com.raldetix.xingpanapp.aui.xingpan.bean.XingpanSetBean;
import com.raldetix.xingpanapp.base.BaseVBActivity;
import com.raldetix.xingpanapp.databinding.ActXingpanSetBinding;
import com.raldetix.xingpanapp.event.EventMainModel;
import com.raldetix.xingpanapp.utils.Y;
import com.raldetix.xingpanapp.utils.http.HttpCallback;
import com.raldetix.xingpanapp.utils.http.MyHttpUtil;
import com.raldetix.xingpanapp.utils.picker.PickerViewTool;

import java.util.ArrayList;
import java.util.List;

public class XingpanSetActivity extends BaseVBActivity<ActXingpanSetBinding> {

    /**
     * Chart type code passed in by the caller; the config, reset and save requests are all keyed
     * by it.
     */
    private String type;
    /**
     * Picks the value that sure() posts to setXingpan: "hepan" when true, "xingpan" otherwise.
     */
    private boolean hepan;
    /**
     * Request strings built in sure(): starVal, xudian and xiangweiText are comma-joined lists,
     * while huangdao and gongwei each hold a single val.
     */
    private String huangdao, gongwei, starVal, xudian, xiangweiText;
    /**
     * Server data shared with the adapters. Index 0 holds the huangdao options and index 1 the
     * gongwei options. All three fields stay null until getData succeeds.
     */
    private List<XingpanSetBean.DataBean.AyGongweiBean> ay_gongweis;
    private List<XingpanSetBean.DataBean.StarBean> stars;
    private XingpanSetBean.DataBean.XiangweiBean xiangwei;

    private AyGongweiAdapter gongweiAdapter;
    private StarAdapdter starAdapdter;
    private XiangweiAdapdter xiangweiAdapdter;

    /**
     * FLAG_ACTIVITY_NEW_TASK lets this start from a Context that is not an Activity.
     */
    public static void actionStart(Context context, String type, boolean hepan) {
        Intent intent = new Intent(context, XingpanSetActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("type", type);
        intent.putExtra("hepan", hepan);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        binding.include.tvTitle.setText("设置");
        binding.include.rlBack.setOnClickListener(v -> finish());

        binding.include.tvTitleRight.setVisibility(View.VISIBLE);
        binding.include.tvTitleRight.setText("重置");
        binding.include.tvTitleRight.setOnClickListener(v -> chongzhi());

        binding.btnSure.setOnClickListener(v -> sure());

        // initData must run before getData so that type is already read from the intent when the
        // config request is sent.
        initData();
        getData();
        initAdapter();

    }

    private void initData() {
        type = getIntent().getStringExtra("type");
        hepan = getIntent().getBooleanExtra("hepan", false);
        huangdao = "";
        gongwei = "";
        starVal = "";
        xudian = "";
        xiangweiText = "";
    }

    /**
     * Reset. On success the config is fetched again, and getData's own callback closes the dialog;
     * on error the dialog is closed here.
     */
    private void chongzhi() {
        showProgressDialog();
        MyHttpUtil.xingpanParamReset(type, new HttpCallback() {
            @Override
            public void onSuccess(String data, String msg) {
                getData();
            }

            @Override
            public void onError(String msg) {
                dismissProgressDialog();
                Y.t(msg);
            }

            @Override
            public void onFinish(String data) {

            }
        });
    }

    private void sure() {
        // Until the config has loaded there is nothing to read, so a tap on the button does
        // nothing.
        if (ay_gongweis == null || stars == null || xiangwei == null) {
            return;
        }
        // rebuilt from the current selection on every submit
        starVal = "";
        xudian = "";
        xiangweiText = "";

        // If several options are flagged, the last one flagged is used; if none is flagged,
        // huangdao keeps the value it already had.
        List<XingpanSetBean.DataBean.AyGongweiBean.ListBean> list = ay_gongweis.get(0).list;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).is_choose == 1) {
                huangdao = list.get(i).val;
            }
        }
        List<XingpanSetBean.DataBean.AyGongweiBean.ListBean> list2 = ay_gongweis.get(1).list;
        for (int i = 0; i < list2.size(); i++) {
            if (list2.get(i).is_choose == 1) {
                gongwei = list2.get(i).val;
            }
        }

        // Star groups 0 and 2 feed starVal, and every other group feeds xudian. Example: chosen
        // vals "a" and "b" in group 0 and "c" in group 2 build "a,b,c,", which is trimmed to
        // "a,b,c".
        for (int i = 0; i < stars.size(); i++) {
            List<XingpanSetBean.DataBean.StarBean.ListBean> listMy = stars.get(i).list;
            if (i == 0 || i == 2) {
                for (int ii = 0; ii < listMy.size(); ii++) {
                    if (listMy.get(ii).is_choose == 1) {
                        starVal += listMy.get(ii).val + ",";
                    }
                }
            } else {
                for (int ii = 0; ii < listMy.size(); ii++) {
                    if (listMy.get(ii).is_choose == 1) {
                        xudian += listMy.get(ii).val + ",";
                    }
                }
            }
        }
        // Drops the trailing comma; an empty string stays empty.
        if (!TextUtils.isEmpty(starVal)) {
            starVal = starVal.substring(0, starVal.length() - 1);
        }
        if (!TextUtils.isEmpty(xudian)) {
            xudian = xudian.substring(0, xudian.length() - 1);
        }

        // Each chosen aspect adds val=choose_val, so val "x" with choose_val "y" gives "x=y".
        // Several entries are joined with commas and the trailing comma is trimmed below.
        List<XingpanSetBean.DataBean.XiangweiBean.ListBean> list3 = xiangwei.list;
        for (int i = 0; i < list3.size(); i++) {
            XingpanSetBean.DataBean.XiangweiBean.ListBean listBeanMy = list3.get(i);
            if (listBeanMy.is_choose == 1) {
                xiangweiText += listBeanMy.val + "=" + listBeanMy.choose_val + ",";
            }

        }
        if (!TextUtils.isEmpty(xiangweiText)) {
            xiangweiText = xiangweiText.substring(0, xiangweiText.length() - 1);
        }

        showProgressDialog();
        // onFinish closes the dialog on both paths; only success reports to the chart screen and
        // closes this one.
        MyHttpUtil.xingpanParamSet(type, huangdao, gongwei, starVal, xudian, xiangweiText, new HttpCallback() {
            @Override
            public void onSuccess(String data, String msg) {
                Y.t("设置成功");
                if (hepan) {
                    // XingpanZuheActivity reloads its current tab when it receives "hepan".
                    EventMainModel.getInstance().setXingpan.setValue("hepan");
                } else {
                    EventMainModel.getInstance().setXingpan.setValue("xingpan");
                }
                finish();
            }

            @Override
            public void onError(String msg) {
                Y.t(msg);
            }

            @Override
            public void onFinish(String data) {
                dismissProgressDialog();
            }
        });
    }

    private void initAdapter() {
        initXiangwei();
        initStar();
        initAyGongwei();
    }

    private void initXiangwei() {
        xiangweiAdapdter = new XiangweiAdapdter(R.layout.item_xingpan_xiangwei);
        binding.rvXiangwei.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvXiangwei.setAdapter(xiangweiAdapdter);
    }

    private void initStar() {
        starAdapdter = new StarAdapdter(R.layout.item_xingpan_star);
        binding.rvStar.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvStar.setAdapter(starAdapdter);
    }

    private void initAyGongwei() {
        gongweiAdapter = new AyGongweiAdapter(R.layout.item_xingpan_aygongwei);
        // Only taps on the btn_select child view reach the listener below.
        gongweiAdapter.addChildClickViewIds(R.id.btn_select);
        binding.rvGongwei.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvGongwei.setAdapter(gongweiAdapter);
        gongweiAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // position is the row tapped: row 0 edits huangdao, and any other row edits gongwei.
            XingpanSetBean.DataBean.AyGongweiBean ayGongweiBeanMy = ay_gongweis.get(position);
            List<XingpanSetBean.DataBean.AyGongweiBean.ListBean> list = ayGongweiBeanMy.list;
            // This shallow copy shares the same ListBean objects, so clearing the flags below also
            // shows in the picker's list. The flags are cleared only once a choice is made.
            List<XingpanSetBean.DataBean.AyGongweiBean.ListBean> listCopy = new ArrayList<>(list);
            PickerViewTool.getInstance().showPickerView(mContext, listCopy, "", (options1, text, item) -> {
                // Single choice: every flag in the group is cleared, then only the picked index
                // options1 is set to 1.
                for (int i = 0; i < list.size(); i++) {
                    XingpanSetBean.DataBean.AyGongweiBean.ListBean listBean = list.get(i);
                    listBean.is_choose = 0;
                    list.set(i, listBean);
                }
                XingpanSetBean.DataBean.AyGongweiBean.ListBean listBeanMy = list.get(options1);
                listBeanMy.is_choose = 1;
                list.set(options1, listBeanMy);
                ayGongweiBeanMy.list = list;
                ay_gongweis.set(position, ayGongweiBeanMy);
                // Redraws the rows so the new choice shows. The field is also set right away,
                // although sure() recomputes both values from the flags.
                gongweiAdapter.notifyDataSetChanged();
                if (position == 0) {
                    huangdao = listBeanMy.val;
                } else {
                    gongwei = listBeanMy.val;
                }
            });
        });
    }

    /**
     * Replaces all three adapters' data with the server config. Errors are shown as a toast, and
     * onFinish always closes the dialog.
     */
    private void getData() {
        showProgressDialog();
        MyHttpUtil.xingpanParamConfig(type, new HttpCallback() {
            @Override
            public void onSuccess(String data, String msg) {
                XingpanSetBean bean = JSON.parseObject(data, XingpanSetBean.class);
                // Kept in fields so that sure() and the picker work on the same beans the adapters
                // display.
                ay_gongweis = bean.data.ay_gongwei;
                gongweiAdapter.setNewInstance(ay_gongweis);

                stars = bean.data.star;
                starAdapdter.setNewInstance(stars);

                // The xiangwei entry is a single object, so it is wrapped in a one-item list for
                // its adapter.
                ArrayList<XingpanSetBean.DataBean.XiangweiBean> list = new ArrayList<>();
                xiangwei = bean.data.xiangwei;
                list.add(xiangwei);
                xiangweiAdapdter.setNewInstance(list);
            }

            @Override
            public void onError(String msg) {
                Y.t(msg);
            }

            @Override
            public void onFinish(String data) {
                dismissProgressDialog();
            }
        });
    }
}
