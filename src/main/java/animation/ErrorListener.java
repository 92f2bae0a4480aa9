/*
 * Shared media-player error handler that reports every error as handled, so the player does not go
 * on to call its completion listener.
 */
package animation;

import android.media.MediaPlayer;

public final class ErrorListener implements MediaPlayer.OnErrorListener {
    public static final ErrorListener instance = new ErrorListener();

    @Override // android.media.MediaPlayer.OnErrorListener
    public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        return true;
    }
}
