package app.utils;

import android.content.ComponentName;
import android.content.pm.PackageManager;

/**
 * Package manager helpers.
 */
public final class PackageUtils {
    private PackageUtils() {
    }

    /**
     * Sets the enabled state of one of the app's own components (1 is
     * COMPONENT_ENABLED_STATE_ENABLED) without killing the app.
     */
    public static void enableComponent(PackageManager packageManager, ComponentName component, int state) {
        // Without DONT_KILL_APP the system may stop the app's process when the setting changes.
        // The new state persists until it is set again.
        packageManager.setComponentEnabledSetting(component, state, PackageManager.DONT_KILL_APP);
    }
}
