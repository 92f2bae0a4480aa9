package ads.crypto;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import analytics.EventLogger;

import ru.yandex.games.libs.core.app.KoinActivity;

public final class ScreenHelper {
    public final KoinActivity activity;
    public final EventLogger logger;
    public boolean isFullscreen;
    public int orientation;

    public ScreenHelper(KoinActivity activity, EventLogger logger) {
        this.activity = activity;
        this.logger = logger;
        // -1 matches SCREEN_ORIENTATION_UNSPECIFIED, meaning no orientation has been requested
        // yet.
        this.orientation = -1;
    }

    public final void setFullscreen(boolean isFullscreen) {
        this.isFullscreen = isFullscreen;
        // In fullscreen, content draws behind the system bars. Otherwise the decor fits them.
        WindowCompat.setDecorFitsSystemWindows(this.activity.getWindow(), !isFullscreen);
        WindowInsetsControllerCompat windowInsetsController = new WindowInsetsControllerCompat(this.activity.getWindow(), this.activity.getWindow().getDecorView());
        if (isFullscreen) {
            windowInsetsController.hide(WindowInsetsCompat.Type.systemBars());
            // 2 is BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE: a swipe shows the bars briefly, then
            // they hide again.
            windowInsetsController.setSystemBarsBehavior(2);
            return;
        }
        windowInsetsController.show(WindowInsetsCompat.Type.systemBars());
    }

    public final void setOrientation(int orientation) {
        // Stored before applying, so the field holds the last requested value.
        this.orientation = orientation;
        this.activity.setRequestedOrientation(orientation);
    }
}
