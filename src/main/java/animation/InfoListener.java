/*
 * Passes only the first-rendered-frame info event to the controller's listener as render start. It
 * returns true for that code and false for every other code, so the player treats those codes as
 * unhandled.
 */
package animation;

import android.media.MediaPlayer;

import z9.k_2;

public final class InfoListener implements MediaPlayer.OnInfoListener {
    public final VideoController owner;

    @Override // android.media.MediaPlayer.OnInfoListener
    public final boolean onInfo(MediaPlayer mediaPlayer, int what, int extra) {
        VideoController videoController = this.owner;
        k_2.h(videoController, "this$0");
        if (what != MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
            return false;
        }
        VideoPlayer.VideoPlayerListener videoPlayerListener = videoController.listener;
        if (videoPlayerListener != null) {
            videoPlayerListener.onRenderStart();
        }
        return true;
    }

    public InfoListener(VideoController owner) {
        this.owner = owner;
    }
}
