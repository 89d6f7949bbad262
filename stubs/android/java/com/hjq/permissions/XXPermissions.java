// Replaces XXPermissions (getActivity): checks and requests runtime permissions. MANAGE_EXTERNAL_STORAGE is the
// all-files access page from Android 11 on, and read/write external storage before.
package com.hjq.permissions;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class XXPermissions {
    private final Context context;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public XXPermissions permission(String... permissions) {
        this.permissions.addAll(Arrays.asList(permissions));
        return this;
    }

    public void request(OnPermissionCallback callback) {
        // The context must itself be a FragmentActivity or this cast throws, while the library
        // unwraps a ContextWrapper to find the activity. Unlike the library, an empty permission
        // list is not rejected here.
        PermissionFragment.request((FragmentActivity) context, permissions, callback);
    }

    public static boolean isGranted(Context context, String... permissions) {
        for (String p : permissions) {
            if (!isGranted(context, p)) {
                return false;
            }
        }
        return true;
    }

    static boolean isGranted(Context context, String permission) {
        if (Permission.MANAGE_EXTERNAL_STORAGE.equals(permission)) {
            return allFilesPage() ? Environment.isExternalStorageManager()
                    : isGranted(context, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    static boolean allFilesPage() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
    }

    static Intent allFilesIntent(Context context) {
        return new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, Uri.parse("package:" + context.getPackageName()));
    }

    /** Opens the settings page where the user can grant them. */
    public static void startPermissionActivity(Context context, List<String> permissions) {
        Intent intent = permissions.contains(Permission.MANAGE_EXTERNAL_STORAGE) && allFilesPage() ? allFilesIntent(context)
                : new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + context.getPackageName()));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
