/*
 * Runs when asynchronous preparation finishes. It replaces the player's error handler with the
 * shared one that reports every error as handled, then gives the prepared player to the
 * controller's current state, which in the preparing state moves playback to the playing state.
 */
package animation;

import android.media.MediaPlayer;

import z9.k_2;

public final class PreparedListener implements MediaPlayer.OnPreparedListener {
    public final MediaPlayer mediaPlayer;
    public final VideoController owner;

    @Override
    public final void onPrepared(MediaPlayer preparedPlayer) {
        MediaPlayer player = this.mediaPlayer;
        VideoController videoController = this.owner;
        k_2.h(player, "$mediaPlayer");
        k_2.h(videoController, "this$0");
        k_2.h(preparedPlayer, "mp");
        player.setOnErrorListener(ErrorListener.instance);
        videoController.state.onMediaPrepared(preparedPlayer);
    }

    public PreparedListener(MediaPlayer mediaPlayer, VideoController owner) {
        this.mediaPlayer = mediaPlayer;
        this.owner = owner;
    }
}
