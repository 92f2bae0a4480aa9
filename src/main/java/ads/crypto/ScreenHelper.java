package ads.crypto;

import android.os.Bundle;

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
    public boolean orientationLockable;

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

    /**
     * While the game screen is shown, the orientation the page asked for holds; when it is not,
     * the lock is released so other screens turn freely.
     */
    public final void setRequestedOrientationLockable(boolean lockable) {
        this.orientationLockable = lockable;
    }

    /** Lets the activity turn freely again; the requested orientation stays saved. */
    public final void resetOrientation() {
        this.activity.setRequestedOrientation(-1);
    }

    /** Saves the requested orientation and the full-screen flag into the game screen's state. */
    public final void save(Bundle state) {
        state.putInt(KEY_ORIENTATION, this.orientation);
        state.putBoolean(KEY_FULLSCREEN, this.isFullscreen);
    }

    /**
     * Applies the saved orientation (while the orientation may be locked) and full-screen flag
     * again.
     */
    public final void restore(Bundle state) {
        int savedOrientation = state.getInt(KEY_ORIENTATION, this.orientation);
        if (this.orientationLockable && savedOrientation != -1) {
            setOrientation(savedOrientation);
        }
        if (state.containsKey(KEY_FULLSCREEN)) {
            setFullscreen(state.getBoolean(KEY_FULLSCREEN));
        }
    }

    private static final String KEY_ORIENTATION = "screen_orientation";
    private static final String KEY_FULLSCREEN = "screen_fullscreen";
}
