/*
 * Shows a star-chart answer for a record passed whole as a serializable intent extra, so no
 * network request is made. initView reads the record and fills the asker's name and avatar, plus a
 * fixed prefix joined to the creation time by " | ". It then lists the record's planet entries
 * through XingAdapter.
 */
package com.raldetix.xingpanapp.azxs.dati;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.raldetix.xingpanapp.R;
import com.raldetix.xingpanapp.azxs.dati.adapter.XingAdapter;
import com.raldetix.xingpanapp.azxs.dati.bean.DatiDetailBean;
import com.raldetix.xingpanapp.base.BaseVBActivity;
import com.raldetix.xingpanapp.databinding.ZxsActDatiXingpanBinding;
import com.raldetix.xingpanapp.utils.glide.ImgLoader;

import java.util.List;

public class DatiXingpanActivity extends BaseVBActivity<ZxsActDatiXingpanBinding> {

    private DatiDetailBean.DataBean data;

    public static void actionStart(Context context, DatiDetailBean.DataBean data) {
        Intent intent = new Intent(context, DatiXingpanActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Stored as a Serializable under "data", the key and type that initView reads back with
        // getSerializableExtra.
        intent.putExtra("data", data);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        binding.include.tvTitle.setText("星盘解答");
        binding.include.rlBack.setOnClickListener(v -> finish());

        // This needs the "data" extra set by actionStart; without it, data is null and the next
        // line throws.
        data = (DatiDetailBean.DataBean) getIntent().getSerializableExtra("data");
        binding.tvName.setText(data.nickname);
        ImgLoader.display(mContext, data.avatar, binding.ivHead);
        binding.tvInfo.setText("男" + " | " + data.create_time);

        initAdapter();
    }

    private void initAdapter() {
        List<DatiDetailBean.DataBean.PlanetBean> planet = data.planet;

        XingAdapter adapter = new XingAdapter(R.layout.zxs_item_xingwei);
        binding.rvContent.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvContent.setAdapter(adapter);

        // The planet list goes to the adapter as is; a null list shows no rows.
        adapter.setNewInstance(planet);
    }
}
