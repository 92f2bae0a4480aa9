// Stand-in for AndroidX navigation-ui's NavigationUI (navigation-ui is not served here): "up" navigation, and the toolbar click lambda under the name the code calls.
package androidx.navigation.ui;

import android.view.View;

import androidx.navigation.NavController;

public final class NavigationUI {
    private NavigationUI() {
    }

    /** Pops the back stack; when nothing is left to pop, hands "up" to the configuration's fallback. */
    public static boolean navigateUp(NavController navController, AppBarConfiguration configuration) {
        if (navController.navigateUp()) {
            return true;
        }
        AppBarConfiguration.OnNavigateUpListener fallback = configuration.getFallbackOnNavigateUpListener();
        return fallback != null && fallback.onNavigateUp();
    }

    /** The toolbar navigation-icon click: navigates up. */
    public static void b(NavController navController, AppBarConfiguration configuration, View view) {
        navigateUp(navController, configuration);
    }
}
