package app.webview;

import android.graphics.Bitmap;

/**
 * The poster a web view shows for a video before it plays: a single transparent pixel, so no
 * grey placeholder with a play button appears over the game.
 */
public final class VideoPoster {
    /**
     * Created once and shared by every web view. A new ARGB_8888 bitmap starts fully transparent.
     */
    public static final Bitmap bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);

    private VideoPoster() {
    }
}
