// Stand-in for XXPermissions (com.hjq.permissions.XXPermissions): XXPermissions.with(activity).permission(..)
// .request(OnPermissionCallback) and startPermissionActivity(Activity, List). Runtime permissions are asked through
// Activity.requestPermissions, MANAGE_EXTERNAL_STORAGE on API 30+ through the all-files-access settings page; when the
// activity is back in front the permissions are checked again (checkSelfPermission, the all-files-access app op) and
// reported. Already granted permissions are reported at once without asking.
package com.hjq.permissions;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Process;
import android.provider.Settings;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class XXPermissions {

    private final Activity mActivity;
    private final List<String> mPermissions = new ArrayList<>();

    private XXPermissions(Activity activity) {
        mActivity = activity;
    }

    public static XXPermissions with(Activity activity) {
        return new XXPermissions(activity);
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(findActivity(context));
    }

    public static XXPermissions with(androidx.fragment.app.Fragment fragment) {
        return new XXPermissions(fragment.requireActivity());
    }

    public XXPermissions permission(String... permissions) {
        for (String p : permissions) {
            if (!mPermissions.contains(p)) mPermissions.add(p);
        }
        return this;
    }

    public XXPermissions permission(List<String> permissions) {
        return permission(permissions.toArray(new String[0]));
    }

    public void request(OnPermissionCallback callback) {
        if (mActivity == null || mPermissions.isEmpty()) {
            throw new IllegalArgumentException("XXPermissions needs an Activity and at least one permission");
        }
        // No check is made that the permissions are declared in the manifest, unlike
        // XXPermissions, which does so in debug builds and throws when one is missing.
        List<String> asked = new ArrayList<>(mPermissions);
        if (isGranted(mActivity, asked)) {
            callback.onGranted(asked, true);
            return;
        }
        new PermissionRequest(mActivity, asked, callback).start();
    }

    public static boolean isGranted(Context context, String... permissions) {
        return isGranted(context, Arrays.asList(permissions));
    }

    public static boolean isGranted(Context context, List<String> permissions) {
        for (String p : permissions) {
            if (!isGranted(context, p)) return false;
        }
        return true;
    }

    static boolean isGranted(Context context, String permission) {
        if (Permission.MANAGE_EXTERNAL_STORAGE.equals(permission)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                return isExternalStorageManager(context);
            }
            return isRuntimeGranted(context, Permission.READ_EXTERNAL_STORAGE)
                    && isRuntimeGranted(context, Permission.WRITE_EXTERNAL_STORAGE);
        }
        return isRuntimeGranted(context, permission);
    }

    /** All-files access (API 30+): its app op, or the permission itself while the op is at its default. */
    private static boolean isExternalStorageManager(Context context) {
        AppOpsManager ops = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        int mode = ops.unsafeCheckOpNoThrow(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(),
                context.getPackageName());
        if (mode == AppOpsManager.MODE_DEFAULT) {
            return isRuntimeGranted(context, Permission.MANAGE_EXTERNAL_STORAGE);
        }
        return mode == AppOpsManager.MODE_ALLOWED;
    }

    private static boolean isRuntimeGranted(Context context, String permission) {
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** Opens the page where the user can grant the given permissions by hand. */
    public static void startPermissionActivity(Activity activity, List<String> permissions) {
        activity.startActivity(settingsIntent(activity, permissions));
    }

    /**
     * Only MANAGE_EXTERNAL_STORAGE on API 30+ counts as special in this stub, whereas
     * XXPermissions also treats others, such as SYSTEM_ALERT_WINDOW and REQUEST_INSTALL_PACKAGES,
     * as special permissions granted through settings pages.
     */
    static boolean isSpecial(String permission) {
        return Permission.MANAGE_EXTERNAL_STORAGE.equals(permission) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
    }

    static Intent settingsIntent(Context context, List<String> permissions) {
        Uri pkg = Uri.parse("package:" + context.getPackageName());
        if (permissions != null && permissions.size() == 1 && isSpecial(permissions.get(0))) {
            Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, pkg);
            if (intent.resolveActivity(context.getPackageManager()) != null) return intent;
        }
        return new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, pkg);
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
