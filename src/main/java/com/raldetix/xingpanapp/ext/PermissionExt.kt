/*
 * Requests MANAGE_EXTERNAL_STORAGE through XXPermissions and runs the given block only when every
 * requested permission is granted. A partial grant or a denial shows a toast. A permanent denial
 * also opens the permission settings screen.
 */
package com.raldetix.xingpanapp.ext

import android.app.Activity
import com.raldetix.xingpanapp.utils.Y
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions

fun Activity.filePermission(block: () -> Unit) {
    XXPermissions.with(this)
        .permission(Permission.MANAGE_EXTERNAL_STORAGE)
        .request(object : OnPermissionCallback {
            override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                if (all) {
                    block()

                } else {
                    Y.t("获取部分权限成功，但部分权限未正常授予")
                }

            }

            override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                if (never) {
                    Y.t("被永久拒绝授权，请手动授予文件文件访问权限")
                    // Passes the denied permissions so that settings opens for them.
                    XXPermissions.startPermissionActivity(this@filePermission, permissions);
                } else {
                    Y.t("获取文件访问限失败")
                }
            }
        })
}
