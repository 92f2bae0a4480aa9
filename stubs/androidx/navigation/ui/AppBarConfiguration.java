// Stand-in for AndroidX navigation-ui's AppBarConfiguration (navigation-ui is not served here): the fallback for "up".
package androidx.navigation.ui;

public final class AppBarConfiguration {
    /** Called when "up" finds nothing to pop; returns whether it handled the event. */
    public interface OnNavigateUpListener {
        boolean onNavigateUp();
    }

    private final OnNavigateUpListener fallbackOnNavigateUpListener;

    public AppBarConfiguration(OnNavigateUpListener fallbackOnNavigateUpListener) {
        this.fallbackOnNavigateUpListener = fallbackOnNavigateUpListener;
    }

    public OnNavigateUpListener getFallbackOnNavigateUpListener() {
        return fallbackOnNavigateUpListener;
    }
}
