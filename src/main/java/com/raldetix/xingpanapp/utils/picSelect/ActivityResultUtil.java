/*
 * Launches an activity for a result through a headless ProcessFragment. It reuses the first
 * ProcessFragment already attached to the activity, or adds a new one, and passes it the intent
 * and callback.
 */
package com.raldetix.xingpanapp.utils.picSelect;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.List;

public class ActivityResultUtil {

    /**
     * 启动一个 activity，通过回调返回执行结果。
     */
    public static void startActivityForResult(FragmentActivity activity, Intent intent, ActivityResultCallback callback) {
        FragmentManager fm = activity.getSupportFragmentManager();
        List<Fragment>fragmentList = fm.getFragments();
        ProcessFragment fragment=null;
        // Only the first match is taken, so repeated calls reuse one fragment instead of adding
        // another each time.
        if(fragmentList!=null && fragmentList.size()>0){
            for(Fragment item:fragmentList){
                if(item!=null && item instanceof ProcessFragment){
                    fragment=(ProcessFragment) item;
                    break;
                }
            }
        }
        if (fragment == null) {
            fragment = new ProcessFragment();
            // commitNow attaches the fragment synchronously, so it is already added when
            // startActivityForResult is called on it two lines below. A plain commit would still
            // be queued at that point.
            fm.beginTransaction().add(fragment, "ProcessFragment").commitNow();
        }
        fragment.startActivityForResult(intent, callback);
    }

}
