/*
 * Builds and shows the app's dialogs and routes a few user flows from them. Each show helper
 * constructs a dialog, applies text or listeners, calls show() and returns the instance so the
 * caller can keep or dismiss it. showDangan asks the server for the user's profile. From that
 * result and the caller's type code it opens one of several screens, or the profile-add screen.
 * The share dialog's two buttons both lead to the private share method, which builds a WeChat
 * webpage message and sends it through WxApiWrapper's singleton, to a chat or to the timeline.
 */
package com.raldetix.xingpanapp.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.raldetix.xingpanapp.R;
import com.raldetix.xingpanapp.aui.JiugongActivity;
import com.raldetix.xingpanapp.aui.LoginActivity;
import com.raldetix.xingpanapp.aui.home.activity.FateTripActivity;
import com.raldetix.xingpanapp.aui.wode.danan.DanganAddActivity;
import com.raldetix.xingpanapp.aui.wode.danan.bean.CheckDanganBean;
import com.raldetix.xingpanapp.aui.xingpan.XingpanActivity;
import com.raldetix.xingpanapp.azxs.stargazers.mine.activity.UserInfoSetActivity;
import com.raldetix.xingpanapp.base.CommonAppConfig;
import com.raldetix.xingpanapp.dialog.ChatHaveDialog;
import com.raldetix.xingpanapp.dialog.ChatNoDialog;
import com.raldetix.xingpanapp.dialog.ShareDialog;
import com.raldetix.xingpanapp.dialog.TishiDialog;
import com.raldetix.xingpanapp.dialog.UpdateDialog;
import com.raldetix.xingpanapp.utils.http.HttpCallback;
import com.raldetix.xingpanapp.utils.http.MyHttpUtil;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import java.io.ByteArrayOutputStream;

public class DialogUtils {
    /**
     * Passes an empty cancel text to the dialog; showTsQuan skips that call and keeps whatever
     * cancel setting TishiDialog starts with.
     */
    public static TishiDialog showTs(Context context,String msg){
        TishiDialog tishiDialog = new TishiDialog(context);
        tishiDialog.setCancel("");
        tishiDialog.setContent(msg);
        tishiDialog.show();
        return tishiDialog;
    }

    public static TishiDialog showTsQuan(Context context,String msg){
        TishiDialog tishiDialog = new TishiDialog(context);
        tishiDialog.setContent(msg);
        tishiDialog.show();
        return tishiDialog;
    }

    /**
     * Works like showTs, but the listener is attached before show(), so it is already set when the
     * dialog appears.
     */
    public static TishiDialog showTsClose(Activity activity,String msg,TishiDialog.TishiDialogListener listener){
        TishiDialog tishiDialog = new TishiDialog(activity);
        tishiDialog.setmListener(listener);
        tishiDialog.setCancel("");
        tishiDialog.setContent(msg);
        tishiDialog.show();
        return tishiDialog;
    }

    /**
     * type chooses the destination once a profile id comes back: 1, 2 and 3 open fixed screens.
     * Any other value opens login when no uid is stored, or user-info setup when one is.
     */
    public static void showDangan(final Context context, final int type) {
        MyHttpUtil.getMyDangan(new HttpCallback() {
            @Override
            public void onSuccess(String data, String msg) {
                CheckDanganBean checkDanganBean = JSON.parseObject(data,CheckDanganBean.class);
                // An empty profile_id leaves the success path with nothing to do, so no screen
                // opens, whatever type was passed.
                if(!TextUtils.isEmpty(checkDanganBean.data.profile_id)){
                    if(type==1){
                        XingpanActivity.actionStart(context,checkDanganBean);
                    }else if(type==2){
                        FateTripActivity.actionStart(context);
                    }else if(type==3){
                        JiugongActivity.actionStart(context,checkDanganBean.data.profile_id);
                    }else{
                        // An empty stored uid counts as not logged in, so login is shown instead
                        // of user-info setup.
                        if(TextUtils.isEmpty(SpUtil.getInstance().getStringValue("uid"))){
                            LoginActivity.actionStart(context);
                        }else{
                            UserInfoSetActivity.actionStart(context,"","");
                        }
                    }
                }
            }

            @Override
            public void onFinish(String msg) {

            }

            @Override
            public void onError(String msg) {
                // The server message is handed to Y.t, and no screen is opened on this path.
                Y.t(msg);
            }

            @Override
            public void onCaozuo(String msg, String des) {
                super.onCaozuo(msg, des);
                // The base onCaozuo handling runs first, and then the profile-add screen is opened
                // with true.
                DanganAddActivity.actionStart(context,true);
            }

            @Override
            public void onKeyLogin() {
                super.onKeyLogin();
            }
        });

    }

    public interface StringArrayDialogCallback {
        void onItemClick(String str, int tag);
    }

    /**
     * Each Integer is used as a string resource id for the row text and is also kept as the row
     * tag. The callback therefore gets the resolved text plus the original Integer. Rows follow
     * array order, and an empty array shows only the cancel button.
     */
    public static void showStringArrayDialog(Context context, Integer[] stringArray, final StringArrayDialogCallback callback) {
        final Dialog dialog = new Dialog(context, R.style.dialog);
        dialog.setContentView(R.layout.dialog_string_array);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        // The window is stretched to full width, sized to its content and pinned to the bottom, so
        // it sits like a bottom sheet.
        window.setWindowAnimations(R.style.bottomToTopAnim);
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        wlp.gravity = Gravity.BOTTOM;
        window.setAttributes(wlp);
        LinearLayout container = dialog.findViewById(R.id.container);
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the row TextViews built below get this listener, so the cast and the
                // Integer tag are always present.
                TextView textView = (TextView) v;
                if (callback != null) {
                    callback.onItemClick(textView.getText().toString(), (Integer) v.getTag());
                }
                // Dismissal comes after the callback, so the callback runs while the dialog is
                // still showing.
                dialog.dismiss();
            }
        };
        int stringArrayLength = stringArray.length;
        for (int i = 0; i < stringArrayLength; i++) {
            TextView textView = new TextView(context);
            textView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Y.dp2px(50)));
            textView.setTextColor(0xff323232);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            textView.setGravity(Gravity.CENTER);
            textView.setText(stringArray[i]);
            textView.setTag(stringArray[i]);
            textView.setOnClickListener(onClickListener);
            container.addView(textView);
            // No divider follows the last row: three items give three rows and two 1dp dividers.
            if (i != stringArrayLength - 1) {
                View view = new View(context);
                view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Y.dp2px(1)));
                view.setBackgroundColor(0xfff5f5f5);
                container.addView(view);
            }
        }
        dialog.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * The chat button calls the private share with 1, and the timeline button calls it with 2.
     */
    public static ShareDialog share(Context context){
        ShareDialog shareDialog = new ShareDialog(context);
        shareDialog.setmListener(new ShareDialog.ShareListener() {
            @Override
            public void shareWX() {
                share(1);
            }

            @Override
            public void sharePyq() {
                share(2);

            }
        });
        shareDialog.show();
        return shareDialog;
    }

    /**
     * A type of 1 sends to a chat session, and any other value posts to the timeline.
     */
    private static void share(int type){
        String url = CommonAppConfig.HOST+"profile/profile_add/user_id/1";
        WXWebpageObject webpageObject = new WXWebpageObject();
        webpageObject.webpageUrl = url;
        //用WXWebpageObject对象初始化一个WXMediaMessage对象
        WXMediaMessage msg = new WXMediaMessage(webpageObject);
        msg.title = "拍卖";
        msg.description = "测试的打卡是否卡戴珊";

        // The app logo is encoded as JPEG at quality 100, and those bytes become the message's
        // preview thumbnail.
        Bitmap thumb = BitmapFactory.decodeResource(Y.getResources(), R.mipmap.app_logo);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        thumb.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        msg.thumbData = baos.toByteArray();

        SendMessageToWX.Req req =new  SendMessageToWX.Req();
        req.transaction ="webpage";
        req.message = msg;
        if(type == 1){
            req.scene  = SendMessageToWX.Req.WXSceneSession;
        }else{
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
        }

        // The request goes out through the WeChat API that WxApiWrapper's singleton holds.
        WxApiWrapper.getInstance().getWxApi().sendReq(req);
    }

    public static ChatNoDialog showNoChat(Context context){
        ChatNoDialog chatNoDialog = new ChatNoDialog(context);
        chatNoDialog.show();
        return chatNoDialog;
    }

    public static UpdateDialog showUpdate(Context context,String url,String note){
        UpdateDialog updateDialog = new UpdateDialog(context,url,note);
        updateDialog.show();
        return updateDialog;
    }

    public static ChatHaveDialog showHaveChat(Context context,String url){
        ChatHaveDialog chatHaveDialog = new ChatHaveDialog(context,url);
        chatHaveDialog.show();
        return chatHaveDialog;
    }
}
