/*
 * Requests runtime permissions through a headless ProcessFragment. It uses the same find-or-add
 * lookup as ActivityResultUtil, so both helpers share one fragment instance per activity.
 */
package com.raldetix.xingpanapp.utils.picSelect;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.List;

public class PermissionUtil {

    /**
     * 请求授权，通过回调返回授权结果。
     */
    public static void request(FragmentActivity activity, PermissionCallback callback, String... permissions) {
        /**
         * 如果已有ProcessFragment，则从之前的fragment中获取
         * 否则重新创建
         */
        FragmentManager fm = activity.getSupportFragmentManager();
        List<Fragment>fragmentList = fm.getFragments();
        ProcessFragment processFragment=null;
        if(fragmentList!=null && fragmentList.size()>0){
            for(Fragment item:fragmentList){
                if(item!=null && item instanceof ProcessFragment){
                    processFragment=(ProcessFragment) item;
                    break;
                }
            }
        }
        // A new fragment is added only when none was found, under the same "ProcessFragment" tag
        // that ActivityResultUtil uses.
        if (processFragment == null) {
            processFragment = new ProcessFragment();
            // commitNow makes the fragment attached before requestPermissions is called on it
            // below.
            fm.beginTransaction().add(processFragment, "ProcessFragment").commitNow();
        }
        // The activity and the varargs permission names are passed through unchanged; an empty
        // varargs call still reaches the fragment.
        processFragment.requestPermissions(activity, callback, permissions);
    }

}
