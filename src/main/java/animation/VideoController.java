/*
 * Plays the bundled welcome video on a TextureView through a three-state machine: idle, preparing
 * (PreparedState) and playing. Surface callbacks drive the machine. An available surface makes the
 * idle state open the asset, build a MediaPlayer and start asynchronous preparation. The prepared
 * callback moves to playing, and surface destruction releases the player and returns to idle.
 * Public play, seek and duration calls go to whichever state is current, so they do nothing or
 * return 0 until preparation completes. While playing, a runnable on the main-thread handler
 * reports the position to the listener about every 16 ms.
 */
package animation;

import app.dispatch.x;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Surface;
import android.view.TextureView;

import java.io.IOException;

import z9.k_2;

public final class VideoController implements VideoPlayer {
    /**
     * Receives playback events and may be null, so every call site checks it first; the presenter
     * assigns it after construction.
     */
    public VideoPlayer.VideoPlayerListener listener;
    public final Context context;
    public final WelcomeViewBinder view;
    /**
     * Base name of the asset; ".mp4" is appended when the idle state opens it.
     */
    public final String videoName;
    /**
     * Current playback state. Each state replaces it with the next one, and every public call is
     * routed through it.
     */
    public VideoState state;
    public final ProgressUpdater progressUpdater;
    /**
     * Bound to the main looper, so progress runs and their removal happen on the UI thread.
     */
    public final Handler handler;

    /**
     * Turns texture view surface lifecycle events into calls on the current state.
     */
    public final class SurfaceListener implements TextureView.SurfaceTextureListener {

        @Override // android.view.TextureView.SurfaceTextureListener
        public final boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
            k_2.h(surfaceTexture, "surface");
            VideoController.this.state.release();
            return true;
        }

        @Override // android.view.TextureView.SurfaceTextureListener
        public final void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
            k_2.h(surfaceTexture, "surface");
            VideoController.this.state.pause();
        }

        @Override // android.view.TextureView.SurfaceTextureListener
        public final void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
            k_2.h(surfaceTexture, "surface");
        }

        @Override // android.view.TextureView.SurfaceTextureListener
        public final void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
            k_2.h(surfaceTexture, "surface");
            VideoController.this.state.attachSurface(surfaceTexture);
        }
    }

    // Playback state: idle until a surface is available, then preparing, then playing.
    public interface VideoState {
        /**
         * Called with a new surface; only the idle state acts on it.
         */
        void attachSurface(SurfaceTexture surfaceTexture);

        int duration();

        int getPosition();

        void onMediaPrepared(MediaPlayer mediaPlayer);

        void pause();

        void play();

        void release();

        void seekTo(int position);
    }

    /**
     * Self-rescheduling runnable. Each run reports the current position and posts itself again 16
     * ms later, so it keeps looping until the handler's callbacks are removed.
     */
    public final class ProgressUpdater implements Runnable {

        @Override // java.lang.Runnable
        public final void run() {
            VideoController videoController = VideoController.this;
            VideoPlayer.VideoPlayerListener videoPlayerListener = videoController.listener;
            if (videoPlayerListener != null) {
                videoPlayerListener.onProgress(videoController.state.getPosition());
            }
            VideoController.this.handler.postDelayed(this, 16);
        }
    }

    /**
     * State before any player exists: queries return 0 and commands do nothing, except
     * attachSurface, which builds the player.
     */
    public final class IdleState implements VideoState {

        @Override // animation.VideoController.VideoState
        public final int duration() {
            return 0;
        }

        @Override // animation.VideoController.VideoState
        public final int getPosition() {
            return 0;
        }

        @Override // animation.VideoController.VideoState
        public final void onMediaPrepared(MediaPlayer mediaPlayer) {
            k_2.h(mediaPlayer, "mp");
        }

        @Override // animation.VideoController.VideoState
        public final void pause() {
        }

        @Override // animation.VideoController.VideoState
        public final void play() {
        }

        @Override // animation.VideoController.VideoState
        public final void release() {
        }

        @Override // animation.VideoController.VideoState
        public final void seekTo(int position) {
        }

        @Override // animation.VideoController.VideoState
        public final void attachSurface(SurfaceTexture surfaceTexture) {
            k_2.h(surfaceTexture, "surfaceTexture");
            // Wraps the texture in a Surface so the MediaPlayer can draw into the view.
            Surface surface = new Surface(surfaceTexture);
            try {
                MediaPlayer mediaPlayer = new MediaPlayer();
                // Opens welcome_screen.mp4 from the app assets; a missing or unreadable asset
                // throws IOException, which the catch below handles.
                AssetFileDescriptor openFd = VideoController.this.context.getResources().getAssets().openFd(VideoController.this.videoName + ".mp4");
                try {
                    // An asset descriptor can point into the packed APK, so the start offset and
                    // length limit reading to this one file.
                    mediaPlayer.setDataSource(openFd.getFileDescriptor(), openFd.getStartOffset(), openFd.getLength());
                } catch (Throwable failure) {
                    // Close the descriptor, keeping the original failure.
                    xe.b_2.s0(openFd, failure);
                    throw failure;
                }
                xe.b_2.s0(openFd, null);
                mediaPlayer.setSurface(surface);
                mediaPlayer.setLooping(false);
                // Starts preparation without blocking; readiness is reported through the
                // PreparedListener registered next.
                mediaPlayer.prepareAsync();
                mediaPlayer.setOnPreparedListener(new PreparedListener(mediaPlayer, VideoController.this));
                mediaPlayer.setOnCompletionListener(new CompletionListener(VideoController.this));
                mediaPlayer.setOnErrorListener(new x(VideoController.this, 1));
                VideoController videoController = VideoController.this;
                // The controller now waits in the preparing state until PreparedListener reports
                // that the media is ready.
                videoController.state = videoController.new PreparedState(mediaPlayer);
            } catch (IOException e10) {
                Log.e("VideoControllerImpl", "onSurfaceTextureAvailable failure", e10);
                VideoPlayer.VideoPlayerListener videoPlayerListener = VideoController.this.listener;
                if (videoPlayerListener != null) {
                    videoPlayerListener.onVideoEnded();
                }
            }
        }
    }

    /**
     * A player exists but is still preparing, so queries return 0 and play, seek and pause are
     * ignored until preparation completes.
     */
    public final class PreparedState implements VideoState {
        public final MediaPlayer mediaPlayer;

        public PreparedState(MediaPlayer mediaPlayer) {
            this.mediaPlayer = mediaPlayer;
        }

        @Override // animation.VideoController.VideoState
        public final int duration() {
            return 0;
        }

        @Override // animation.VideoController.VideoState
        public final int getPosition() {
            return 0;
        }

        @Override // animation.VideoController.VideoState
        public final void play() {
        }

        @Override // animation.VideoController.VideoState
        public final void seekTo(int position) {
        }

        @Override // animation.VideoController.VideoState
        public final void attachSurface(SurfaceTexture surfaceTexture) {
            k_2.h(surfaceTexture, "surface");
        }

        @Override // animation.VideoController.VideoState
        public final void onMediaPrepared(MediaPlayer mediaPlayer) {
            k_2.h(mediaPlayer, "mp");
            VideoController videoController = VideoController.this;
            // Switches to playing before notifying, so a listener that calls play from
            // onVideoPrepared, as the presenter does, reaches the playing state.
            videoController.state = videoController.new PlayingState(mediaPlayer);
            VideoPlayer.VideoPlayerListener videoPlayerListener = VideoController.this.listener;
            if (videoPlayerListener != null) {
                videoPlayerListener.onVideoPrepared();
            }
            VideoController videoController2 = VideoController.this;
            // Render-start events are listened for only from this point on, after preparation.
            mediaPlayer.setOnInfoListener(new InfoListener(videoController2));
        }

        @Override // animation.VideoController.VideoState
        public final void pause() {
        }

        /**
         * Releasing during preparation frees the player and falls back to idle, so the next
         * available surface starts over with a new player.
         */
        @Override // animation.VideoController.VideoState
        public final void release() {
            VideoPlayer.VideoPlayerListener videoPlayerListener = VideoController.this.listener;
            if (videoPlayerListener != null) {
                videoPlayerListener.onVideoReleased();
            }
            this.mediaPlayer.release();
            VideoController videoController = VideoController.this;
            videoController.state = videoController.new IdleState();
        }
    }

    /**
     * The prepared player is live: duration, position and seeking go straight to the MediaPlayer,
     * and play starts the progress loop.
     */
    public final class PlayingState implements VideoState {
        public final MediaPlayer mediaPlayer;

        public PlayingState(MediaPlayer mediaPlayer) {
            k_2.h(mediaPlayer, "mediaPlayer");
            this.mediaPlayer = mediaPlayer;
        }

        @Override // animation.VideoController.VideoState
        public final int duration() {
            return this.mediaPlayer.getDuration();
        }

        @Override // animation.VideoController.VideoState
        public final int getPosition() {
            return this.mediaPlayer.getCurrentPosition();
        }

        @Override // animation.VideoController.VideoState
        public final void onMediaPrepared(MediaPlayer mediaPlayer) {
            k_2.h(mediaPlayer, "mp");
        }

        @Override // animation.VideoController.VideoState
        public final void pause() {
        }

        @Override // animation.VideoController.VideoState
        public final void play() {
            // The guard stops a second start from also posting a second, parallel progress loop.
            if (!this.mediaPlayer.isPlaying()) {
                this.mediaPlayer.start();
                VideoController videoController = VideoController.this;
                videoController.handler.postDelayed(videoController.progressUpdater, 16);
            }
        }

        @Override // animation.VideoController.VideoState
        public final void release() {
            VideoPlayer.VideoPlayerListener videoPlayerListener = VideoController.this.listener;
            if (videoPlayerListener != null) {
                videoPlayerListener.onVideoReleased();
            }
            // Stops the progress loop before the player is released, so no later run queries a
            // released player.
            VideoController.this.handler.removeCallbacks(VideoController.this.progressUpdater);
            this.mediaPlayer.release();
            VideoController videoController = VideoController.this;
            videoController.state = videoController.new IdleState();
        }

        @Override // animation.VideoController.VideoState
        public final void seekTo(int position) {
            // On API 26 and later, seeks with mode 3 (MediaPlayer.SEEK_CLOSEST) to land on the
            // exact frame; older versions have only the default seek.
            if (Build.VERSION.SDK_INT >= 26) {
                this.mediaPlayer.seekTo(position, 3);
            } else {
                this.mediaPlayer.seekTo(position);
            }
        }

        @Override // animation.VideoController.VideoState
        public final void attachSurface(SurfaceTexture surfaceTexture) {
            k_2.h(surfaceTexture, "surface");
        }
    }

    /**
     * Starts idle with a main-thread handler, then registers the surface listener so that playback
     * begins once the view has a surface. The cast requires the binder to be a WelcomeView.
     */
    public VideoController(Context context, WelcomeViewBinder welcomeViewBinder) {
        this.context = context;
        this.view = welcomeViewBinder;
        this.videoName = "welcome_screen";
        this.state = new IdleState();
        this.progressUpdater = new ProgressUpdater();
        this.handler = new Handler(Looper.getMainLooper());
        ((WelcomeView) welcomeViewBinder).videoView.setSurfaceTextureListener(new SurfaceListener());
    }

    /**
     * Results depend on the current state; for example, duration is 0 until the controller is
     * playing.
     */
    @Override // animation.VideoPlayer
    public final int duration() {
        return this.state.duration();
    }

    @Override // animation.VideoPlayer
    public final void play() {
        this.state.play();
    }

    @Override // animation.VideoPlayer
    public final void seekTo(int position) {
        this.state.seekTo(position);
    }
}
