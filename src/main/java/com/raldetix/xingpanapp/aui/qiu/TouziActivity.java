/*
 * Shows the dice result passed in as a JSON string: three tiles for constellation, house and
 * planet, then a list of detail entries fetched by dice id. The parsed result is kept in
 * touziBean, and both the detail request and the bottom button read it. The button goes to
 * WendaSelectActivity when the user is logged in, otherwise to LoginActivity. A closeWenti event
 * finishes the page.
 */
package com.raldetix.xingpanapp.aui.qiu;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.raldetix.xingpanapp.R;
import com.raldetix.xingpanapp.aui.LoginActivity;
import com.raldetix.xingpanapp.aui.wode.wenda.WendaSelectActivity;
import com.raldetix.xingpanapp.base.BaseVBActivity;
import com.raldetix.xingpanapp.base.CommonAppConfig;
import com.raldetix.xingpanapp.databinding.ActivityTouziJiezaBinding;
import com.raldetix.xingpanapp.event.EventMainModel;
import com.raldetix.xingpanapp.utils.glide.ImgLoader;
import com.raldetix.xingpanapp.utils.http.HttpCallback;
import com.raldetix.xingpanapp.utils.http.MyHttpUtil;

import java.util.ArrayList;
import java.util.List;

public class TouziActivity extends BaseVBActivity<ActivityTouziJiezaBinding> {

    @Override
    public boolean isShowBar() {
        return true;
    }

    private List<TouziItemBean> touziItemBeans = new ArrayList<>();
    private TouziItemAdapter itemAdapter;
    private TouziMsgBean.DataBean touziBean;

    public static void actionStart(Context context, String data) {
        Intent intent = new Intent(context, TouziActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The string travels under the "info" key that initData parses.
        intent.putExtra("info", data);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        binding.include.tvTitle.setText("骰子");
        binding.include.rlBack.setOnClickListener(v -> finish());
        binding.bottomBtn.setOnClickListener(v -> {
            if (CommonAppConfig.getInstance().isLogin()) {
                // Passes the result's order type and type ids with the fixed argument "1".
                WendaSelectActivity.actionStart(mContext, touziBean.order_type, touziBean.typeids,"1");
            } else {
                LoginActivity.actionStart(this);
            }
        });

        initData();
        initEvent();
    }


    private void initEvent() {
        EventMainModel.getInstance().closeWenti.observe(this, s -> {
            finish();
        });
    }

    private void initData() {
        String info = getIntent().getStringExtra("info");
        // Expects the JSON returned by TagCloudViewActivity's question request. touziBean is set
        // here, before the button or the detail request can read it.
        touziBean = JSON.parseObject(info, TouziMsgBean.class).data;
        binding.tv1.setText(touziBean.constellation);
        ImgLoader.display(mContext, touziBean.constellation_picurl, binding.iv1);
        binding.tv2.setText(touziBean.house);
        ImgLoader.display(mContext, touziBean.house_picurl, binding.iv2);
        binding.tv3.setText(touziBean.planet);
        ImgLoader.display(mContext, touziBean.planet_picurl, binding.iv3);

        // The detail request uses touziBean.dice_id, so it must follow the parse above.
        getData();
        initAdapter();
    }

    private void initAdapter() {
        itemAdapter = new TouziItemAdapter(R.layout.item_touzi_zixun);
        binding.rvContent.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvContent.setAdapter(itemAdapter);
    }

    private void getData() {
        MyHttpUtil.getTouziDetail(touziBean.dice_id, new HttpCallback() {
            @Override
            public void onSuccess(String msg1, String msg2) {
                TouziDetailBean touziDetailBean = JSON.parseObject(msg1, TouziDetailBean.class);
                TouziDetailBean.DataBean data = touziDetailBean.data;

                // Each item copies the name, picture URL and content lines of one section.
                TouziItemBean itemBean1 = new TouziItemBean();
                itemBean1.name = data.constellation;
                itemBean1.picurl = data.constellation_picurl;
                itemBean1.content = data.constellation_content;

                TouziItemBean itemBean2 = new TouziItemBean();
                itemBean2.name = data.house;
                itemBean2.picurl = data.house_picurl;
                itemBean2.content = data.house_content;

                TouziItemBean itemBean3 = new TouziItemBean();
                itemBean3.name = data.planet;
                itemBean3.picurl = data.planet_picurl;
                itemBean3.content = data.planet_content;

                // Items are listed as planet, constellation, house, unlike the tiles above, which
                // run constellation, house, planet.
                touziItemBeans.add(itemBean3);
                touziItemBeans.add(itemBean1);
                touziItemBeans.add(itemBean2);

                // Items are appended without clearing, so each success adds three more; the
                // request runs once per page here.
                itemAdapter.setNewInstance(touziItemBeans);

            }

            @Override
            public void onError(String msg) {
                // Errors only show a toast; this page shows no progress dialog, so onFinish has
                // nothing to close.
                Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFinish(String msg) {

            }
        });
    }
}
