/*
 * Singleton set of UnPeekLiveData channels shared across the app: any component can post a value
 * to a field, and observers elsewhere receive it.
 */
package io.rong.callkit.event

import android.app.Activity
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import io.rong.calllib.RongCallSession
import io.rong.imlib.model.UserInfo

object EventViewModel {


    val disconnectLiveData: UnPeekLiveData<ConnectPair> = UnPeekLiveData()

    val clickPlugin: UnPeekLiveData<Activity> = UnPeekLiveData()

    val connectLiveData: UnPeekLiveData<String> = UnPeekLiveData()

    val voiceLiveData: UnPeekLiveData<String> = UnPeekLiveData()

    val userInfoPrivateChat: UnPeekLiveData<UserInfo> = UnPeekLiveData()

    /**
     * Carries the whole call session, unlike the String in voiceLiveData.
     */
    val voiceLiveData2: UnPeekLiveData<RongCallSession> = UnPeekLiveData()

    val IsOnVoice: UnPeekLiveData<String> = UnPeekLiveData()

}
