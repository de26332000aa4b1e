/*
 * Fills one planet row: the Chinese planet name, a 逆 marker when Y.getInt of speed is below zero
 * and a blank otherwise, the sign name joined with 座 and house_deg, and house_id as text.
 */
package com.raldetix.xingpanapp.azxs.dati.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.raldetix.xingpanapp.azxs.dati.bean.DatiDetailBean;
import com.raldetix.xingpanapp.databinding.ZxsItemXingweiBinding;
import com.raldetix.xingpanapp.utils.Y;

public class XingAdapter extends BaseQuickAdapter<DatiDetailBean.DataBean.PlanetBean, BaseDataBindingHolder<ZxsItemXingweiBinding>> {

    public XingAdapter(int layoutResId) {super(layoutResId);}

    @Override
    protected void convert(BaseDataBindingHolder<ZxsItemXingweiBinding> holder, DatiDetailBean.DataBean.PlanetBean item) {

        ZxsItemXingweiBinding dataBinding = holder.getDataBinding();

        dataBinding.tv1.setText(item.planet_chinese);
        if (Y.getInt(item.speed) < 0) {
            dataBinding.tv4.setText("逆");
        } else {
            dataBinding.tv4.setText("");
        }

        // With the sample values sign_chinese 双子 and house_deg 13 this gives 双子座13; a null
        // house_deg appears as null.
        String str2 = item.sign.sign_chinese + "座" + item.house_deg;
        dataBinding.tv2.setText(str2);

        // Concatenating with an empty string turns the Integer into text; a null house_id shows as
        // the word null.
        String str3 = item.house_id + "";
        dataBinding.tv3.setText(str3);
    }

}
