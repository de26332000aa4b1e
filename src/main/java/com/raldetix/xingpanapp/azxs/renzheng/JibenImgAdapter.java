/*
 * Binds one image tile. With an image, it shows the close button and loads file, or img when file
 * is null; without one, it shows the add drawable and hides the close button.
 */
package com.raldetix.xingpanapp.azxs.renzheng;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.raldetix.xingpanapp.R;
import com.raldetix.xingpanapp.azxs.renzheng.bean.JibenImgBean;
import com.raldetix.xingpanapp.databinding.ZxsItemRenzhengJibenBinding;
import com.raldetix.xingpanapp.utils.glide.ImgLoader;

public class JibenImgAdapter extends BaseQuickAdapter<JibenImgBean, BaseDataBindingHolder<ZxsItemRenzhengJibenBinding>> {

    public JibenImgAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ZxsItemRenzhengJibenBinding> holder, JibenImgBean item) {

        ZxsItemRenzhengJibenBinding dataBinding = holder.getDataBinding();

        // When the holder has no binding, it returns early and leaves the row as it was.
        if (dataBinding == null) return;

        if (item.haveFile) {

            dataBinding.ivClose.setVisibility(View.VISIBLE);
            if (item.file == null) {
                ImgLoader.display(getContext(), item.img, dataBinding.ivMain);
            } else {
                ImgLoader.display(getContext(), item.file, dataBinding.ivMain);
            }
        } else {
            // INVISIBLE rather than GONE keeps the close button's space, so the tile's layout is
            // the same in both states.
            dataBinding.ivClose.setVisibility(View.INVISIBLE);
            dataBinding.ivMain.setImageResource(R.mipmap.renzheng_add);
        }

    }
}
