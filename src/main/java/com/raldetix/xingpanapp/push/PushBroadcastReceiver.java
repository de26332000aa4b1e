/*
 * Turns a broadcast that carries a UserInfo under the "bean" extra into a PushBean and posts it to
 * EventMainModel's pushMsgData.
 */
package com.raldetix.xingpanapp.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.raldetix.xingpanapp.event.EventMainModel;

import io.rong.imlib.model.UserInfo;

public class PushBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null) {
            UserInfo userInfo = intent.getParcelableExtra("bean");
            // A null intent, or one without that extra, is dropped and nothing is posted.
            if (userInfo != null) {
                PushBean push = new PushBean();
                push.setUserInfo(userInfo);
                EventMainModel.getInstance().pushMsgData.postValue(push);
            }
        }
    }
}
