/*
 * The screen lets the user pick one of ten mood images and up to three reasons, then submits them
 * as a sign-in. initView reads an optional earlier entry from the intent, builds the image grid,
 * the selected-reasons grid and the full reason grid, then loads the reason texts from the server.
 * When an earlier entry exists, its image and the reasons found in its reason string start out
 * selected. The reason beans are shared state: clicks flip their select flags, and getTopList
 * copies the flagged ones into top, which both the top grid and the submitted value read. A
 * successful submit notifies the main event model and closes the screen.
 */
package com.raldetix.xingpanapp.aui;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson.JSON;
import com.raldetix.xingpanapp.R;
import com.raldetix.xingpanapp.aui.adapter.QiandaoImgAdapter;
import com.raldetix.xingpanapp.aui.adapter.QiandaoReasonAdapter;
import com.raldetix.xingpanapp.aui.bean.QiandaoBean;
import com.raldetix.xingpanapp.aui.bean.QiandaoReasonBean;
import com.raldetix.xingpanapp.aui.bean.ReasonBean;
import com.raldetix.xingpanapp.base.BaseVBActivity;
import com.raldetix.xingpanapp.databinding.ActQiandaoDetailsBinding;
import com.raldetix.xingpanapp.event.EventMainModel;
import com.raldetix.xingpanapp.utils.Y;
import com.raldetix.xingpanapp.utils.http.HttpCallback;
import com.raldetix.xingpanapp.utils.http.MyHttpUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 日志详情
 */
public class QiandaoDetailsActivity extends BaseVBActivity<ActQiandaoDetailsBinding> {
    private QiandaoImgAdapter imgAdapter;
    private QiandaoReasonAdapter reasonAdapter;
    private QiandaoReasonAdapter topAdapter;

    /**
     * reason holds every server reason with its flag; top holds the same bean objects that are
     * selected, in reason order, and is the list given to topAdapter, so it is refilled in place
     * rather than replaced.
     */
    private final List<ReasonBean> reason = new ArrayList<>();
    private final List<ReasonBean> top = new ArrayList<>();

    /**
     * Index of the chosen mood image, 0 to 9; -1 means nothing chosen yet, which sure() rejects.
     */
    private int id = -1;
    private QiandaoBean.DataBean.ArrBean arrBean;

    /**
     * The new-task flag allows starting from a non-Activity context; the bean travels under the
     * key "arr" and is read back with getSerializableExtra in initView.
     */
    public static void actionStart(Context context, QiandaoBean.DataBean.ArrBean bean) {
        Intent intent = new Intent(context, QiandaoDetailsActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("arr", bean);
        context.startActivity(intent);
    }
    @Override
    protected void initView() {
        // Must be read before initQiandaoImg and getData, which both use it for preselection; it
        // is null when no bean was passed.
        arrBean = (QiandaoBean.DataBean.ArrBean) getIntent().getSerializableExtra("arr");
        binding.include.tvTitle.setText("心情日记签到");
        binding.include.rlBack.setOnClickListener(view -> finish());
        initQiandaoImg();
        initTopAdapter();
        initReason();
        getData();
        initDay();
        binding.btnSure.setOnClickListener(view -> sure());
    }

    private void sure() {
        if (id == -1) {
            Y.t("请选择今日心情");
            return;
        }
        if (top.size() == 0) {
            Y.t("请选择今日心情原因");
            return;
        }
        StringBuilder value = new StringBuilder();
        for (int i = 0; i < top.size(); i++) {
            value.append(top.get(i).data).append(",");
        }
        // Drops the trailing comma; top is non-empty here, so the builder holds at least one
        // comma. For reasons "a" and "b" the text "a,b," becomes "a,b".
        value = new StringBuilder(value.substring(0, value.length() - 1));
        showProgressDialog();
        MyHttpUtil.qiandao(id, value.toString(), new HttpCallback() {
            @Override
            public void onSuccess(String data, String info) {
                // Setting the shared qiandao value notifies its observers that a sign-in
                // succeeded.
                EventMainModel.getInstance().qiandao.setValue("");
                Y.t(info);
                finish();
            }

            @Override
            public void onError(String message) {
                Y.t(message);
            }

            @Override
            public void onFinish(String data) {
                dismissProgressDialog();
            }
        });
    }

    private void initDay() {
        Date d = new Date();
        Calendar cal = Calendar.getInstance();
        cal.setTime(d);
        // DAY_OF_WEEK runs from Sunday as 1 to Saturday as 7, which is why case 1 is Sunday.
        int w = cal.get(Calendar.DAY_OF_WEEK);
        String day = Y.getData(d);
        binding.tvDay.setText(day);
        switch (w) {
            case 1:
                binding.tvWeek.setText("星期日");
                break;
            case 2:
                binding.tvWeek.setText("星期一");
                break;
            case 3:
                binding.tvWeek.setText("星期二");
                break;
            case 4:
                binding.tvWeek.setText("星期三");
                break;
            case 5:
                binding.tvWeek.setText("星期四");
                break;
            case 6:
                binding.tvWeek.setText("星期五");
                break;
            case 7:
                binding.tvWeek.setText("星期六");
                break;
        }
    }

    private void initQiandaoImg() {
        List<Integer> list = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            list.add(i);
        }
        imgAdapter = new QiandaoImgAdapter(R.layout.item_qiandao_img);
        binding.rvImg.setLayoutManager(new GridLayoutManager(mContext, 5));
        binding.rvImg.setAdapter(imgAdapter);
        // The list holds 0 to 9 in order, so the clicked position is also the image id.
        imgAdapter.setOnItemClickListener((adapter, view, position) -> {
            imgAdapter.setSelect(position);
            setImg(position);

            id = position;
        });
        imgAdapter.setNewInstance(list);
        // Preselection needs a non-null reason string, not just a bean; the stored img_id is used
        // directly as a grid position.
        if (arrBean != null && arrBean.reason != null) {
            imgAdapter.setSelect(arrBean.img_id);
            setImg(arrBean.img_id);
            id = arrBean.img_id;
        }
    }

    /**
     * Maps an index to its mood drawable; any value outside 0 to 9 leaves the current image
     * unchanged.
     */
    private void setImg(int img) {
        switch (img) {
            case 0:
                binding.ivImg.setImageResource(R.mipmap.qiandao0);
                break;
            case 1:
                binding.ivImg.setImageResource(R.mipmap.qiandao1);
                break;
            case 2:
                binding.ivImg.setImageResource(R.mipmap.qiandao2);
                break;
            case 3:
                binding.ivImg.setImageResource(R.mipmap.qiandao3);
                break;
            case 4:
                binding.ivImg.setImageResource(R.mipmap.qiandao4);
                break;
            case 5:
                binding.ivImg.setImageResource(R.mipmap.qiandao5);
                break;
            case 6:
                binding.ivImg.setImageResource(R.mipmap.qiandao6);
                break;
            case 7:
                binding.ivImg.setImageResource(R.mipmap.qiandao7);
                break;
            case 8:
                binding.ivImg.setImageResource(R.mipmap.qiandao8);
                break;
            case 9:
                binding.ivImg.setImageResource(R.mipmap.qiandao9);
                break;
        }
    }

    private void initTopAdapter() {
        topAdapter = new QiandaoReasonAdapter(R.layout.item_qiandao_reason);
        binding.rvTop.setLayoutManager(new GridLayoutManager(mContext, 3));
        binding.rvTop.setAdapter(topAdapter);
        // top is passed by reference, so getTopList can clear and refill it and only needs to
        // notify the adapter.
        topAdapter.setNewInstance(top);
    }

    private void initReason() {
        reasonAdapter = new QiandaoReasonAdapter(R.layout.item_qiandao_reason);
        binding.rvReason.setLayoutManager(new GridLayoutManager(mContext, 5));
        binding.rvReason.setAdapter(reasonAdapter);
        reasonAdapter.setOnItemClickListener((adapter, view, position) -> {
            ReasonBean bean = reason.get(position);
            // Selecting counts every flagged reason first and refuses a fourth with a toast, while
            // deselecting is always allowed. With three selected, tapping a fourth changes
            // nothing.
            if (!bean.select) {
                int count = 0;
                for (int i = 0; i < reason.size(); i++) {
                    if (reason.get(i).select) {
                        count++;
                    }
                }
                if (count >= 3) {
                    Y.t("只能选择3个原因");
                    return;
                }
                bean.select = true;
            } else {
                bean.select = false;
            }
            getTopList();

            // The whole grid is redrawn because only a bean flag changed and no position is
            // tracked.
            reasonAdapter.notifyDataSetChanged();
        });
    }

    private void getTopList() {
        top.clear();
        for (int i = 0; i < reason.size(); i++) {
            ReasonBean bean = reason.get(i);
            if (bean.select) {
                top.add(bean);
            }
        }
        // top keeps the reason-list order, not the order in which the user tapped.
        topAdapter.notifyDataSetChanged();
    }

    private void getData() {
        showProgressDialog();
        MyHttpUtil.signReason(new HttpCallback() {
            @Override
            public void onSuccess(String data, String info) {
                QiandaoReasonBean parse = JSON.parseObject(data, QiandaoReasonBean.class);
                List<String> arr = parse.data;
                for (int i = 0; i < arr.size(); i++) {
                    ReasonBean bean = new ReasonBean(arr.get(i));
                    if (arrBean != null) {
                        String reason = arrBean.reason;
                        // Matching uses substring containment, so a stored "a,bc" marks both "a"
                        // and "bc" as selected, and also "b" if it is a reason.
                        bean.select = reason != null && reason.contains(bean.data);
                    }
                    // The outer-class qualifier is needed because the local String reason hides
                    // the field here.
                    QiandaoDetailsActivity.this.reason.add(bean);
                }
                // Filling top before showing the reasons makes preselected items appear in the top
                // grid at once.
                getTopList();
                // The reason list is handed over by reference, so the click handler's flag changes
                // show after notifyDataSetChanged.
                reasonAdapter.setNewInstance(reason);
            }

            @Override
            public void onError(String message) {
                Y.t(message);
            }

            @Override
            public void onFinish(String data) {
                dismissProgressDialog();
            }
        });
    }
}
