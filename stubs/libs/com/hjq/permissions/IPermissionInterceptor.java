// Stand-in for XXPermissions' IPermissionInterceptor (com.hjq.permissions; no registry serves the library).
package com.hjq.permissions;

import android.app.Activity;

import java.util.List;

/**
 * Hooks around the system permission dialog, e.g. to show what the permissions are for while the
 * dialog is up. Neither hook runs when every permission is already granted.
 */
public interface IPermissionInterceptor {

    /** Runs just before the system is asked for {@code permissions} (those not granted yet). */
    default void launchPermissionRequest(Activity activity, List<String> permissions) {
    }

    /** Runs once the system has answered, before the callback is called. */
    default void finishPermissionRequest(Activity activity, List<String> permissions) {
    }
}
