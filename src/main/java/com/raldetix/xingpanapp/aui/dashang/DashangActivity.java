/*
 * Gift screen for one stargazer: it shows the stargazer's profile, a three-column grid of gifts
 * and the current zuan balance, and sends the selected gift. initView reads the extras, builds the
 * adapter and fetches the profile, and onResume reloads the gift list and the balance each time
 * the screen comes back. sure() checks that a gift is selected and that the balance covers its
 * price, then calls dashang; on success it lowers the balance locally and plays the gift animation
 * in a dialog. When the reward extra is true, tapping a gift returns it to the caller with result
 * code 3333 instead.
 */
package com.raldetix.xingpanapp.aui.dashang;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.raldetix.xingpanapp.R;
import com.raldetix.xingpanapp.aui.wode.WalletActivity;
import com.raldetix.xingpanapp.azxs.stargazers.mine.bean.StargazerInfoBean;
import com.raldetix.xingpanapp.base.BaseVBActivity;
import com.raldetix.xingpanapp.databinding.ActLiwuDashangBinding;
import com.raldetix.xingpanapp.dialog.TishiDialog;
import com.raldetix.xingpanapp.utils.DialogUtils;
import com.raldetix.xingpanapp.utils.Y;
import com.raldetix.xingpanapp.utils.glide.ImgLoader;
import com.raldetix.xingpanapp.utils.http.HttpCallback;
import com.raldetix.xingpanapp.utils.http.MyHttpUtil;

import java.util.List;

import per.goweii.layer.core.Layer;
import per.goweii.layer.dialog.DialogLayer;

/**
 * 描述：打赏
 */
public class DashangActivity extends BaseVBActivity<ActLiwuDashangBinding> {

    /**
     * Created once in initView and filled by getData on every resume.
     */
    private DashangAdapter dashangAdapter;
    /**
     * Set from the server in getData and lowered locally by getZuan after each successful send.
     */
    private int zuan;//账户特权钻石
    private String stargazer_id;//当前星象师ID
    /**
     * Stays null until a grid item is tapped; sure() refuses to send while it is null.
     */
    private DashangBean.DataBean.GiftBean selectBean;
    /**
     * The same list handed to the adapter, so a click position indexes it directly.
     */
    private List<DashangBean.DataBean.GiftBean> gifts;
    private boolean reward = false;//是否是奖赏星象师

    /**
     * FLAG_ACTIVITY_NEW_TASK allows starting from a non-Activity context; no reward extra is set
     * here, so screens opened this way run in normal send mode.
     */
    public static void actionStart(Context mContext, String stargazer_id) {
        Intent intent = new Intent(mContext, DashangActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("stargazer_id", stargazer_id);
        mContext.startActivity(intent);
    }

    @Override
    protected void initView() {
        binding.include.tvTitle.setText("打赏");
        binding.include.rlBack.setOnClickListener(v -> {
            finish();
        });
        binding.btnSure.setOnClickListener(v -> {
            sure();
        });

        // Read before the profile request that uses it; if the extra is missing, null is passed on
        // unchanged.
        stargazer_id = getIntent().getStringExtra("stargazer_id");
        //是否奖赏星象师过来的
        reward = getIntent().getBooleanExtra("reward",false);
        // The adapter must exist before getData calls setNewInstance on it.
        initAdapter();
        getStargazer();//获取星象师信息
    }

    //获取星象师信息
    private void getStargazer() {
        // On success it fills avatar, nickname, tag and intro; failures are ignored and the header
        // stays empty.
        MyHttpUtil.getStargazerInfo(stargazer_id, new HttpCallback() {
            @Override
            public void onSuccess(String data, String dataJson) {
                StargazerInfoBean response = JSON.parseObject(data, StargazerInfoBean.class);

                ImgLoader.displayHead(mContext, response.data.avatar, binding.ivHead);
                binding.tvName.setText(response.data.nickname);
                String tag_title = response.data.tag_title;
                // INVISIBLE instead of GONE keeps the tag's space, so the header layout does not
                // shift when no tag is sent.
                if (TextUtils.isEmpty(tag_title)) {
                    binding.tvTag.setVisibility(View.INVISIBLE);
                } else {
                    binding.tvTag.setVisibility(View.VISIBLE);
                    binding.tvTag.setText(tag_title);
                }
                binding.tvQianming.setText(response.data.intro);
            }

            @Override
            public void onFinish(String data) {

            }

            @Override
            public void onError(String msg) {

            }
        });
    }

    //打赏
    private void sure() {

        if (selectBean == null) {
            Y.t("请选择要打赏的礼物");
            return;
        }
        // The price string is converted with Y.getInt and compared with the balance; for example,
        // price 50 against zuan 30 shows the recharge prompt.
        int price = Y.getInt(selectBean.price);

        // Strictly greater blocks the send, so a price equal to the balance still goes through (30
        // against 30 is allowed).
        if (price > zuan) {
            TishiDialog tishiDialog = DialogUtils.showTsQuan(mContext, "阳光值不足，请充值");
            tishiDialog.setConfirm("去充值");
            tishiDialog.setmListener(new TishiDialog.TishiDialogListener() {
                @Override
                public void onClickConfirm(View view, TishiDialog dialog) {
                    // After the user returns from the wallet, onResume refetches the balance, so a
                    // recharge becomes visible here.
                    WalletActivity.actionStart(mContext);
                }

                @Override
                public void onClickCancel(View view, TishiDialog dialog) {

                }

                @Override
                public void onDismiss(TishiDialog dialog) {

                }
            });
            return;
        }
        // Paired with dismissProgressDialog in onFinish, which closes the dialog on both success
        // and error.
        showProgressDialog();
        MyHttpUtil.dashang(stargazer_id, selectBean.gift_id, new HttpCallback() {
            @Override
            public void onSuccess(String data, String dataJson) {
                // The balance is lowered locally instead of refetched: zuan 100 and price 30 show
                // 70 right away.
                binding.tvMoney.setText(getZuan(selectBean.price));
                // Shows the server's dataJson text as a toast.
                Y.t(dataJson);

                // The dialog shows the gift picture; touching outside, pressing back or tapping
                // iv_close dismisses it.
                DialogLayer dialogLayer = new DialogLayer(DashangActivity.this);
                dialogLayer.setContentView(R.layout.dialog_ani_img)
                        .setBackgroundDimDefault()
                        .setCancelableOnTouchOutside(true)
                        .setCancelableOnKeyBack(true)
                        .addOnClickToDismissListener(R.id.iv_close)
                        .addOnShowListener(new Layer.OnShowListener() {
                            @Override
                            public void onPreShow(Layer layer) {
                            }

                            @Override
                            public void onPostShow(Layer layer) {
                                ImageView mIv = layer.findViewById(R.id.img_gif);
                                // The picture is loaded only after the layer is shown, because
                                // img_gif exists only once the content view is attached.
                                Glide.with(DashangActivity.this).load(selectBean.picurl)
                                        .listener(new RequestListener<Drawable>() {
                                            @Override
                                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                                // Returning false lets Glide handle the failure as
                                                // usual; no animation starts, so the dialog stays
                                                // until the user closes it.
                                                return false;
                                            }

                                            @Override
                                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                                //动图只显示一遍
                                                Animation anim = AnimationUtils.loadAnimation(mIv.getContext(), R.anim.scale_anim);
                                                anim.setAnimationListener(new Animation.AnimationListener() {
                                                    @Override
                                                    public void onAnimationStart(Animation animation) {
                                                    }

                                                    @Override
                                                    public void onAnimationEnd(Animation animation) {
                                                        // Closes the dialog as soon as the one-time scale
                                                        // animation ends.
                                                        layer.dismiss();
                                                    }

                                                    @Override
                                                    public void onAnimationRepeat(Animation animation) {
                                                    }
                                                });
                                                mIv.startAnimation(anim);
                                                // Returning false lets Glide still put the drawable
                                                // into mIv while the animation runs.
                                                return false;
                                            }
                                        }).into(mIv);
                            }
                        })
                        .show();
            }

            @Override
            public void onFinish(String data) {
                dismissProgressDialog();
            }

            @Override
            public void onError(String msg) {
                // On failure only the message is shown; the balance and the selection are left as
                // they were.
                Y.t(msg);
            }
        });
    }

    /**
     * Mutates zuan as well as returning it as text, so each call subtracts again; it is called
     * once per successful send.
     */
    private String getZuan(String price) {
        zuan = zuan - Y.getInt(price);
        return zuan + "";
    }

    /**
     * Replaces both the gift list and the balance from the server; errors are ignored, so the old
     * values stay on screen.
     */
    private void getData() {
        MyHttpUtil.getDashangList(new HttpCallback() {
            @Override
            public void onSuccess(String data, String dataJson) {

                DashangBean response = JSON.parseObject(data, DashangBean.class);
                gifts = response.data.gift;
                // The adapter and the click handler share this list, so positions stay in step.
                dashangAdapter.setNewInstance(gifts);

                zuan = Y.getInt(response.data.zuan_integral);
                binding.tvMoney.setText(zuan + "");
            }

            @Override
            public void onFinish(String data) {

            }

            @Override
            public void onError(String msg) {

            }
        });
    }

    private void initAdapter() {
        dashangAdapter = new DashangAdapter(R.layout.item_dashang);
        // Three gifts per row.
        binding.rvContent.setLayoutManager(new GridLayoutManager(mContext, 3));
        binding.rvContent.setAdapter(dashangAdapter);

        dashangAdapter.setOnItemClickListener((adapter, view, position) -> {

            // The position comes from the adapter whose data is gifts, so it is a valid index into
            // that list.
            selectBean = gifts.get(position);
            // Moves the highlight to the tapped item.
            dashangAdapter.setCount(position);

            if (reward) {//是否是奖赏星象师过来的
                //返回奖赏结果
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // The gift goes into a Bundle under "data", and that Bundle goes into the Intent
                // also under "data", so the caller must unwrap the Bundle first.
                bundle.putSerializable("data",selectBean);
                intent.putExtra("data",bundle);
                // Result code 3333 is set only here; a normal back press sets no result.
                setResult(3333,intent);
                finish();
            }

        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not just once, so the balance and the list refresh after visiting
        // the wallet.
        getData();
    }
}
