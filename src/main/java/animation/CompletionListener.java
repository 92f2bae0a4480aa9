/*
 * Runs when the video reaches its end. It clears every pending callback on the controller's
 * main-thread handler, which stops the progress loop, and then tells the controller's listener, if
 * one is set, that the video ended.
 */
package animation;

import android.media.MediaPlayer;

import z9.k_2;

public final class CompletionListener implements MediaPlayer.OnCompletionListener {
    public final VideoController owner;

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        VideoController videoController = this.owner;
        k_2.h(videoController, "this$0");
        videoController.handler.removeCallbacksAndMessages(null);
        VideoPlayer.VideoPlayerListener videoPlayerListener = videoController.listener;
        if (videoPlayerListener != null) {
            videoPlayerListener.onVideoEnded();
        }
    }

    public CompletionListener(VideoController owner) {
        this.owner = owner;
    }
}
