/*
 * Lets the user view and edit their profile: nickname, avatar, sex, and two on/off switches whose
 * server keys are user_fans_set and user_attention_set. On start the activity resolves a user id
 * and a stargazer id (from the launch intent, else from CommonAppConfig), fetches the current
 * profile, and copies it into the fields mHead, mName, mSex, isFans and isFollow and into the
 * views. Clicks on the switches, sex buttons and avatar chooser change only those fields and
 * icons. Nothing is sent until the confirm button runs sure(), which posts all fields at once. The
 * avatar can be a preset from a list returned with the profile, or a photo from the camera or
 * album; photos are uploaded first and the URL the server returns replaces mHead.
 */
package com.raldetix.xingpanapp.azxs.stargazers.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.angcyo.dsladapter.DslAdapter;
import com.angcyo.dsladapter.DslAdapterItem;
import com.blankj.utilcode.util.ScreenUtils;
import com.raldetix.xingpanapp.R;
import com.raldetix.xingpanapp.aui.adapter.UserInfoChaBean;
import com.raldetix.xingpanapp.base.BaseVBActivity;
import com.raldetix.xingpanapp.base.CommonAppConfig;
import com.raldetix.xingpanapp.databinding.ActUserInfoSetBinding;
import com.raldetix.xingpanapp.event.EventMainModel;
import com.raldetix.xingpanapp.utils.DialogUtils;
import com.raldetix.xingpanapp.utils.Y;
import com.raldetix.xingpanapp.utils.glide.ImgLoader;
import com.raldetix.xingpanapp.utils.http.HttpCallback;
import com.raldetix.xingpanapp.utils.http.MyHttpUtil;
import com.raldetix.xingpanapp.utils.picSelect.ImageResultCallback;
import com.raldetix.xingpanapp.utils.picSelect.MediaUtil;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import per.goweii.layer.core.Layer;
import per.goweii.layer.dialog.DialogLayer;

public class UserInfoSetActivity extends BaseVBActivity<ActUserInfoSetBinding> {

    /**
     * Set to 0 or 1 by the two sex buttons and sent as the sex value; initData sets it to 1 until
     * the profile loads.
     */
    private int mSex;
    /**
     * Avatar URL sent by sure(). It is replaced by the loaded profile, a preset pick or the
     * view_url returned after an upload, and it is compared with preset URLs to mark one as
     * already selected.
     */
    private String mHead = "";
    private String mName;
    /**
     * The switch states are kept as 0 or 1 and sent as user_fans_set and user_attention_set. When
     * loaded, any nonzero value shows the set_swich_1 icon.
     */
    private int isFans;
    private int isFollow;
    private UserInfoChaBean.DataBean mUserBean;
    private String userId = "";
    private String stargazerId = "";
    /**
     * Preset avatars are filled only by the request that sends both ids. After the userId-only
     * request this stays null, so the preset option then does nothing.
     */
    private List<UserInfoChaBean.DataBean.AvatarArr> mAvatarArrs;
    /**
     * Request map reused by getData and cleared before each fill; sure() builds its own local map
     * instead.
     */
    private Map<String, String> map = new HashMap<>();

    /**
     * Starts the screen for the given ids. FLAG_ACTIVITY_NEW_TASK lets a non-activity Context
     * start it.
     */
    public static void actionStart(Context context, String userId, String stargazerId) {
        Intent intent = new Intent(context, UserInfoSetActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("userId", userId);
        intent.putExtra("stargazerId", stargazerId);
        context.startActivity(intent);
    }

    /**
     * Passes no extras, so initView falls back to the ids stored in CommonAppConfig.
     */
    public static void actionStart(Context context) {
        Intent intent = new Intent(context, UserInfoSetActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        binding.include.tvTitle.setText("个人资料设置");
        binding.include.rlBack.setOnClickListener(view -> finish());
        binding.ivSelectFans.setOnClickListener(view -> selectFans());
        binding.ivSelectFollow.setOnClickListener(view -> selectFollow());
        binding.btnHead.setOnClickListener(view -> selectHead());
        binding.btnSexNan.setOnClickListener(view -> selectSex(0));
        binding.btnSexNv.setOnClickListener(view -> selectSex(1));
        binding.btnSure.setOnClickListener(view -> sure());
        // A missing or empty extra falls back to the stored uid. If that is also empty, the
        // extra's own value, which may be null, is kept.
        userId = getIntent().getStringExtra("userId");
        if (TextUtils.isEmpty(userId)) {
            if (!TextUtils.isEmpty(CommonAppConfig.getInstance().getUid())) {
                userId = CommonAppConfig.getInstance().getUid();
            }
        }
        stargazerId = getIntent().getStringExtra("stargazerId");
        if (TextUtils.isEmpty(stargazerId)) {
            if (!TextUtils.isEmpty(CommonAppConfig.getInstance().getStargazer_id())) {
                stargazerId = CommonAppConfig.getInstance().getStargazer_id();
            }
        }
        // Defaults are set before the request, so the fields hold values until the profile
        // response overwrites them.
        initData();
        getData();
    }

    private void initData() {
        mSex = 1;
        isFollow = 0;
        isFans = 0;
    }

    /**
     * Chooses the request by which ids are non-null: with both ids it uses the map-based
     * getUserPage, otherwise only userId. Both success paths copy the same profile fields into
     * state and views.
     */
    private void getData() {
        if (userId != null && stargazerId != null) {

            showProgressDialog();
            map.clear();
            map.put("user_id", userId);
            map.put("stargazer_id", stargazerId);
            MyHttpUtil.getUserPage(map, new HttpCallback() {
                @Override
                public void onSuccess(String data, String msg) {
                    UserInfoChaBean chaBean = JSON.parseObject(data, UserInfoChaBean.class);
                    mUserBean = chaBean.data;
                    // Only this branch stores the preset avatar list.
                    mAvatarArrs = chaBean.data.avatar_arr;
                    mHead = mUserBean.avatar;
                    ImgLoader.displayHead(mContext, mUserBean.avatar, binding.ivHead);
                    mName = mUserBean.nickname;
                    binding.edName.setText(mUserBean.nickname);
                    isFans = mUserBean.user_fans_set;
                    if (isFans == 0) {
                        binding.ivSelectFans.setImageResource(R.mipmap.set_swich_0);
                    } else {
                        binding.ivSelectFans.setImageResource(R.mipmap.set_swich_1);
                    }
                    isFollow = mUserBean.user_attention_set;
                    if (isFollow == 0) {
                        binding.ivSelectFollow.setImageResource(R.mipmap.set_swich_0);
                    } else {
                        binding.ivSelectFollow.setImageResource(R.mipmap.set_swich_1);
                    }
                    // Going through selectSex updates both sex icons as well as mSex.
                    selectSex(mUserBean.sex);
                }

                // There is no profile to edit without this data, so the screen shows the message
                // and closes.
                @Override
                public void onError(String msg) {
                    Y.t(msg);
                    finish();
                }

                @Override
                public void onFinish(String data) {
                    dismissProgressDialog();
                }
            });
        } else if (userId != null) {
            MyHttpUtil.getUserPage(userId, new HttpCallback() {
                @Override
                public void onSuccess(String data, String msg) {
                    UserInfoChaBean chaBean = JSON.parseObject(data, UserInfoChaBean.class);
                    mUserBean = chaBean.data;
                    mHead = mUserBean.avatar;
                    ImgLoader.displayHead(mContext, mUserBean.avatar, binding.ivHead);
                    mName = mUserBean.nickname;
                    binding.edName.setText(mUserBean.nickname);
                    isFans = mUserBean.user_fans_set;
                    if (isFans == 0) {
                        binding.ivSelectFans.setImageResource(R.mipmap.set_swich_0);
                    } else {
                        binding.ivSelectFans.setImageResource(R.mipmap.set_swich_1);
                    }
                    isFollow = mUserBean.user_attention_set;
                    if (isFollow == 0) {
                        binding.ivSelectFollow.setImageResource(R.mipmap.set_swich_0);
                    } else {
                        binding.ivSelectFollow.setImageResource(R.mipmap.set_swich_1);
                    }
                    selectSex(mUserBean.sex);
                }

                // A failure in this branch is silent and leaves the defaults from initData in
                // place.
                @Override
                public void onError(String msg) {

                }

                @Override
                public void onFinish(String data) {
                    dismissProgressDialog();
                }
            });
        }
    }


    /**
     * A value of 1 marks the ivSexNv icon as selected and the other as unselected. Any other
     * value, including 0, does the reverse. mSex keeps whatever value the server sent.
     */
    private void selectSex(int sex) {
        mSex = sex;
        if (mSex == 1) {
            binding.ivSexNan.setImageResource(R.mipmap.danan_select_nor);
            binding.ivSexNv.setImageResource(R.mipmap.danan_select_sel);
        } else {
            binding.ivSexNan.setImageResource(R.mipmap.danan_select_sel);
            binding.ivSexNv.setImageResource(R.mipmap.danan_select_nor);
        }

    }

    /**
     * Offers three choices. Camera and album both deliver to mImageResultCallback, which uploads
     * the photo. The preset option opens a three-column grid of mAvatarArrs and does nothing when
     * that list is null or empty.
     */
    private void selectHead() {
        DialogUtils.showStringArrayDialog(mContext, new Integer[]{R.string.av_profile, R.string.alumb, R.string.camera}, (name, tag) -> {
            if (tag == R.string.camera) {
                MediaUtil.getImageByCamera(this, true, mImageResultCallback);
            } else {
                if (tag == R.string.av_profile) {
                    if (mAvatarArrs != null && mAvatarArrs.size() > 0) {
                        DialogLayer dialog = new DialogLayer(this);
                        dialog.setContentView(R.layout.dialog_select_avprofile)
                                .setBackgroundDimDefault()
                                .setGravity(Gravity.CENTER)
                                .addOnClickToDismissListener(R.id.iv_close)
                                .addOnShowListener(new Layer.OnShowListener() {
                                    @Override
                                    public void onPreShow(Layer layer) {

                                    }

                                    @Override
                                    public void onPostShow(Layer layer) {
                                        RecyclerView rv = layer.findViewById(R.id.rv_layout);
                                        rv.setLayoutManager(new GridLayoutManager(UserInfoSetActivity.this, 3));
                                        DslAdapter adapter = new DslAdapter();
                                        adapter.getItemSelectorHelper().setSelectorModel(1);
                                        for (int i = 0; i < mAvatarArrs.size(); i++) {
                                            UserInfoChaBean.DataBean.AvatarArr bean = mAvatarArrs.get(i);
                                            DslAdapterItem item = new DslAdapterItem();
                                            // Each item is tagged with its index and starts
                                            // selected when its URL equals the current mHead.
                                            item.setItemTag(String.valueOf(i));
                                            boolean isSelectItem = bean.getPicurl().equals(mHead);
                                            item.setItemIsSelected(isSelectItem);
                                            item.setItemLayoutId(R.layout.item_select_av);
                                            item.setItemBindOverride((itemHolder, itemPosition, adapterItem, payloads) -> {
                                                ImageView ivAv = itemHolder.img(R.id.iv_av);
                                                ImgLoader.displayHead(UserInfoSetActivity.this, bean.getPicurl(), ivAv);
                                                // Each cell is a third of the screen width after 44
                                                // px are taken off; for example, a 1080 px screen
                                                // gives (1080 - 44) / 3 = 345. The height equals the
                                                // width, so the cells are square.
                                                int width = (ScreenUtils.getScreenWidth() - 44) / 3;
                                                int height = width * 55 / 55;
                                                ViewGroup.LayoutParams layoutParams = ivAv.getLayoutParams();
                                                layoutParams.width = width;
                                                layoutParams.height = height;
                                                ivAv.setLayoutParams(layoutParams);
                                                ImageView itemSelect = itemHolder.img(R.id.select_check);
                                                // The check icon shows the item's selection state at
                                                // the time it is bound.
                                                itemSelect.setImageResource(item.getItemIsSelected() ? R.mipmap.wallet_select_sel : R.mipmap.wallet_select_nor);
                                                return null;
                                            });
                                            item.setItemData(bean);
                                            // A tap stores that preset URL as mHead, shows it in
                                            // the header and closes the dialog. The server gets
                                            // the change only when sure() runs.
                                            item.setItemClick(v -> {
                                                mHead = bean.getPicurl();
                                                item.updateItemSelector(!item.getItemIsSelected(), false);
                                                ImgLoader.display(mContext, mHead, binding.ivHead);
                                                layer.dismiss();
                                                return null;
                                            });
                                            adapter.addLastItem(item);
                                        }
                                        rv.setAdapter(adapter);
                                    }
                                })
                                .show();
                    }
                } else {
                    MediaUtil.getImageByAlumb(this, true, mImageResultCallback);
                }
            }
        });
    }

    /**
     * Flips 1 to 0 and any other value to 1, and sets the icon to match.
     */
    private void selectFollow() {
        if (isFollow == 1) {
            isFollow = 0;
            binding.ivSelectFollow.setImageResource(R.mipmap.set_swich_0);
        } else {
            isFollow = 1;
            binding.ivSelectFollow.setImageResource(R.mipmap.set_swich_1);
        }
    }

    private void selectFans() {
        if (isFans == 1) {
            isFans = 0;
            binding.ivSelectFans.setImageResource(R.mipmap.set_swich_0);
        } else {
            isFans = 1;
            binding.ivSelectFans.setImageResource(R.mipmap.set_swich_1);
        }
    }

    /**
     * Trims the nickname and removes every space, so " a b " becomes "ab". An empty result shows a
     * toast and stops before any request is made.
     */
    private void sure() {
        mName = binding.edName.getText().toString().trim();
        mName = mName.replace(" ", "");
        if (TextUtils.isEmpty(mName)) {
            Y.t("请输入用户昵称");
            return;
        }
        showProgressDialog();
        Map<String, String> map = new HashMap<>();
        map.put("user_attention_set", String.valueOf(isFollow));
        map.put("user_fans_set", String.valueOf(isFans));
        map.put("sex", String.valueOf(mSex));
        map.put("avatar", mHead);
        map.put("nickname", mName);
        // Sends all five fields in one call, so values the user did not change are sent again as
        // they were loaded.
        MyHttpUtil.updateDetailUser(map, new HttpCallback() {
            @Override
            public void onSuccess(String data, String msg) {
                // Sets userUpData on the shared EventMainModel so its observers can refresh the
                // profile, then closes this screen.
                EventMainModel.getInstance().userUpData.setValue("upData");
                Y.t(msg);
                finish();
            }

            @Override
            public void onError(String msg) {
                // On failure the screen stays open, so the user can try again.
                Y.t(msg);
            }

            @Override
            public void onFinish(String data) {
                dismissProgressDialog();
            }
        });
    }


    //图片选择回调
    private final ImageResultCallback mImageResultCallback = new ImageResultCallback() {
        @Override
        public void beforeCamera() {
        }

        @Override
        public void onSuccess(final File file) {
            // A null file is ignored, and no progress dialog is shown.
            if (file != null) {
                showProgressDialog();
                MyHttpUtil.upLoad(file, new HttpCallback() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        // mHead takes the server's view_url, while the header shows the local file
                        // instead of that URL.
                        mHead = JSON.parseObject(data).getString("view_url");
                        ImgLoader.display(mContext, file, binding.ivHead);
                    }

                    @Override
                    public void onError(String msg) {
                        Y.t(msg);
                    }

                    @Override
                    public void onFinish(String data) {
                        dismissProgressDialog();
                    }
                });
            }
        }

        @Override
        public void onFailure() {
        }
    };
}
