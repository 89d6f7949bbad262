// Replaces XXPermissions' (getActivity) hidden fragment: asks the system for the permissions (runtime dialog,
// then the all-files page when needed) and reports the outcome.
package com.hjq.permissions;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

public class PermissionFragment extends Fragment {
    private List<String> permissions;
    private OnPermissionCallback callback;

    static void request(FragmentActivity activity, List<String> permissions, OnPermissionCallback callback) {
        PermissionFragment f = new PermissionFragment();
        f.permissions = permissions;
        f.callback = callback;
        activity.getSupportFragmentManager().beginTransaction().add(f, null).commitAllowingStateLoss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (callback == null) {
            remove();
            return;
        }
        List<String> runtime = new ArrayList<>();
        for (String p : permissions) {
            if (!Permission.MANAGE_EXTERNAL_STORAGE.equals(p)) {
                runtime.add(p);
            } else if (!XXPermissions.allFilesPage()) {
                runtime.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                runtime.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
        }
        requestPermissions(runtime.toArray(new String[0]), 1);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] names, @NonNull int[] results) {
        if (permissions.contains(Permission.MANAGE_EXTERNAL_STORAGE) && XXPermissions.allFilesPage()
                && !XXPermissions.isGranted(requireContext(), Permission.MANAGE_EXTERNAL_STORAGE)) {
            startActivityForResult(XXPermissions.allFilesIntent(requireContext()), 2);
        } else {
            report();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        report();
    }

    private void report() {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        boolean never = false;
        for (String p : permissions) {
            if (XXPermissions.isGranted(requireContext(), p)) {
                granted.add(p);
            } else {
                denied.add(p);
                never |= !Permission.MANAGE_EXTERNAL_STORAGE.equals(p) && !shouldShowRequestPermissionRationale(p);
            }
        }
        if (!granted.isEmpty()) {
            callback.onGranted(granted, denied.isEmpty());
        }
        if (!denied.isEmpty()) {
            callback.onDenied(denied, never);
        }
        remove();
    }

    private void remove() {
        getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
    }
}
