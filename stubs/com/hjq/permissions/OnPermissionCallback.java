// Stand-in replacement for XXPermissions' OnPermissionCallback, written from the app's calls.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    /** permissions: those granted; allGranted: whether every requested one was. */
    void onGranted(List<String> permissions, boolean allGranted);

    /** doNotAskAgain: the system will not ask the user again for one of them. */
    default void onDenied(List<String> permissions, boolean doNotAskAgain) {
    }
}
