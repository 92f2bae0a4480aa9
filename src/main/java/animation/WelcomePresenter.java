/*
 * Runs the welcome screen's looping title carousel in step with the video. Player events reach the
 * presenter through a bridge that forwards each one to the current state. The reporting state
 * starts playback once the video is prepared and logs errors. The playing state switches titles as
 * the position crosses page offsets and loops back when the video ends. Both states share the page
 * index and the transitioning flag. Render start moves to the playing state, and a video release
 * moves back to reporting.
 */
package animation;

import android.content.res.Resources;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;

import ru.yandex.genregames.role.R;

import z9.k_2;
import kotlin.jvm.internal.Lambda;

public final class WelcomePresenter {
    public final kotlin.jvm.functions.Function0<Unit> onClose;
    public final List<PageInfo> pages;
    public final ReportingTimer reporter;
    /**
     * True once the next title's fade has begun for the current page, so each page boundary starts
     * only one fade.
     */
    public boolean transitioning;
    public WelcomeState currentState;
    /**
     * Index into pages of the page currently shown; it always stays within the three entries.
     */
    public int pageIndex;
    public final VideoPlayer videoPlayer;
    public final WelcomeViewBinder view;

    /**
     * Pairs a title with the video position, in milliseconds, where its page starts; equality
     * compares both fields.
     */
    public static final class PageInfo {
        public final String title;
        public final int offsetInVideo;

        public PageInfo(String title, int offsetInVideo) {
            this.title = title;
            this.offsetInVideo = offsetInVideo;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PageInfo)) {
                return false;
            }
            PageInfo pageInfo = (PageInfo) obj;
            if (!k_2.c(this.title, pageInfo.title) || this.offsetInVideo != pageInfo.offsetInVideo) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Computed as 31 times the title hash plus the offset, which matches the two fields
            // that equals compares.
            return Integer.hashCode(this.offsetInVideo) + (this.title.hashCode() * 31);
        }

        @Override
        public final String toString() {
            return "PageInfo(title=" + this.title + ", offsetInVideo=" + this.offsetInVideo + ')';
        }
    }

    /**
     * Builds three pages starting at 0, 2500 and 7000 ms. It starts in the reporting state, sets
     * the view's start action to call onClose, and installs the bridge as the player's listener.
     * The casts require the concrete WelcomeView and VideoController types.
     */
    public WelcomePresenter(WelcomeViewBinder welcomeViewBinder, VideoPlayer videoPlayer, Resources resources, ReportingTimer reportingTimer, kotlin.jvm.functions.Function0<Unit> onClose) {
        k_2.h(reportingTimer, "reporter");
        this.view = welcomeViewBinder;
        this.videoPlayer = videoPlayer;
        this.reporter = reportingTimer;
        this.onClose = onClose;
        String string = resources.getString(R.string.welcome_screen_title_1);
        k_2.g(string, "resources.getString(R.st\u2026g.welcome_screen_title_1)");
        String string2 = resources.getString(R.string.welcome_screen_title_2);
        k_2.g(string2, "resources.getString(R.st\u2026g.welcome_screen_title_2)");
        String string3 = resources.getString(R.string.welcome_screen_title_3);
        k_2.g(string3, "resources.getString(R.st\u2026g.welcome_screen_title_3)");
        this.pages = com.yandex.passport.sloth.command.i_2.H(new PageInfo[]{new PageInfo(string, 0), new PageInfo(string2, 2500), new PageInfo(string3, 7000)});
        VideoListenerBridge videoListenerBridge = new VideoListenerBridge();
        this.currentState = new ReportingState();
        final class OnCloseAction extends Lambda<Unit> implements kotlin.jvm.functions.Function0<Unit> {
            OnCloseAction() {
                super(0);
            }

            @Override
            public final Unit invoke() {
                WelcomePresenter.this.onClose.invoke();
                return Unit.INSTANCE;
            }
        }
        ((WelcomeView) welcomeViewBinder).onStartClick = new OnCloseAction();
        ((VideoController) videoPlayer).listener = videoListenerBridge;
    }

    /**
     * Looks up currentState at the time of each event, so replacing the state changes behaviour
     * without registering the listener again.
     */
    public final class VideoListenerBridge implements VideoPlayer.VideoPlayerListener {

        @Override // animation.VideoPlayer.VideoPlayerListener
        public final void onProgress(int position) {
            WelcomePresenter.this.currentState.onProgress(position);
        }

        @Override // animation.VideoPlayer.VideoPlayerListener
        public final void onRenderStart() {
            WelcomePresenter.this.currentState.onRenderStart();
        }

        @Override // animation.VideoPlayer.VideoPlayerListener
        public final void onError(int errorCode) {
            WelcomePresenter.this.currentState.onError(errorCode);
        }

        @Override // animation.VideoPlayer.VideoPlayerListener
        public final void onVideoEnded() {
            WelcomePresenter.this.currentState.onVideoEnded();
        }

        @Override // animation.VideoPlayer.VideoPlayerListener
        public final void onVideoPrepared() {
            WelcomePresenter.this.currentState.onVideoPrepared();
        }

        @Override // animation.VideoPlayer.VideoPlayerListener
        public final void onVideoReleased() {
            WelcomePresenter.this.currentState.onVideoReleased();
        }
    }

    public interface WelcomeState {
        void onProgress(int position);

        void onRenderStart();

        void onError(int errorCode);

        void onVideoEnded();

        void onVideoPrepared();

        void onVideoReleased();
    }

    /**
     * Initial state and the state after a release: it starts playback once the video is prepared,
     * logs player errors and ignores progress.
     */
    public final class ReportingState implements WelcomeState {

        @Override // animation.WelcomePresenter.WelcomeState
        public final void onProgress(int position) {
        }

        @Override // animation.WelcomePresenter.WelcomeState
        public final void onRenderStart() {
            // Switches first, so the progress events that follow drive the carousel.
            WelcomePresenter.this.currentState = WelcomePresenter.this.new PlayingState();
            // Seeks to the current page's start so the video lines up with the title shown next;
            // on the first start the index is 0, so the offset is 0.
            WelcomePresenter.this.videoPlayer.seekTo(((PageInfo) WelcomePresenter.this.pages.get(WelcomePresenter.this.pageIndex)).offsetInVideo);
            WelcomePresenter welcomePresenter = WelcomePresenter.this;
            int currentIndex = welcomePresenter.pageIndex;
            welcomePresenter.view.showTitle(((PageInfo) WelcomePresenter.this.pages.get(currentIndex)).title, UnitFunction.instance);
            WelcomePresenter.this.transitioning = false;
            WelcomePresenter.this.pageIndex = currentIndex;
        }

        @Override // animation.WelcomePresenter.WelcomeState
        public final void onError(int errorCode) {
            // Sends the error to the event logger, with the code under the key "error code".
            WelcomePresenter.this.reporter.eventLogger.logEvent("welcome screen media player error", com.google.android.play.core.review.d_2.D0(new Pair<>("error code", Integer.valueOf(errorCode))));
        }

        @Override // animation.WelcomePresenter.WelcomeState
        public final void onVideoEnded() {
        }

        @Override // animation.WelcomePresenter.WelcomeState
        public final void onVideoPrepared() {
            // By the time this runs, the controller is already in its playing state, so this call
            // starts the player.
            WelcomePresenter.this.videoPlayer.play();
        }

        @Override // animation.WelcomePresenter.WelcomeState
        public final void onVideoReleased() {
        }
    }

    /**
     * Active while the video plays: it advances pages by position and restarts from the first page
     * when the video ends.
     */
    public final class PlayingState implements WelcomeState {

        @Override // animation.WelcomePresenter.WelcomeState
        public final void onProgress(int position) {
            WelcomePresenter presenter = WelcomePresenter.this;
            boolean isLastPage = presenter.pageIndex == presenter.pages.size() - 1;
            int nextIndex = presenter.pageIndex + 1;
            // The current page ends where the next one begins, or at the video's duration on the
            // last page.
            int pageEnd = isLastPage ? presenter.videoPlayer.duration() : ((PageInfo) presenter.pages.get(nextIndex)).offsetInVideo;
            // Start switching the title shortly before the current page ends.
            boolean nearPageEnd = ((long) position) >= ((long) pageEnd) - 250;
            // Example: on page 0, pageEnd is 2500, so any position of 2250 or more starts the fade
            // to page 1's title once; the flag blocks repeats until the index advances.
            if (!presenter.transitioning && nearPageEnd) {
                presenter.transitioning = true;
                // On the last page the upcoming title wraps to page 0, which matches the restart
                // after the video ends.
                int titleIndex = presenter.pageIndex == presenter.pages.size() - 1 ? 0 : presenter.pageIndex + 1;
                presenter.view.showTitle(((PageInfo) presenter.pages.get(titleIndex)).title, UnitFunctionAlt.instance);
            }
            // A page other than the last advances once the position reaches the next offset; for
            // example, 2500 moves page 0 to page 1 and re-arms the fade. The last page changes
            // only through onVideoEnded.
            if (!isLastPage && position >= pageEnd) {
                presenter.pageIndex = nextIndex;
                presenter.transitioning = false;
            }
        }

        @Override // animation.WelcomePresenter.WelcomeState
        public final void onRenderStart() {
        }

        @Override // animation.WelcomePresenter.WelcomeState
        public final void onError(int errorCode) {
        }

        @Override // animation.WelcomePresenter.WelcomeState
        public final void onVideoEnded() {
            // Loops the carousel: seeks back to page 0's offset, resets the index and flag, then
            // plays again, which restarts the progress loop that the completion handler stopped.
            WelcomePresenter.this.videoPlayer.seekTo(((PageInfo) WelcomePresenter.this.pages.get(0)).offsetInVideo);
            WelcomePresenter.this.transitioning = false;
            WelcomePresenter.this.pageIndex = 0;
            WelcomePresenter.this.videoPlayer.play();
            WelcomePresenter.this.transitioning = false;
        }

        @Override // animation.WelcomePresenter.WelcomeState
        public final void onVideoPrepared() {
        }

        @Override // animation.WelcomePresenter.WelcomeState
        public final void onVideoReleased() {
            // After a release the controller builds a new player, so the presenter again waits for
            // preparation and render start.
            WelcomePresenter.this.currentState = WelcomePresenter.this.new ReportingState();
        }
    }
}
