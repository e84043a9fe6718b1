// Stand-in for XXPermissions' OnPermissionCallback (com.hjq.permissions; no registry serves the library).
package com.hjq.permissions;

import java.util.List;

/**
 * Answer of {@link XXPermissions#request}. The lists are ArrayLists (Serializable).
 */
public interface OnPermissionCallback {

    /**
     * @param permissions the permissions that are granted
     * @param all         true when every requested permission is granted
     */
    void onGranted(List<String> permissions, boolean all);

    /**
     * @param permissions the permissions that were refused
     * @param never       true when the system will not ask again for at least one of them
     */
    void onDenied(List<String> permissions, boolean never);
}
