/*
 * Shows the applicant's basic-information form, or a status card for the basic-info review or the
 * later certification review, depending on the JibenBean and stargazer_state passed through
 * actionStart. initView reads those extras. Then initAddress loads the province/city/area lists on
 * a background thread, initAdapter seeds the image grid with its add tile, and initData picks
 * which view to show, prefilling the form after a rejection. Picked images are uploaded one at a
 * time and kept in two parallel lists: server URLs in files and display tiles in beanList. sure
 * validates the form and submits it with the URLs joined by commas, while qiehuan and
 * switchToStart switch roles after approval and reconnect RongIM.
 */
package com.raldetix.xingpanapp.azxs.renzheng;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson.JSON;
import com.raldetix.xingpanapp.R;
import com.raldetix.xingpanapp.azxs.renzheng.bean.JibenBean;
import com.raldetix.xingpanapp.azxs.renzheng.bean.JibenImgBean;
import com.raldetix.xingpanapp.azxs.stargazers.main.MainZXActivity;
import com.raldetix.xingpanapp.azxs.stargazers.mine.activity.WebActivity;
import com.raldetix.xingpanapp.azxs.wanshan.WanshanActivity;
import com.raldetix.xingpanapp.base.ABaseActivity;
import com.raldetix.xingpanapp.base.BaseVBActivity;
import com.raldetix.xingpanapp.base.CommonAppConfig;
import com.raldetix.xingpanapp.base.HtmlUrl;
import com.raldetix.xingpanapp.databinding.ZxsActRenzhengJibenBinding;
import com.raldetix.xingpanapp.dialog.imgshow.ImagePreviewDialog;
import com.raldetix.xingpanapp.utils.DialogUtils;
import com.raldetix.xingpanapp.utils.StringUtil;
import com.raldetix.xingpanapp.utils.Utils;
import com.raldetix.xingpanapp.utils.Y;
import com.raldetix.xingpanapp.utils.address.JsonBean;
import com.raldetix.xingpanapp.utils.address.LevelsListDate;
import com.raldetix.xingpanapp.utils.glide.ImgLoader;
import com.raldetix.xingpanapp.utils.http.HttpCallback;
import com.raldetix.xingpanapp.utils.http.LxsHttpUtil;
import com.raldetix.xingpanapp.utils.http.MyHttpUtil;
import com.raldetix.xingpanapp.utils.picSelect.ImageResultCallback;
import com.raldetix.xingpanapp.utils.picSelect.MediaUtil;
import com.raldetix.xingpanapp.utils.picker.PickerViewTool;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import per.goweii.layer.core.Layer;
import per.goweii.layer.dialog.DialogLayer;

public class RenzhengJibenActivity extends BaseVBActivity<ZxsActRenzhengJibenBinding> {

    /**
     * Review record read from the intent; initData branches on its data.state (1 pending, 2
     * approved, 3 rejected, anything else meaning no submission yet) and, when it is 3, prefills
     * the form from its fields.
     */
    private JibenBean object;
    //   1: 审核中  2: 已通过  3: 不通过
    private int stargazer_state;
    /**
     * RongIM token from the intent, used only when switchToStart reconnects after the role switch
     * succeeds.
     */
    private String srongyun_token;
    /**
     * Chooses what the reapply button does: true when the basic info was rejected (reopen the form
     * here), false when the certification was rejected (go to WanshanActivity).
     */
    private boolean isJiben;
    /**
     * The three address lists stay null until the background thread in initAddress has filled
     * them, and also stay null if that load throws.
     */
    private LevelsListDate levelsListDate;
    private ArrayList<JsonBean> jsonBeans;//一级
    private ArrayList<ArrayList<String>> arrayLists;//二级
    private ArrayList<ArrayList<ArrayList<String>>> arrayLists1;//三级
    /**
     * Only l_city is validated and submitted by sure; the province and area names are used just to
     * build the displayed address text.
     */
    private String l_prov, l_city, l_area; //市级相关省市县名称
    private JibenImgAdapter imgAdapter;
    /**
     * Image tiles in upload order, followed by one trailing add tile while there are fewer than
     * six images, so the grid never holds more than six tiles.
     */
    private final List<JibenImgBean> beanList = new ArrayList<>();
    /**
     * Server URLs of the uploaded images, kept index-aligned with the image tiles in beanList so
     * that one grid position addresses both lists.
     */
    private final List<String> files = new ArrayList<>();

    /**
     * The extra keys must match the ones initView reads; the bean goes in as a Serializable extra
     * and is read back with getSerializableExtra. FLAG_ACTIVITY_NEW_TASK lets a non-Activity
     * context start this screen.
     */
    public static void actionStart(Context context, JibenBean bean, int stargazer_state, String srongyun_token) {
        Intent intent = new Intent(context, RenzhengJibenActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("stargazer_state", stargazer_state);
        intent.putExtra("srongyun_token", srongyun_token);
        intent.putExtra("object", bean);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        binding.include.tvTitle.setText("基本信息");
        binding.include.rlBack.setOnClickListener(v -> finish());
        binding.btnItemChangzhudi.setOnClickListener(v -> selectAddress());
        binding.btnSure.setOnClickListener(v -> sure());
        binding.btnShenqing.setOnClickListener(v -> chongshenqing());
        binding.btnQiehuan.setOnClickListener(v -> qiehuan());
        // A missing stargazer_state extra reads as 0, which makes initData's approved branch open
        // RenzhengActivity instead.
        stargazer_state = getIntent().getIntExtra("stargazer_state", 0);
        srongyun_token = getIntent().getStringExtra("srongyun_token");
        object = (JibenBean) getIntent().getSerializableExtra("object");
        initAddress();
        // initAdapter must run before initData: initData inserts saved images at beanList.size() -
        // 1, which assumes the add tile is already present and would be index -1 on an empty list.
        initAdapter();
        initData();
    }

    private void initData() {
        // Basic info still under review: only the status card is shown and no form data is loaded.
        if (object.data.state == 1) {
            binding.viewJiben.setVisibility(View.GONE);
            binding.viewShenhe.setVisibility(View.VISIBLE);
            binding.tvMsg.setText("您提交的基本信息正在审核中，请您耐心等待");
        } else if (object.data.state == 2) {
            binding.include.tvTitle.setText("认证资料");
            if (stargazer_state == 1) {
                binding.viewJiben.setVisibility(View.GONE);
                binding.viewShenhe.setVisibility(View.VISIBLE);
                binding.tvMsg.setText("您提交的认证资料正在审核中，请您耐心等待");
            } else if (stargazer_state == 2) {
                binding.viewJiben.setVisibility(View.GONE);
                binding.viewShenhe.setVisibility(View.VISIBLE);
                binding.btnQiehuan.setVisibility(View.VISIBLE);
                binding.tvMsg.setText("您提交的认证资料已通过！");
            } else if (stargazer_state == 3) {
                isJiben = false;
                binding.tvMsg.setText("您提交的认证资料被拒绝，请重新申请");
                binding.viewJiben.setVisibility(View.GONE);
                binding.viewShenhe.setVisibility(View.VISIBLE);
                binding.btnShenqing.setVisibility(View.VISIBLE);
            } else {
                // Any other certification state, including the default 0, means certification has
                // not been started, so this screen hands off to RenzhengActivity.
                RenzhengActivity.actionStart(mContext);
                finish();
            }
        } else if (object.data.state == 3) {
            // Rejected basic info shows the status card first, but the form below is filled in so
            // that the reapply button only has to reveal it.
            isJiben = true;
            binding.tvMsg.setText("您提交的基本信息被拒绝，请重新申请");
            binding.viewJiben.setVisibility(View.GONE);
            binding.viewShenhe.setVisibility(View.VISIBLE);
            binding.btnShenqing.setVisibility(View.VISIBLE);

            // Setting l_city from the saved record lets sure pass its address check without the
            // user picking the address again.
            l_city = object.data.city;
            binding.tvName.setText(object.data.nickname);
            binding.tvAge.setText(object.data.age);
            binding.tvAge.setText(object.data.age);
            binding.tvPhone.setText(object.data.mobile);
            binding.tvChangzhudi.setText(object.data.city);
            binding.tvEmail.setText(object.data.email);
            binding.tvVx.setText(object.data.wechat_number);
            binding.tvJieshao.setText(object.data.intro);

            for (int i = 0; i < object.data.picarr.size(); i++) {
                files.add(object.data.picarr.get(i));
                JibenImgBean bean = new JibenImgBean(true, object.data.picarr.get(i));
                // Each saved image goes just before the trailing add tile, keeping that tile last
                // and files aligned with beanList.
                beanList.add(beanList.size() - 1, bean);
            }
            // With six saved images the list holds 7 entries, and index 6 is then the add tile;
            // removing it stops the grid offering a seventh upload.
            if (beanList.size() > 6) {
                beanList.remove(6);
            }
        } else {
            binding.viewJiben.setVisibility(View.VISIBLE);
            binding.viewShenhe.setVisibility(View.GONE);
        }
    }

    private void initAddress() {
        // The city JSON is parsed off the main thread. An exception is only printed, which leaves
        // the lists null for the picker.
        new Thread(() -> {
            try {
                levelsListDate = new LevelsListDate(mContext);
                jsonBeans = levelsListDate.initJsonData("citys_data.json");
                arrayLists = levelsListDate.initJsonData1("citys_data.json");
                arrayLists1 = levelsListDate.initJsonData2("citys_data.json");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).start();
    }

    //选择市级地址
    private void selectAddress() {
        // The callback keeps all three chosen names but shows them combined in the address field;
        // sure later sends only the city.
        PickerViewTool.getInstance().showAddress(mContext, "请选择常住地", jsonBeans, arrayLists, arrayLists1, (provinceName, cityName, areaName, code) -> {
            l_prov = provinceName;
            l_city = cityName;
            l_area = areaName;
            binding.tvChangzhudi.setText(StringUtil.contact(l_prov, l_city, l_area));
        });
    }

    private void qiehuan() {
        // The dialog cannot be dismissed by touching outside or by the back key, only through
        // iv_close or by confirming with the agreement box ticked.
        new DialogLayer(this)
                .setContentView(R.layout.dialog_switch_roles)
                .setBackgroundDimDefault()
                .setCancelableOnTouchOutside(false)
                .setCancelableOnKeyBack(false)
                .addOnClickToDismissListener(R.id.iv_close)
                .addOnClickListener((Layer d, View v) -> {
                    CheckBox checkBox = d.findViewById(R.id.checkbox_dr);
                    if (checkBox != null) {
                        // The role switch starts only when the agreement checkbox is ticked;
                        // otherwise the dialog stays open and a toast asks the user to tick it.
                        if (checkBox.isChecked()) {
                            d.dismiss();
                            switchToStart();
                        } else {
                            Y.t("请勾选认证阅读服务协议,勾选协议对话框");
                        }
                    }
                }, R.id.btn_sure)
                .addOnClickListener((layer, v) -> {
                    WebActivity.actionStart(RenzhengJibenActivity.this, "达人入驻协议", HtmlUrl.TALENT_SET_IN);
                }, R.id.tv_xieyi1)
                .addOnClickListener((layer, v) -> {
                    WebActivity.actionStart(RenzhengJibenActivity.this, "达人隐私协议", HtmlUrl.TALENT_PRIVATE);
                }, R.id.tv_xieyi2)
                .addOnClickListener((layer, v) -> {
                    WebActivity.actionStart(RenzhengJibenActivity.this, "达人管理规则", HtmlUrl.TALENT_RULES);
                }, R.id.tv_xieyi3)
                .show();
    }

    /**
     * Connects RongIM with the given token. On success it sets the stored role to "2" and opens
     * MainZXActivity; on failure it logs out again. The progress dialog is dismissed in both
     * cases.
     */
    private void loginRongyun(String token) {
        RongIM.connect(token, new RongIMClient.ConnectCallback() {
            @Override
            public void onSuccess(String s) {
                Y.t("切换成功");
                CommonAppConfig.getInstance().setShenfen("2");
                MainZXActivity.actionStart(mContext);
                dismissProgressDialog();
            }

            @Override
            public void onError(RongIMClient.ConnectionErrorCode connectionErrorCode) {
                Y.t("切换失败：" + connectionErrorCode);
                RongIM.getInstance().logout();
                dismissProgressDialog();
            }

            @Override
            public void onDatabaseOpened(RongIMClient.DatabaseOpenStatus databaseOpenStatus) {

            }
        });
    }

    private void chongshenqing() {
        // isJiben was set by initData's rejection branch, so this either re-shows the prefilled
        // form in place or restarts the certification flow in WanshanActivity.
        if (isJiben) {
            binding.viewShenhe.setVisibility(View.GONE);
            binding.viewJiben.setVisibility(View.VISIBLE);
        } else {
            WanshanActivity.actionStart(mContext);
            finish();
        }
    }

    private void sure() {
        String str_name = binding.tvName.getText().toString();
        String str_age = binding.tvAge.getText().toString();
        String str_phone = binding.tvPhone.getText().toString();
        String str_email = binding.tvEmail.getText().toString();
        String str_vx = binding.tvVx.getText().toString();
        String str_jieshao = binding.tvJieshao.getText().toString();

        // Fields are checked in form order, and the first empty one shows its toast and stops the
        // submission.
        if (TextUtils.isEmpty(str_name)) {
            Y.t("请输入姓名!");
            return;
        }

        if (TextUtils.isEmpty(str_age)) {
            Y.t("请输入年龄!");
            return;
        }

        if (TextUtils.isEmpty(str_phone)) {
            Y.t("请输入电话!");
            return;
        }

        if (TextUtils.isEmpty(l_city)) {
            Y.t("请选择常住地!");
            return;
        }

        if (TextUtils.isEmpty(str_email)) {
            Y.t("请输入邮箱!");
            return;
        }

        if (TextUtils.isEmpty(str_vx)) {
            Y.t("请输入微信!");
            return;
        }

        if (TextUtils.isEmpty(str_jieshao)) {
            Y.t("请输入自我介绍!");
            return;
        }

        // Joins the uploaded URLs with commas and drops the trailing one, e.g. ["a","b"] gives
        // "a,b," and then "a,b"; with no images the string stays empty and is sent as is.
        String str_file = "";
        for (int i = 0; i < files.size(); i++) {
            str_file += files.get(i) + ",";
        }
        if (!TextUtils.isEmpty(str_file)) {
            str_file = str_file.substring(0, str_file.length() - 1);
        }

        showProgressDialog();
        MyHttpUtil.setJibenxinxi(str_name, str_age, str_phone, l_city, str_email, str_vx, str_jieshao, str_file, new HttpCallback() {
            @Override
            public void onSuccess(String data, String msg) {
                Y.e("提交基本信息  " + data);
                Y.t(msg);
                // The screen closes only after a successful submission; on error it stays open
                // with the entered values kept.
                finish();
            }

            @Override
            public void onError(String error) {
                Y.t(error);
            }

            @Override
            public void onFinish(String msg) {
                dismissProgressDialog();
            }
        });
    }


    private void initAdapter() {
        // This no-argument bean is the add tile. The click handler below treats any tile whose
        // haveFile is false as the add button.
        beanList.add(new JibenImgBean());

        imgAdapter = new JibenImgAdapter(R.layout.zxs_item_renzheng_jiben);
        imgAdapter.addChildClickViewIds(R.id.iv_main);
        imgAdapter.addChildClickViewIds(R.id.iv_close);
        // Three columns, so six images fill two rows.
        binding.rvContent.setLayoutManager(new GridLayoutManager(mContext, 3));
        binding.rvContent.setAdapter(imgAdapter);
        imgAdapter.setNewInstance(beanList);

        imgAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The same position indexes beanList and files because image tiles precede the add
            // tile.
            JibenImgBean bean = beanList.get(position);
            int id = view.getId();
            if (id == R.id.iv_main) {
                if (bean.haveFile) {
                    showImg(position);
                } else {
                    addImg();
                }
            } else if (id == R.id.iv_close) {
                // beanList and files share positions for real images, so both are removed at the
                // same index. If the add tile is missing afterwards, it is put back.
                beanList.remove(position);
                files.remove(position);
                if (beanList.isEmpty() || beanList.get(beanList.size() - 1).haveFile) {
                    beanList.add(new JibenImgBean());
                }
                imgAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * The preview pages over files, the server URLs, not the local files held in the tiles;
     * deleting from the preview does nothing.
     */
    private void showImg(int pos) {
        ImagePreviewDialog dialog = new ImagePreviewDialog();
        dialog.setImageInfo(files.size(), pos, false, new ImagePreviewDialog.ActionListener() {
            @Override
            public void loadImage(ImageView iv, int position) {
                ImgLoader.display(mContext, files.get(position), iv);
            }

            @Override
            public String getImageUrl(int position) {
                return files.get(position);
            }

            @Override
            public void onDeleteClick(int position) {
            }
        });
        dialog.show(((ABaseActivity) mContext).getSupportFragmentManager(), "ImagePreviewDialog");
    }

    private void addImg() {
        // The limit counts uploaded URLs, matching the six-tile cap that upLord and initData keep
        // in beanList.
        if (files.size() >= 6) {
            Y.t("最多上传6张图片！");
            return;
        }

        DialogUtils.showStringArrayDialog(mContext, new Integer[]{R.string.alumb, R.string.camera}, (text, id) -> {
            // Only the camera entry opens the camera; any other choice opens the album.
            if (id == R.string.camera) {
                MediaUtil.getImageByCamera(RenzhengJibenActivity.this, false, mImageResultCallback);
            } else {
                MediaUtil.getImageByAlumb(RenzhengJibenActivity.this, false, mImageResultCallback);
            }
        });
    }

    private final ImageResultCallback mImageResultCallback = new ImageResultCallback() {
        @Override
        public void beforeCamera() {

        }

        @Override
        public void onSuccess(File file) {
            // A null result is ignored, so nothing is uploaded and no progress dialog is shown.
            if (file == null) {
                return;
            }
            upLord(file);
        }

        @Override
        public void onFailure() {
        }
    };

    /**
     * Uploads one image and, on success, stores the returned view_url in files and the local file
     * in a new tile, so the grid shows the local copy while the submission uses the URL.
     */
    private void upLord(File file) {
        showProgressDialog();
        MyHttpUtil.upLoad(file, new HttpCallback() {
            @Override
            public void onSuccess(String data, String msg) {
                String url = JSON.parseObject(data).getString("view_url");

                files.add(url);
                JibenImgBean bean = new JibenImgBean(true, file);
                // The new tile is inserted before the add tile; e.g. five images plus the add tile
                // is 6 entries, the insert makes 7, and the check below removes the add tile,
                // leaving six images.
                beanList.add(beanList.size() - 1, bean);
                if (beanList.size() == 7) {
                    beanList.remove(beanList.size() - 1);
                }
                imgAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String error) {
                Y.t(error);
            }

            @Override
            public void onFinish(String msg) {
                dismissProgressDialog();
            }
        });
    }

    /**
     * Asks the server to switch roles. Only on success does it log out of RongIM and reconnect
     * with the token from the intent; an error only shows a toast.
     */
    public void switchToStart() {
        showProgressDialog();
        LxsHttpUtil.switchToStar(new HttpCallback() {
            @Override
            public void onSuccess(String data, String msg) {
                RongIM.getInstance().logout();
                Utils.loginRongyun(RenzhengJibenActivity.this, srongyun_token);
            }

            @Override
            public void onError(String error) {
                Y.t(error);
            }

            @Override
            public void onFinish(String msg) {
                dismissProgressDialog();
            }
        });
    }

}
