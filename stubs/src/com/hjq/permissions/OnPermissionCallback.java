/*
 * Stand-in for XXPermissions' OnPermissionCallback (com.hjq.permissions, not served by any registry):
 * the answer to a runtime permission request made through XXPermissions.
 */
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {

    /**
     * @param permissions the permissions granted
     * @param all         true when every requested permission is granted
     */
    void onGranted(List<String> permissions, boolean all);

    /**
     * @param permissions the permissions denied
     * @param never       true when at least one of them was denied for good ("don't ask again")
     */
    default void onDenied(List<String> permissions, boolean never) {
    }
}
