package app.webview;

import androidx.lifecycle.MutableLiveData;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import kotlin.Unit;

import ru.yandex.games.libs.core.android.arch.SingleLiveEvent;

import analytics.EventLogger;

/**
 * Load state for one named web view. finished latches after the first completed load, so later
 * progress callbacks cannot replace the final state until reset.
 */
public class WebViewConfig {
    public boolean finished = false;
    public final SingleLiveEvent<Unit> events;
    public final SingleLiveEvent eventsView;
    public boolean loaded = true;
    public final String name;
    public LoadState.PendingState.PendingContent pendingContent;
    public final EventLogger eventLogger;
    public int progressStep;
    public final MutableLiveData<LoadState> state;
    public final MutableLiveData stateView;
    /** The load state as the game screen shows it. */
    public final LiveData<webview.WebViewState> viewState;
    /** Where requests are served from; read on the web view's request threads. */
    public volatile RunMode mode = RunMode.ONLINE;
    /** The connectivity last seen by the screen; a change from offline to online reloads the game. */
    public boolean wasOnline = true;
    private String lastUrl;

    public WebViewConfig(String str, EventLogger eventLogger) {
        this.name = str;
        this.eventLogger = eventLogger;
        this.progressStep = 1;
        // state and stateView share one LiveData, which starts as Empty with no url.
        MutableLiveData<LoadState> mutableLiveData = new MutableLiveData<>(new LoadState.Empty((String) null));
        this.state = mutableLiveData;
        this.stateView = mutableLiveData;
        this.viewState = Transformations.map(mutableLiveData, (kotlin.jvm.functions.Function1<LoadState, webview.WebViewState>) webview.WebViewState::from);
        SingleLiveEvent<Unit> singleLiveEvent = new SingleLiveEvent<>();
        this.events = singleLiveEvent;
        this.eventsView = singleLiveEvent;
    }

    public final void onProgress(int i, String str) {
        if (!this.finished) {
            LoadState.PendingState.PendingContent pendingContent2 = this.pendingContent;
            // A pending content takes priority over the loaded url and is published whatever the
            // value of i.
            if (pendingContent2 != null) {
                this.state.setValue(pendingContent2);
                this.finished = true;
            } else if (i == 100) {
                this.state.setValue(new LoadState.Content(str));
                this.finished = true;
            }
        }
    }

    /**
     * Call this before loading a new page. Otherwise finished stays set, Loading updates are
     * dropped and the old final state remains.
     */
    public final void reset(String str) {
        this.finished = false;
        this.pendingContent = null;
        this.state.setValue(new LoadState.Empty(str));
    }

    /** Page finished: with the load complete, the content is published as onProgress does. */
    public final void onPageFinished(int progress, String url) {
        onProgress(progress, url);
    }

    /**
     * A load failed for want of a connection: the error is published and latched like a finished
     * load, so later progress does not replace it until the next reset.
     */
    public final void onError(String url) {
        this.finished = true;
        this.state.setValue(new LoadState.Error(url));
    }

    public final RunMode getRunMode() {
        return this.mode;
    }

    public final void setRunMode(RunMode mode) {
        this.mode = mode;
    }

    /** The url the screen loads (or reloads) next. */
    public final String getLastUrl() {
        return this.lastUrl;
    }

    /** Setting the url of a new load resets the state to it; null only forgets the last url. */
    public final void setLastUrl(String url) {
        this.lastUrl = url;
        if (url != null) {
            reset(url);
        }
    }
}
