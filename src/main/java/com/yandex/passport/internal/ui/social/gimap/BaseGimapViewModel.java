/*
 * Base class for Gimap view models that run an authentication step through one GimapInteraction
 * registered at construction. Subclasses supply the abstract auth method, and the interaction's
 * callback calls it. On success the callback stashes the track with the account in the shared
 * GimapViewModel and then posts the account to that view model's result data. Errors are passed to
 * the event reporter, and onGimapError sends an analytics event.
 */
package com.yandex.passport.internal.ui.social.gimap;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;

import com.yandex.passport.common.exception.EmptyResultException;
import com.yandex.passport.internal.account.MasterAccount;
import com.yandex.passport.internal.analytics.AnalyticsEvent;
import com.yandex.passport.internal.analytics.EventReporter2;
import com.yandex.passport.internal.core.accounts.AccountsException;
import com.yandex.passport.internal.interaction.GimapInteraction;
import com.yandex.passport.internal.network.exception.NetworkException;
import com.yandex.passport.internal.ui.base.BaseViewModel;

import java.io.IOException;
import java.util.Map;

import org.json.JSONException;

public abstract class BaseGimapViewModel extends BaseViewModel {
    @NonNull
    public final GimapViewModel gimapViewModel;
    @NonNull
    public final EventReporter2 eventReporter;
    @NonNull
    public final GimapInteraction authInteraction;

    public BaseGimapViewModel(@NonNull GimapViewModel gimapViewModel, @NonNull EventReporter2 eventReporter) {
        this.gimapViewModel = gimapViewModel;
        this.eventReporter = eventReporter;
        // The anonymous callback captures this instance, so its auth call reaches the subclass
        // override.
        GimapInteraction.GimapCallback callback = new GimapInteraction.GimapCallback() {
            @NonNull
            @Override
            public MasterAccount auth(@NonNull GimapTrack gimapTrack) throws Exception {
                return BaseGimapViewModel.this.auth(gimapTrack);
            }

            @Override
            public void onSuccess(@NonNull MasterAccount masterAccount, @NonNull GimapTrack gimapTrack) throws JSONException {
                // The track is stashed with the account before the account is posted as the
                // result.
                gimapViewModel.saveGimapTrackInStash(masterAccount, gimapTrack);
                gimapViewModel.getResultData().postValue(masterAccount);
            }

            @Override
            public void onError(@NonNull Throwable e) {
                eventReporter.reportError(e);
            }
        };
        // Keeping the registered interaction in a final field lets subclasses start the
        // authentication later.
        authInteraction = registerInteraction(new GimapInteraction(callback));
    }

    @NonNull
    public abstract MasterAccount auth(@NonNull GimapTrack gimapTrack) throws IOException, JSONException, NetworkException, EmptyResultException,
            AccountsException;

    /**
     * Overrides must call this method so the analytics event is still sent. The event's map holds
     * only the error string, under the key "error".
     */
    @CallSuper
    public void onGimapError(@NonNull GimapError gimapError) {
        Map<String, String> map = new ArrayMap<>();
        map.put("error", gimapError.error);
        eventReporter.analyticsTrackerWrapper.trackEvent(AnalyticsEvent.AuthEvent.SocialEvent.GimapEvent.gimapError, map);
    }
}
