/*
 * Binds one list of users for several screens, chosen by the type given to the constructor: 1 and
 * 2 show a follow button beside tvSl, and 3 shows only the tvSl action with the "解除" label.
 * Tapping the row opens UserInfoActivity. The follow button and the tvSl action send requests
 * through WtHttpUtil, and the list changes only inside their success callbacks. Follow state is
 * held in each bean's is_attention_him string: convert reads it to pick the label, and the follow
 * callback flips it.
 */
package com.raldetix.xingpanapp.azxs.stargazers.mine.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.raldetix.xingpanapp.R;
import com.raldetix.xingpanapp.azxs.stargazers.mine.activity.UserInfoActivity;
import com.raldetix.xingpanapp.azxs.stargazers.mine.bean.FansItemBean;
import com.raldetix.xingpanapp.base.ABaseActivity;
import com.raldetix.xingpanapp.databinding.ItemMyFansBinding;
import com.raldetix.xingpanapp.ext.VoiceKt;
import com.raldetix.xingpanapp.utils.StringUtil;
import com.raldetix.xingpanapp.utils.TextUtil;
import com.raldetix.xingpanapp.utils.Y;
import com.raldetix.xingpanapp.utils.glide.ImgLoader;
import com.raldetix.xingpanapp.utils.http.HttpCallback;
import com.raldetix.xingpanapp.utils.http.WtHttpUtil;

import java.util.List;
import java.util.stream.Collectors;

public class MeFansAdapter extends BaseQuickAdapter<FansItemBean, BaseDataBindingHolder<ItemMyFansBinding>> {
    /**
     * Fixed at construction. convert compares it with 1, 2 and 3, and any other value gets the
     * same follow label as types 1 and 2.
     */
    private final int type;

    public MeFansAdapter(int layoutResId, int  type) {
        super(layoutResId);
        this.type = type;
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemMyFansBinding> holder, FansItemBean item) {
        ItemMyFansBinding dataBinding = holder.getDataBinding();
        if (dataBinding != null) {
            ImgLoader.displayHead(getContext(),item.avatar,dataBinding.ivHead);
            // Both user_id and stargazer_id are passed as strings, so the user screen gets both
            // ids of the tapped row.
            dataBinding.layoutMain.setOnClickListener(v-> UserInfoActivity.actionStart(getContext(),String.valueOf(item.user_id),String.valueOf(item.stargazer_id)));
            dataBinding.tvTitle.setText(item.nickname);
            dataBinding.tvTag.setText(item.user_tag);
            dataBinding.tvDate.setText(TextUtil.replaceEmpty(item.create_time));
            // sex 1 picks the zxs_nv icon; 0, 2 or any other value picks zxs_nan.
            if(item.sex == 1){
                dataBinding.ivSex.setImageResource(R.mipmap.zxs_nv);
            }else{
                dataBinding.ivSex.setImageResource(R.mipmap.zxs_nan);
            }
            if(type == 1){
                //我的粉丝
                dataBinding.tvGz.setText(item.is_attention_him.equals("0")?"+关注":"已关注");
                dataBinding.tvGz.setVisibility(View.VISIBLE);
                dataBinding.tvSl.setVisibility(View.VISIBLE);
            }else if(type == 2){
                //我的关注
                dataBinding.tvGz.setText(item.is_attention_him.equals("0")?"+关注":"已关注");
                dataBinding.tvGz.setVisibility(View.VISIBLE);
                dataBinding.tvSl.setVisibility(View.VISIBLE);
            }else if(type == 3){
                //我的黑名单
                dataBinding.tvSl.setText("解除");
                dataBinding.tvSl.setVisibility(View.VISIBLE);
                dataBinding.tvGz.setVisibility(View.GONE);
            }else{
                dataBinding.tvGz.setText(item.is_attention_him.equals("0")?"+关注":"已关注");
                dataBinding.tvSl.setVisibility(View.VISIBLE);
            }
            dataBinding.tvSl.setOnClickListener(v->{
                // On the blacklist screen a tap sends myBlackUser for this user and removes the
                // row when the request succeeds. On the other screens it passes the nickname, an
                // id built by StringUtil.contact from "user_" and user_id, and stargazer_id to
                // requestIsBlack.
                if(type == 3){
                    WtHttpUtil.myBlackUser(item.user_id+"", new HttpCallback() {
                        @Override
                        public void onError(String error) {
                            Y.t(error);
                        }
                        @Override
                        public void onSuccess(String result, String msg) {
                            remove(item);
                        }
                        @Override
                        public void onFinish(String msg) {
                        }
                    });
                }else{
                    VoiceKt.requestIsBlack(((ABaseActivity)getContext()), item.nickname, StringUtil.contact("user_",item.user_id+""), item.stargazer_id+"");
                }
            });
            dataBinding.tvGz.setOnClickListener(v->{
                WtHttpUtil.myAttentionUser(item.user_id+"", new HttpCallback() {
                    @Override
                    public void onError(String error) {
                        Y.t(error);
                    }
                    @Override
                    public void onSuccess(String result, String msg) {
                        // The filter collects every row with the same user_id, not only the tapped
                        // row, so a user listed twice changes in both rows at once. For example,
                        // two rows for user 7 that both hold "0" both become "1" after one
                        // successful call.
                        List<FansItemBean> list = getData().stream().filter(bean -> bean.user_id==(item.user_id)).collect(Collectors.toList());
                        if(list.size()>0){
                            for (int i = 0; i < list.size(); i++) {
                                FansItemBean fansItemBean = list.get(i);
                                // Toggles the state: "0" becomes "1" and any other value becomes
                                // "0". This matches the label rule in convert.
                                if(fansItemBean.is_attention_him.equals("0")){
                                    fansItemBean.is_attention_him = "1";
                                }else{
                                    fansItemBean.is_attention_him = "0";
                                }
                            }
                            // One full refresh after the loop redraws every row that changed. The
                            // size check skips the refresh when no row matched.
                            notifyDataSetChanged();
                        }
                    }
                    @Override
                    public void onFinish(String msg) {
                    }
                });
            });
        }
    }
}
