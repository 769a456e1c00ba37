/*
 * Runs an action right away when every requested permission is held. Otherwise it sends the user
 * to the all-files settings page or raises the runtime permission dialog, and the action does not
 * run.
 */
package ralsavel.celiang.two.util;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * 权限已授予时执行操作，否则申请权限；所有文件访问权限需在系统设置页开启（请求码 1025）
 */
public class PermissionChecker {

    public static final int REQUEST_CODE = 1025;

    public static void request(Activity activity, Runnable action, String... permissions) {
        List<String> missing = new ArrayList<>();
        boolean needsManage = false;
        for (String permission : permissions) {
            if (Manifest.permission.MANAGE_EXTERNAL_STORAGE.equals(permission)) {
                // Below Android R this stays false, so the all-files permission is neither checked
                // nor requested there.
                needsManage = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !Environment.isExternalStorageManager();
            } else if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        // The settings page takes priority, so missing runtime permissions are not asked for in
        // the same call.
        if (needsManage) {
            Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                    Uri.parse("package:" + activity.getPackageName()));
            activity.startActivityForResult(intent, REQUEST_CODE);
        } else if (!missing.isEmpty()) {
            // Only the missing permissions are requested, and the results reach the activity under
            // REQUEST_CODE; this call never runs the action afterwards.
            ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), REQUEST_CODE);
        } else {
            action.run();
        }
    }
}
