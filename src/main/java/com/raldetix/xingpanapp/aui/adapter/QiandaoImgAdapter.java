/*
 * Lists mood choices where each data element is an Integer index from 0 to 9, mapped in the switch
 * to an image and a label. setSelect records one chosen index and redraws the list, so only the
 * element whose value equals it gets the highlight background. The comparison uses the element's
 * value, not its adapter position.
 */
package com.raldetix.xingpanapp.aui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.raldetix.xingpanapp.R;
import com.raldetix.xingpanapp.databinding.ItemQiandaoImgBinding;

public class QiandaoImgAdapter extends BaseQuickAdapter<Integer, BaseDataBindingHolder<ItemQiandaoImgBinding>> {

    /**
     * -1 matches none of the values 0 to 9, so nothing starts highlighted.
     */
    private int select = -1;

    public QiandaoImgAdapter(int layoutResId ) {
        super(layoutResId);
    }

    /**
     * Redraws every row so the old highlight clears. For example, going from 2 to 5 removes the
     * background from the element 2 and adds it to the element 5.
     */
    public void setSelect(int position) {
        select = position;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemQiandaoImgBinding> holder, Integer position) {
        ItemQiandaoImgBinding binding = holder.getDataBinding();
        if (binding != null) {
            // Integer == int unboxes the element, so this compares values.
            if(position == select){
                binding.llMain.setBackgroundResource(R.mipmap.qiandao_select);
            } else {
                // Clearing the background removes a highlight left on a recycled row.
                binding.llMain.setBackground(null);
            }
            // Each case sets the image and its matching label together. The same index is what
            // QiandaoAdapter later uses to draw the chosen mood.
            switch (position){
                case 0:
                    binding.ivImg.setImageResource(R.mipmap.qiandao0);//开心
                    binding.tvText.setText("开心");
                    break;
                case 1:
                    binding.ivImg.setImageResource(R.mipmap.qiandao1);//甜蜜
                    binding.tvText.setText("甜蜜");
                    break;
                case 2:
                    binding.ivImg.setImageResource(R.mipmap.qiandao2);//冲鸭
                    binding.tvText.setText("冲鸭");
                    break;
                case 3:
                    binding.ivImg.setImageResource(R.mipmap.qiandao3);//悠闲
                    binding.tvText.setText("悠闲");
                    break;
                case 4:
                    binding.ivImg.setImageResource(R.mipmap.qiandao4);//平淡
                    binding.tvText.setText("平淡");
                    break;
                case 5:
                    binding.ivImg.setImageResource(R.mipmap.qiandao5);//疲惫
                    binding.tvText.setText("疲惫");
                    break;
                case 6:
                    binding.ivImg.setImageResource(R.mipmap.qiandao6);//焦虑
                    binding.tvText.setText("焦虑");
                    break;
                case 7:
                    binding.ivImg.setImageResource(R.mipmap.qiandao7);//压抑
                    binding.tvText.setText("压抑");
                    break;
                case 8:
                    binding.ivImg.setImageResource(R.mipmap.qiandao8);//难过
                    binding.tvText.setText("难过");
                    break;
                case 9:
                    binding.ivImg.setImageResource(R.mipmap.qiandao9);//生气
                    binding.tvText.setText("生气");
                    break;
            }
        }
    }
}
