// Stand-in for XXPermissions (com.hjq.permissions.Permission): permission names used with XXPermissions.
package com.hjq.permissions;

public final class Permission {

    /** Special permission (all-files access); on API 30+ it is granted in a settings page, below that it means
     * READ_EXTERNAL_STORAGE + WRITE_EXTERNAL_STORAGE. */
    public static final String MANAGE_EXTERNAL_STORAGE = "android.permission.MANAGE_EXTERNAL_STORAGE";
    public static final String READ_EXTERNAL_STORAGE = "android.permission.READ_EXTERNAL_STORAGE";
    public static final String WRITE_EXTERNAL_STORAGE = "android.permission.WRITE_EXTERNAL_STORAGE";
    public static final String RECORD_AUDIO = "android.permission.RECORD_AUDIO";
    public static final String CAMERA = "android.permission.CAMERA";

    private Permission() {
    }
}
