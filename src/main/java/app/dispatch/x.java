package app.dispatch;

import android.media.MediaPlayer;

import animation.VideoController;
import animation.VideoPlayer;

/**
 * R8-merged media player listeners of the app: the mode picks the caller's body, c is its capture.
 */
public final class x implements MediaPlayer.OnErrorListener {
    public final Object c;
    public final int mode;

    public x(Object c, int mode) {
        this.c = c;
        this.mode = mode;
    }

    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        switch (mode) {
            case 1: {
                // A playback error goes to the video listener; it is handled here, so no
                // completion follows it.
                VideoController owner = (VideoController) c;
                // Clears everything pending on the handler, so no queued callback runs after the
                // error.
                owner.handler.removeCallbacksAndMessages(null);
                VideoPlayer.VideoPlayerListener listener = owner.listener;
                // With no listener set, the error is still reported as handled.
                if (listener != null) {
                    // Only the what code is passed on; extra is dropped.
                    listener.onError(what);
                }
                return true;
            }
            default:
                throw new IllegalStateException("Unknown listener mode " + mode);
        }
    }
}
