/*
 * Shows the answer screen for one dice record, whose id arrives as an intent extra. initView runs
 * initData, which reads the id and sends the detail request, then creates the list adapter. On
 * success the three results (constellation, house, planet) fill both a three-row list and three
 * fixed header slots. Any post to the shared closeWenti event closes the screen.
 */
package com.raldetix.xingpanapp.azxs.dati;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.raldetix.xingpanapp.R;
import com.raldetix.xingpanapp.aui.qiu.TouziDetailBean;
import com.raldetix.xingpanapp.aui.qiu.TouziItemAdapter;
import com.raldetix.xingpanapp.aui.qiu.TouziItemBean;
import com.raldetix.xingpanapp.base.BaseVBActivity;
import com.raldetix.xingpanapp.databinding.ActivityTouziJiezaBinding;
import com.raldetix.xingpanapp.event.EventMainModel;
import com.raldetix.xingpanapp.utils.glide.ImgLoader;
import com.raldetix.xingpanapp.utils.http.HttpCallback;
import com.raldetix.xingpanapp.utils.http.MyHttpUtil;

import java.util.ArrayList;
import java.util.List;

public class DatiTouziActivity extends BaseVBActivity<ActivityTouziJiezaBinding> {
    /**
     * Read from the "touID" extra in initData and sent as the detail request's id.
     */
    private String touID;
    private TouziItemAdapter itemAdapter;
    /**
     * The adapter is given this very list; each successful response appends three rows to it.
     */
    private List<TouziItemBean> touziItemBeans = new ArrayList<>();

    @Override
    public boolean isShowBar() {
        return true;
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets callers start the screen from a non-activity context. The id
     * goes under "touID", the same key initData reads back.
     */
    public static void actionStart(Context context, String touID) {
        Intent intent = new Intent(context, DatiTouziActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("touID", touID);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        binding.include.tvTitle.setText("骰子解答");
        binding.include.rlBack.setOnClickListener(v -> finish());

        initData();
        initEvent();
        // The screen is view-only, so the bottom button is removed from the layout, while the
        // message text is hidden but keeps its space.
        binding.bottomBtn.setVisibility(View.GONE);
        binding.tvMsg.setVisibility(View.INVISIBLE);
    }

    private void initEvent() {
        // Observed with this activity as lifecycle owner, so any post to closeWenti while it is
        // active finishes the screen.
        EventMainModel.getInstance().closeWenti.observe(this, o -> {
            finish();
        });
    }

    private void initData() {
        touID = getIntent().getStringExtra("touID");
        getData();

        initAdapter();
    }

    private void initAdapter() {
        itemAdapter = new TouziItemAdapter(R.layout.item_touzi_zixun);
        binding.rvContent.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvContent.setAdapter(itemAdapter);
    }

    private void getData() {
        MyHttpUtil.getTouziDetail(touID, new HttpCallback() {
            @Override
            public void onSuccess(String data, String msg) {
                // All three results have the same shape, so each name, picture URL and content
                // triple maps to one TouziItemBean, in the order constellation, house, planet.
                TouziDetailBean bean = JSON.parseObject(data, TouziDetailBean.class);
                TouziDetailBean.DataBean dataBean = bean.data;

                TouziItemBean touziItemBean1 = new TouziItemBean();
                touziItemBean1.name = dataBean.constellation;
                touziItemBean1.picurl = dataBean.constellation_picurl;
                touziItemBean1.content = dataBean.constellation_content;

                TouziItemBean touziItemBean2 = new TouziItemBean();
                touziItemBean2.name = dataBean.house;
                touziItemBean2.picurl = dataBean.house_picurl;
                touziItemBean2.content = dataBean.house_content;

                TouziItemBean touziItemBean3 = new TouziItemBean();
                touziItemBean3.name = dataBean.planet;
                touziItemBean3.picurl = dataBean.planet_picurl;
                touziItemBean3.content = dataBean.planet_content;

                touziItemBeans.add(touziItemBean1);
                touziItemBeans.add(touziItemBean2);
                touziItemBeans.add(touziItemBean3);

                // setNewInstance keeps this list instance as the adapter's data, so later appends
                // to touziItemBeans change the adapter's data as well.
                itemAdapter.setNewInstance(touziItemBeans);

                // The header slots repeat the same three values: each name as text, with its
                // picture URL loaded into the image view next to it.
                binding.tv1.setText(dataBean.constellation);
                ImgLoader.display(mContext, dataBean.constellation_picurl, binding.iv1);
                binding.tv2.setText(dataBean.house);
                ImgLoader.display(mContext, dataBean.house_picurl, binding.iv2);
                binding.tv3.setText(dataBean.planet);
                ImgLoader.display(mContext, dataBean.planet_picurl, binding.iv3);

            }

            // Failures are ignored: no message and no retry, so the list and header stay empty.
            @Override
            public void onError(String msg) {

            }

            @Override
            public void onFinish(String data) {

            }
        });
    }
}
