// Stand-in for the XXPermissions library (com.hjq.permissions, not served by any registry): only the members this app calls.
package com.hjq.permissions;

import java.util.List;

/** Result of {@link XXPermissions#request}: the granted and the denied part of the asked permissions. */
public interface OnPermissionCallback {

    /** Some or all asked permissions are granted; {@code allGranted} tells whether all are. */
    void onGranted(List<String> permissions, boolean allGranted);

    /** Some asked permissions are denied; {@code doNotAskAgain} when the system will not ask again. */
    default void onDenied(List<String> permissions, boolean doNotAskAgain) {
    }
}
