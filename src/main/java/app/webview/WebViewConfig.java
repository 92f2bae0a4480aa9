package app.webview;

import androidx.lifecycle.MutableLiveData;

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
    public final EventLogger scope;
    public int progressStep;
    public final MutableLiveData<LoadState> state;
    public final MutableLiveData stateView;

    public WebViewConfig(String str, EventLogger eventLogger) {
        this.name = str;
        this.scope = eventLogger;
        this.progressStep = 1;
        // state and stateView share one LiveData, which starts as Empty with no url.
        MutableLiveData<LoadState> mutableLiveData = new MutableLiveData<>(new LoadState.Empty((String) null));
        this.state = mutableLiveData;
        this.stateView = mutableLiveData;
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
}
