package com.raldetix.xingpanapp.utils.picSelect;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Headless fragment that ActivityResultUtil and PermissionUtil add to an activity: it starts
 * activities and asks for permissions, and hands each result to the callback of that request.
 */
public class ProcessFragment extends Fragment {
    private final SparseArray<ActivityResultCallback> mResultCallbacks = new SparseArray<>();
    private final SparseArray<PermissionCallback> mPermissionCallbacks = new SparseArray<>();
    private int mNextCode = 1;


    private int nextCode() {
        // request codes must fit in the lower 16 bits
        int code = mNextCode;
        mNextCode = mNextCode >= 0xffff ? 1 : mNextCode + 1;
        return code;
    }

    /**
     * Starts intent; the result comes to callback: onResult always, then onSuccess on RESULT_OK or
     * onFailure otherwise (also when no activity can handle the intent).
     */
    public void startActivityForResult(Intent intent, ActivityResultCallback callback) {
        int code = nextCode();
        if (callback != null) {
            mResultCallbacks.put(code, callback);
        }
        try {
            startActivityForResult(intent, code);
        } catch (Exception e) {
            e.printStackTrace();
            mResultCallbacks.remove(code);
            if (callback != null) {
                callback.onFailure();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ActivityResultCallback callback = mResultCallbacks.get(requestCode);
        if (callback == null) {
            return;
        }
        mResultCallbacks.remove(requestCode);
        callback.onResult(resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            callback.onSuccess(data);
        } else {
            callback.onFailure();
        }
    }

    /**
     * Asks for the permissions not yet granted. callback.onResult gets every permission with its
     * state; onAllGranted follows when all are granted (at once when they already are). The
     * shared-storage permissions count as granted from Android 13 on, where the system no longer
     * grants them and the app's own folders need none.
     */
    public void requestPermissions(FragmentActivity activity, PermissionCallback callback, String... permissions) {
        List<String> missing = new ArrayList<>();
        for (String p : permissions) {
            if (!isGranted(activity, p)) {
                missing.add(p);
            }
        }
        if (missing.isEmpty()) {
            HashMap<String, Boolean> result = new HashMap<>();
            for (String p : permissions) {
                result.put(p, true);
            }
            if (callback != null) {
                callback.onResult(result);
                callback.onAllGranted();
            }
            return;
        }
        int code = nextCode() & 0xff;
        if (code == 0) {
            code = 1;
        }
        if (callback != null) {
            mPermissionCallbacks.put(code, callback);
        }
        requestPermissions(permissions, code);
    }

    private static boolean isGranted(FragmentActivity activity, String permission) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                && (Manifest.permission.READ_EXTERNAL_STORAGE.equals(permission)
                || Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permission))) {
            return true;
        }
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionCallback callback = mPermissionCallbacks.get(requestCode);
        if (callback == null) {
            return;
        }
        mPermissionCallbacks.remove(requestCode);
        HashMap<String, Boolean> result = new HashMap<>();
        boolean all = permissions.length > 0;
        for (int i = 0; i < permissions.length; i++) {
            boolean granted = (i < grantResults.length && grantResults[i] == PackageManager.PERMISSION_GRANTED)
                    || (getActivity() != null && isGranted(getActivity(), permissions[i]));
            result.put(permissions[i], granted);
            all &= granted;
        }
        callback.onResult(result);
        if (all) {
            callback.onAllGranted();
        }
    }
}
