// Replaces XXPermissions' (getActivity) callback of a permission request.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    /** permissions: those granted; allGranted: all that were asked for. */
    void onGranted(List<String> permissions, boolean allGranted);

    /** doNotAskAgain: the system will not ask again for one of them. */
    void onDenied(List<String> permissions, boolean doNotAskAgain);
}
