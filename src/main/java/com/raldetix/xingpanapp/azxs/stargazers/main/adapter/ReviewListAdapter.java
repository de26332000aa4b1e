/*
 * Fills one review row per HuipingListBean.DataDataX.DataData: name, time, star rating, text,
 * avatar, a three-column tag grid, a reply line or its placeholder, and a hint icon chosen by the
 * privacy flag. Tapping the avatar opens UserInfoActivity for the reviewer, with the stargazer id
 * taken from the CommonAppConfig singleton rather than from the review.
 */
package com.raldetix.xingpanapp.azxs.stargazers.main.adapter;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.raldetix.xingpanapp.R;
import com.raldetix.xingpanapp.aui.adapter.ZixuanStargazerTagAdapter;
import com.raldetix.xingpanapp.azxs.stargazers.home.bean.HuipingListBean;
import com.raldetix.xingpanapp.azxs.stargazers.mine.activity.UserInfoActivity;
import com.raldetix.xingpanapp.base.CommonAppConfig;
import com.raldetix.xingpanapp.databinding.ItmeReviewListBinding;
import com.raldetix.xingpanapp.utils.TextUtil;
import com.raldetix.xingpanapp.utils.glide.ImgLoader;

public class ReviewListAdapter extends BaseQuickAdapter<HuipingListBean.DataDataX.DataData, BaseDataBindingHolder<ItmeReviewListBinding>> {


    public ReviewListAdapter(int layoutId) {
        super(layoutId);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItmeReviewListBinding> holder, HuipingListBean.DataDataX.DataData baseEntity) {
        ItmeReviewListBinding binding = holder.getDataBinding();
        // If the holder has no data binding, the row is left unbound.
        if (binding != null) {
            binding.tvName.setText(baseEntity.nickname);
            binding.tvTime.setText(baseEntity.create_time);
            binding.ratingBar.setRating(baseEntity.star_num);
            binding.tvCon.setText(baseEntity.content);
            ImgLoader.displayHead(getContext(), baseEntity.avatar, binding.ivHead);
            binding.ivHead.setOnClickListener(v ->
                    UserInfoActivity.actionStart(getContext(), String.valueOf(baseEntity.user_id), CommonAppConfig.getInstance().getStargazer_id()));
            // Each bind gives rvTag a new three-column GridLayoutManager and a new
            // ZixuanStargazerTagAdapter filled from LabArr, so a recycled row shows only this
            // review's tags.
            binding.rvTag.setLayoutManager(new GridLayoutManager(getContext(), 3));

            ZixuanStargazerTagAdapter adapter2 = new ZixuanStargazerTagAdapter(R.layout.item_zixun_stargazer_tag);
            binding.rvTag.setAdapter(adapter2);
            adapter2.setNewInstance(baseEntity.LabArr);
            // Both branches set both views. A zhui_content that TextUtil.isNull rejects shows
            // llLjhf and hides tvHuiping; otherwise llLjhf is hidden and the reply is shown after
            // the "达人回复：" prefix.
            if (TextUtil.isNull(baseEntity.zhui_content)) {
                binding.llLjhf.setVisibility(View.VISIBLE);
                binding.tvHuiping.setVisibility(View.GONE);
            } else {
                binding.llLjhf.setVisibility(View.GONE);
                binding.tvHuiping.setVisibility(View.VISIBLE);
                binding.tvHuiping.setText("达人回复：" + baseEntity.zhui_content);

            }

            // is_privacy 1 loads login_pwd_nor into ivHint, and any other value loads
            // login_pwd_sel.
            ImgLoader.displayHead(getContext(), baseEntity.is_privacy == 1 ? R.mipmap.login_pwd_nor : R.mipmap.login_pwd_sel, binding.ivHint);
        }
    }




}
