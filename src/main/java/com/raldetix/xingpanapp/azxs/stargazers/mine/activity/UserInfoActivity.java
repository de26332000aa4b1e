/*
 * Shows a user's profile page and lets the viewer message, follow, block, report or set a remark
 * on that user. actionStart puts the two ids in the intent, and initView reads them and calls
 * getData. getData strips any prefix up to the first underscore, posts whichever ids are
 * non-empty, and fills the views and the shared data field from the response. The message, follow,
 * block and fans handlers do nothing until data is set, and their success callbacks flip a local
 * flag and relabel the button without reloading. dispatchTouchEvent records the last touch-down
 * point so the popup menu opens where the finger landed.
 */
package com.raldetix.xingpanapp.azxs.stargazers.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSON;
import com.raldetix.xingpanapp.R;
import com.raldetix.xingpanapp.aui.LoginActivity;
import com.raldetix.xingpanapp.aui.adapter.UserInfoChaBean;
import com.raldetix.xingpanapp.base.BaseVBActivity;
import com.raldetix.xingpanapp.base.CommonAppConfig;
import com.raldetix.xingpanapp.databinding.ActUserHomePageBinding;
import com.raldetix.xingpanapp.dialog.ReportDialog;
import com.raldetix.xingpanapp.event.EventMainModel;
import com.raldetix.xingpanapp.ext.VoiceKt;
import com.raldetix.xingpanapp.utils.SpUtil;
import com.raldetix.xingpanapp.utils.Y;
import com.raldetix.xingpanapp.utils.glide.ImgLoader;
import com.raldetix.xingpanapp.utils.http.HttpCallback;
import com.raldetix.xingpanapp.utils.http.LxsHttpUtil;
import com.raldetix.xingpanapp.utils.http.MyHttpUtil;
import com.raldetix.xingpanapp.utils.http.WtHttpUtil;
import com.noober.menu.FloatMenu;

import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imlib.model.UserInfo;

import java.util.HashMap;
import java.util.Map;

public class UserInfoActivity extends BaseVBActivity<ActUserHomePageBinding> {

    /**
     * Holds the bare id once getData has run, because getData cuts everything up to the first
     * underscore, so "user_42" becomes "42".
     */
    private String userId = "";
    /**
     * Normalized by getData the same way as userId; requestFollow needs it non-empty.
     */
    private String stargazerId  = "";
    /**
     * Null until the first getUserPage response arrives; the follow, block and remark callbacks
     * read and change its flags in place.
     */
    private UserInfoChaBean.DataBean data;
    /**
     * Request body shared by getData and requestFollow, each of which clears it before filling it.
     */
    private Map<String, String> map = new HashMap<>();
    /**
     * Screen coordinates of the last ACTION_DOWN, used as the anchor when the FloatMenu is shown.
     */
    private final Point point = new Point();
    private UserInfo userInfo;
    private boolean isMine; // 是不是自己

    /**
     * FLAG_ACTIVITY_NEW_TASK lets callers start this screen from a non-activity Context.
     */
    public static void actionStart(Context context, String userId, String stargazerId) {
        Intent intent = new Intent(context, UserInfoActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("userId", userId);
        intent.putExtra("stargazerId", stargazerId);

        context.startActivity(intent);
    }
    @Override
    protected void initView() {
        // 返回
        binding.rlBack.setOnClickListener(view -> {
            finish();
        });
        // 更多
        binding.rlMore.setOnClickListener(view -> {
            tanchuang();
        });
        // 私信
        binding.tvPrivate.setOnClickListener(view -> {
            if (data != null) {
                // 检测黑名单
                VoiceKt.requestIsBlack(this, data.nickname, userId, stargazerId);
            }
        });
        // 关注
        binding.tvFollow.setOnClickListener(view -> {
            if (data != null) {
                requestFollow();
            }
        });
        // 拉黑
        binding.tvBlack.setOnClickListener(v -> {
            if (data != null) {
                requestBlack();
            }
        });
        binding.ivMore.setColorFilter(0xffffffff);

        String shenfen = CommonAppConfig.getInstance().getShenfen();
        String uid = CommonAppConfig.getInstance().getUid();
        // These extras are null when the caller omitted them, and getData tolerates that.
        userId = getIntent().getStringExtra("userId");
        stargazerId = getIntent().getStringExtra("stargazerId");

        // Runs before isMine is computed because getData strips the prefix synchronously before
        // sending the request, so the comparison below sees "42" rather than "user_42".
        getData();

        // 判断身份和uid，如果点击自己，不能改备注
        isMine = shenfen.equals("1") && uid.equals(userId);

        // On one's own page the more button is hidden, so the popup menu is only reached for other
        // users.
        if (isMine) {
            binding.rlMore.setVisibility(View.GONE);
        }

        // 粉丝
        binding.llFansi.setOnClickListener(v -> {
            // The stargazer id is read at click time, so the check follows the current login
            // rather than the state when the page opened.
            String star_id = CommonAppConfig.getInstance().getStargazer_id();
            // 占星师身份不能点击
            if (TextUtils.isEmpty(star_id)) {
                clickFans();
            }
        });
    }

    /**
     * The same call serves both block and unblock; the new state is inferred by flipping the local
     * flag, not read from the response.
     */
    private void requestBlack() {
        if (!userId.isEmpty()) {
            WtHttpUtil.myBlackUser(userId, new HttpCallback() {
                @Override
                public void onSuccess(String code, String msg) {
                    // For example, is_black_him 0 becomes 1 and the button shows "已拉黑"; a second
                    // successful tap turns it back to 0 and "拉黑".
                    if (data.is_black_him == 0) {
                        data.setIs_black_him(1);
                        binding.tvBlack.setText("已拉黑");
                    } else {
                        data.setIs_black_him(0);
                        binding.tvBlack.setText("拉黑");
                    }

                }

                @Override
                public void onError(String msg) {
                    Y.t(msg);
                }

                @Override
                public void onFinish(String finish) {

                }
            });
        }
    }
    /**
     * 点击粉丝
     */
    private void clickFans() {
        // Before the profile loads there is no fans setting to check, so the tap is ignored.
        if (data == null) return;
        //0禁止点击  1开放点击
        if (data.user_fans_set == 1) {
            OtherFansActivity.actionStart(mContext, userId, data.nickname, false);
        }
    }

    /**
     * 关注
     */
    public void requestFollow() {
        // Both ids are required because the request sends them together; map is cleared first
        // since getData may have left its own entries.
        if (!userId.isEmpty() && !stargazerId.isEmpty()) {
            map.clear();
            map.put("user_id", userId);
            map.put("stargazer_id", stargazerId);

            LxsHttpUtil.requestAttentionUser(map, new HttpCallback() {
                @Override
                public void onSuccess(String code, String msg) {
                    // The follow flag is toggled from its previous value, and the label and toast
                    // are kept in step with it.
                    if (data.is_attention_him == 0) {
                        data.setIs_attention_him(1);
                        binding.tvFollow.setText("取消关注");
                        Y.t("已关注");
                    } else {
                        data.setIs_attention_him(0);
                        Y.t("已取消");
                        binding.tvFollow.setText("关注");
                    }

                    // Publishes an empty value to EventMainModel's refresh so its observers can
                    // react to the changed follow state.
                    EventMainModel.getInstance().refresh.setValue("");
                }

                @Override
                public void onError(String msg) {
                    Y.t(msg);
                }

                @Override
                public void onFinish(String finish) {

                }
            });
        }
    }

    /**
     * 弹窗
     */
    private void tanchuang() {
        // 0 举报   1修改备注
        FloatMenu odooFloatMenu = new FloatMenu(this);
        // Item positions matter: for other users 0 is report and 1 is remark, and jubao receives
        // that position unchanged.
        if (isMine) {
            odooFloatMenu.items("修改资料");
        } else {
            odooFloatMenu.items("举报", "修改备注");
        }
        odooFloatMenu.setOnItemClickListener((view, position) -> {
            if (isMine) {
                // Editing one's own profile needs a saved uid; without one the login screen opens
                // instead.
                if (TextUtils.isEmpty(SpUtil.getInstance().getStringValue("uid"))) {
                    LoginActivity.actionStart(mContext);
                } else {
                    UserInfoSetActivity.actionStart(mContext, userId, stargazerId);
                }
            } else {
                jubao(position);
            }

            odooFloatMenu.dismiss();
        });
        // Uses the point recorded in dispatchTouchEvent, which is the tap on the more button.
        odooFloatMenu.show(point);
    }

    /**
     * 举报or修改备注
     *
     * @param position
     */
    private void jubao(int position) {
        // Position 1 turns the dialog into a remark editor and any other position into a report;
        // only the hint text differs.
        ReportDialog report = new ReportDialog(mContext, position == 1 ? "请输入备注内容" : "请输入举报内容", new ReportDialog.TishiDialogListener() {
            @Override
            public void onClickConfirm(View view, String code, ReportDialog dialog) {
                if (position == 1) {
                    //修改备注
                    beizhuSet(code);
                } else {
                    //举报
                    WtHttpUtil.jubao(userId, code, new HttpCallback() {
                        @Override
                        public void onSuccess(String code, String msg) {
                            // After a successful report the profile is reloaded so the flags and
                            // counts reflect the server.
                            getData();
                            Y.t("成功");
                        }

                        @Override
                        public void onError(String msg) {
                            Y.t(msg);
                        }

                        @Override
                        public void onFinish(String finish) {

                        }
                    });
                }
            }

            @Override
            public void onClickCancel(View view, ReportDialog dialog) {

            }

            @Override
            public void onDismiss(ReportDialog dialog) {

            }
        });
        report.show();
    }

    /**
     * 修改备注
     *
     * @param remark
     */
    private void beizhuSet(final String remark) {
        // The progress dialog is closed in onFinish, which this callback uses to cover both
        // success and error.
        showProgressDialog();
        MyHttpUtil.beizhu(userId, remark, new HttpCallback() {
            @Override
            public void onSuccess(String code, String msg) {
                Y.t("成功");
                if (data == null) {
                    return;
                }
                //包含这个uid和他的昵称
                String nickname;
                // An empty remark restores the plain nickname; otherwise nickname "A" with remark
                // "B" becomes "A(B)".
                if (TextUtils.isEmpty(remark)) {
                    nickname = data.nickname;
                } else {
                    nickname = data.nickname + "(" + remark + ")";
                }
                if (TextUtils.isEmpty(data.avatar)) {
                    // The IM user id is "user_" plus the bare id, and a missing avatar falls back
                    // to the bundled head image.
                    userInfo = new UserInfo("user_" + userId, nickname, Y.getDrawableUri(R.mipmap.ic_head));
                } else {
                    userInfo = new UserInfo("user_" + userId, nickname, Uri.parse(data.avatar));
                }

                // Updating the Rong IM cache makes chat screens show the new display name without
                // waiting for a fetch.
                RongUserInfoManager.getInstance().refreshUserInfoCache(userInfo);
            }

            @Override
            public void onError(String msg) {
                Y.t(msg);
            }

            @Override
            public void onFinish(String finish) {
                dismissProgressDialog();
            }
        });
    }

    private void getData() {
        map.clear();

        // Null and empty ids are both skipped, so a missing extra adds no key to the request.
        if (userId != null && !userId.equals("")) {
            // Only the first underscore counts: "user_42" gives "42" and "a_b_c" gives "b_c". The
            // stripped value is written back to the field.
            if (userId.contains("_")) {
                userId = userId.substring(userId.indexOf("_") + 1);
            }
            map.put("user_id", userId);
        }
        if (stargazerId != null && !stargazerId.equals("")) {
            if (stargazerId.contains("_")) {
                stargazerId = stargazerId.substring(stargazerId.indexOf("_") + 1);
            }
            map.put("stargazer_id", stargazerId);
        }

        // When neither id is present, no request is sent and data stays null.
        if (map.size() > 0) {
            MyHttpUtil.getUserPage(map, new HttpCallback() {
                @Override
                public void onSuccess(String json, String msg) {
                    UserInfoChaBean userInfoBean = JSON.parseObject(json, UserInfoChaBean.class);

                    // From here on, the data flags drive the follow and block labels and the
                    // remark text.
                    data = userInfoBean.data;
                    // 头像
                    ImgLoader.displayHead(mContext, data.avatar, binding.ivHead);
                    // 代替首页背景
                    ImgLoader.displayWithError(mContext, data.avatar, binding.ivMain, R.mipmap.bj);
                    // vip
                    if (data.is_vip == 1) {
                        Drawable drawable = ContextCompat.getDrawable(UserInfoActivity.this, R.mipmap.ic_vip_index);
                        // setCompoundDrawables uses the drawable's bounds as given, so they must
                        // be set, here to 50 by 50 pixels.
                        drawable.setBounds(0, 0, 50, 50);
                        binding.tvName.setCompoundDrawables(null, null, drawable, null);
                    }
                    binding.tvName.setText(data.nickname);
                    binding.tvTitleName.setText(data.nickname);
                    binding.tvFensiNum.setText(data.fans);
                    binding.tvHaopingNum.setText(data.good);
                    // 设置图标
                    if (data.sex == 1) {
                        binding.ivTag.setImageResource(R.mipmap.user_white_nan);
                    } else {
                        binding.ivTag.setImageResource(R.mipmap.user_white_nv);
                    }
                    binding.tvTag.setText(data.dd);
                    binding.tvTag2.setText(data.constellation);
                    binding.tvMsg.setText(data.intro);

                    // Labels are derived from the server flags: 0 means not yet followed or
                    // blocked.
                    binding.tvFollow.setText(data.is_attention_him == 0 ? "关注" : "取消关注");
                    binding.tvBlack.setText(data.is_black_him == 0 ? "拉黑" : "已拉黑");




                }

                @Override
                public void onError(String msg) {
                    Y.t(msg);
                }

                @Override
                public void onFinish(String finish) {

                }
            });
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is recorded, in raw screen coordinates, and super is still called so
        // normal dispatch is unaffected.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            point.x = (int) ev.getRawX();
            point.y = (int) ev.getRawY();
        }
        return super.dispatchTouchEvent(ev);
    }
}
