/*
 * Collects feedback text and an optional image, submits them to the server, and closes the screen
 * once the server's result dialog is dismissed. actionStart puts a type string into the intent;
 * initView reads it back, and every feedback request sends it. An image picked from the album or
 * the camera goes through MediaUtil to the shared mImageResultCallback, which keeps the file in
 * selectFile and swaps the add placeholder for a preview. fankui then takes one of two paths:
 * without an image it posts the feedback with an empty image URL, and with one it uploads the file
 * first and posts the feedback with the returned view_url.
 */
package com.raldetix.xingpanapp.aui.wode;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.raldetix.xingpanapp.R;
import com.raldetix.xingpanapp.base.BaseVBActivity;
import com.raldetix.xingpanapp.databinding.ActMineWentifankuiBinding;
import com.raldetix.xingpanapp.dialog.TishiDialog;
import com.raldetix.xingpanapp.utils.DialogUtils;
import com.raldetix.xingpanapp.utils.Y;
import com.raldetix.xingpanapp.utils.glide.ImgLoader;
import com.raldetix.xingpanapp.utils.http.HttpCallback;
import com.raldetix.xingpanapp.utils.http.MyHttpUtil;
import com.raldetix.xingpanapp.utils.picSelect.ImageResultCallback;
import com.raldetix.xingpanapp.utils.picSelect.MediaUtil;

import java.io.File;

public class WentifankuiActivity extends BaseVBActivity<ActMineWentifankuiBinding> {
    /**
     * Read from the intent extra in initView and passed unchanged as the feedback type on both
     * submit paths; null if the caller gave no extra.
     */
    private String type;
    /**
     * Null until a pick succeeds; fankui uses it to choose between direct submit and
     * upload-then-submit, and a later pick replaces it.
     */
    private File selectFile;

    /**
     * FLAG_ACTIVITY_NEW_TASK lets callers start this from a non-Activity Context, such as an
     * application context.
     */
    public static void actionStart(Context context, String type) {
        Intent intent = new Intent(context, WentifankuiActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        type = getIntent().getStringExtra("type");
        binding.include.tvTitle.setText("用户反馈");

        binding.include.rlBack.setOnClickListener(v -> finish());
        binding.btnImg.setOnClickListener(v -> addImg());
        binding.btnSure.setOnClickListener(v -> fankui());
        binding.tvContactNumber.setOnClickListener(v -> {
            Intent intent = new Intent();
            // ACTION_DIAL opens the dialer with the number filled in, so it needs no CALL_PHONE
            // permission.
            intent.setAction(Intent.ACTION_DIAL);//调用拨号程序
            intent.setData(Uri.parse("tel:" + "4000000000"));
            startActivity(intent);
        });
    }


    /**
     * Both choices come from string resources, and the callback compares the clicked id only
     * against R.string.camera, so any other id opens the album.
     */
    private void addImg() {
        DialogUtils.showStringArrayDialog(mContext, new Integer[]{R.string.alumb, R.string.camera}, new DialogUtils.StringArrayDialogCallback() {
            @Override
            public void onItemClick(String text, final int id) {
                if (id == R.string.camera) {
                    MediaUtil.getImageByCamera(WentifankuiActivity.this, false, mImageResultCallback);
                } else {
                    MediaUtil.getImageByAlumb(WentifankuiActivity.this, false, mImageResultCallback);
                }
            }
        });
    }

    /**
     * Shared by the camera and album paths. Only a non-null file changes the selection, and
     * beforeCamera and onFailure do nothing, so a cancelled or failed pick keeps the previous
     * image and preview.
     */
    private ImageResultCallback mImageResultCallback = new ImageResultCallback() {
        @Override
        public void onSuccess(final File file) {
            if (file != null) {
                selectFile = file;
                binding.ivImg.setVisibility(View.VISIBLE);
                binding.ivAdd.setVisibility(View.GONE);
                binding.tvAdd.setVisibility(View.GONE);
                ImgLoader.display(mContext, file, binding.ivImg);
            }
        }

        @Override
        public void beforeCamera() {
        }

        @Override
        public void onFailure() {
        }
    };

    /**
     * TextUtils.isEmpty only rejects null or zero-length text, so input made only of spaces is
     * still submitted.
     */
    private void fankui() {
        String content = binding.edInput.getText().toString();
        if (TextUtils.isEmpty(content)) {
            Y.t("请输入反馈内容");
            return;
        }

        if (selectFile == null) {
            showProgressDialog();
            MyHttpUtil.wenTifankui(content, "", type, new HttpCallback() {
                @Override
                public void onSuccess(String data, String msg) {
                    // The server message is shown in a closing dialog, and the screen finishes
                    // from onDismiss; the cancel and confirm handlers are empty.
                    DialogUtils.showTsClose(WentifankuiActivity.this, msg, new TishiDialog.TishiDialogListener() {
                        @Override
                        public void onDismiss(TishiDialog dialog) {
                            finish();
                        }

                        @Override
                        public void onClickCancel(View view, TishiDialog dialog) {
                        }

                        @Override
                        public void onClickConfirm(View view, TishiDialog dialog) {
                        }
                    });
                }

                @Override
                public void onError(String error) {
                    Y.t(error);
                }

                // Runs after success or error, so the progress dialog shown before the request is
                // always removed.
                @Override
                public void onFinish(String result) {
                    dismissProgressDialog();
                }
            });
        } else {
            showProgressDialog();
            // The progress dialog stays up across both requests. The upload's onFinish is empty,
            // so it is dismissed either by the upload's onError or by the inner feedback call's
            // onFinish.
            MyHttpUtil.upLoad(selectFile, new HttpCallback() {
                @Override
                public void onSuccess(String data, String msg) {
                    // The upload response data is parsed as a JSON object, and only its view_url
                    // string is passed on as the image URL.
                    JSONObject jo = JSON.parseObject(data);
                    String imgUrl = jo.getString("view_url");
                    MyHttpUtil.wenTifankui(content, imgUrl, type, new HttpCallback() {
                        @Override
                        public void onSuccess(String data, String msg) {
                            DialogUtils.showTsClose(WentifankuiActivity.this, msg, new TishiDialog.TishiDialogListener() {
                                @Override
                                public void onDismiss(TishiDialog dialog) {
                                    finish();
                                }

                                @Override
                                public void onClickCancel(View view, TishiDialog dialog) {
                                }

                                @Override
                                public void onClickConfirm(View view, TishiDialog dialog) {
                                }
                            });
                        }

                        @Override
                        public void onError(String error) {
                            Y.t(error);
                        }

                        @Override
                        public void onFinish(String result) {
                            dismissProgressDialog();
                        }
                    });

                }

                @Override
                public void onError(String error) {
                    dismissProgressDialog();
                    Y.t(error);
                }

                @Override
                public void onFinish(String result) {

                }
            });
        }
    }
}
