/*
 * Playback contract that the presenter drives, plus the listener through which the player reports
 * preparation, rendering, progress, end, release and errors.
 */
package animation;

public interface VideoPlayer {

    interface VideoPlayerListener {
        void onError(int errorCode);

        void onVideoReleased();

        void onProgress(int position);

        void onRenderStart();

        void onVideoEnded();

        void onVideoPrepared();
    }

    int duration();

    void play();

    void seekTo(int position);
}
