// Stand-in for XXPermissions (com.hjq.permissions): one request in progress. It asks for what is missing through the
// Activity (the all-files-access settings page for MANAGE_EXTERNAL_STORAGE on API 30+, then
// Activity.requestPermissions for runtime permissions). Each of those pages covers the activity, so when the activity
// has been paused and comes back to the front the answer is known: the request then re-checks with
// checkSelfPermission / the all-files-access app op and reports to its OnPermissionCallback.
package com.hjq.permissions;

import android.app.Activity;
import android.app.Application;
import android.content.ActivityNotFoundException;
import android.os.Build;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

final class PermissionRequest implements Application.ActivityLifecycleCallbacks {

    static final int REQUEST_CODE = 0x5A02;

    private final Activity mActivity;
    private final List<String> mPermissions;
    private OnPermissionCallback mCallback;
    /** 1: the settings page for special permissions is open; 2: the runtime permission dialog is open. */
    private int mStep;
    private boolean mPaused;

    PermissionRequest(Activity activity, List<String> permissions, OnPermissionCallback callback) {
        mActivity = activity;
        mPermissions = permissions;
        mCallback = callback;
    }

    void start() {
        mActivity.getApplication().registerActivityLifecycleCallbacks(this);
        List<String> special = new ArrayList<>();
        for (String p : mPermissions) {
            if (XXPermissions.isSpecial(p) && !XXPermissions.isGranted(mActivity, p)) special.add(p);
        }
        if (!special.isEmpty()) {
            try {
                mStep = 1;
                mPaused = false;
                mActivity.startActivity(XXPermissions.settingsIntent(mActivity, special));
                return;
            } catch (ActivityNotFoundException e) {
                // no such page here: go on with the runtime permissions
            }
        }
        requestRuntime();
    }

    /** Asks for the runtime permissions still missing; reports at once when there are none. */
    private void requestRuntime() {
        List<String> runtime = new ArrayList<>();
        for (String p : mPermissions) {
            if (XXPermissions.isSpecial(p)) continue;
            if (Permission.MANAGE_EXTERNAL_STORAGE.equals(p)) {
                addMissing(runtime, Permission.READ_EXTERNAL_STORAGE);
                addMissing(runtime, Permission.WRITE_EXTERNAL_STORAGE);
            } else {
                addMissing(runtime, p);
            }
        }
        if (runtime.isEmpty() || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            report();
            return;
        }
        mStep = 2;
        mPaused = false;
        mActivity.requestPermissions(runtime.toArray(new String[0]), REQUEST_CODE);
    }

    private void addMissing(List<String> list, String permission) {
        if (!list.contains(permission) && !XXPermissions.isGranted(mActivity, permission)) list.add(permission);
    }

    /** Sorts the asked permissions into granted and denied by their state now, and tells the callback. */
    private void report() {
        mActivity.getApplication().unregisterActivityLifecycleCallbacks(this);
        OnPermissionCallback callback = mCallback;
        mCallback = null;
        mStep = 0;
        if (callback == null) return;
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (String p : mPermissions) {
            (XXPermissions.isGranted(mActivity, p) ? granted : denied).add(p);
        }
        boolean never = false;
        if (!denied.isEmpty() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // never: every denied runtime permission was refused for good (the system gives no rationale any more);
            // special permissions can always be asked for again through their page
            never = true;
            for (String p : denied) {
                if (XXPermissions.isSpecial(p)) {
                    never = false;
                } else if (Permission.MANAGE_EXTERNAL_STORAGE.equals(p)) {
                    never &= !mActivity.shouldShowRequestPermissionRationale(Permission.READ_EXTERNAL_STORAGE);
                } else {
                    never &= !mActivity.shouldShowRequestPermissionRationale(p);
                }
            }
        }
        if (!granted.isEmpty()) callback.onGranted(granted, denied.isEmpty());
        if (!denied.isEmpty()) callback.onDenied(denied, never);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (activity == mActivity) mPaused = true;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (activity != mActivity || !mPaused) return;
        if (mStep == 1) {
            requestRuntime();
        } else if (mStep == 2) {
            report();
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (activity == mActivity) {
            mActivity.getApplication().unregisterActivityLifecycleCallbacks(this);
            mCallback = null;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
