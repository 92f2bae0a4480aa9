/*
 * Starts background work for a lite track. sendMagicLink posts true to loading, hands the track
 * and this interaction to a task started by Task.runAsync, and registers the returned Cancelable2
 * with addTask. The client chooser, properties, analytics helper and both callbacks are kept in
 * public final fields, so the background work, which is given this instance, can reach them.
 */
package com.yandex.passport.internal.interaction;

import com.yandex.passport.common.analytics.AnalyticsHelper;
import com.yandex.passport.internal.LocaleProvider;
import com.yandex.passport.internal.network.client.ClientChooser;
import com.yandex.passport.internal.properties.PassportProperties;
import com.yandex.passport.internal.ui.domik.LiteTrack;
import com.yandex.passport.legacy.task.Cancelable2;
import com.yandex.passport.legacy.task.Task;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Runs a background task for a lite track and reports the outcome through the callbacks.
 */
public final class LiteTrackInteraction extends BaseInteraction {

    public final ClientChooser clientChooser;
    public final PassportProperties properties;
    public final Function2<LiteTrack, Boolean, Unit> onComplete;
    public final Function2<LiteTrack, Throwable, Unit> onFailure;
    public final AnalyticsHelper analyticsHelper;

    public LiteTrackInteraction(
            ClientChooser clientChooser,
            LocaleProvider contextUtils,
            AnalyticsHelper analyticsHelper,
            PassportProperties properties,
            Function2<? super LiteTrack, ? super Boolean, Unit> onComplete,
            Function2<? super LiteTrack, ? super Throwable, Unit> onFailure
    ) {
        Intrinsics.checkNotNullParameter(clientChooser, "clientChooser");
        Intrinsics.checkNotNullParameter(contextUtils, "contextUtils");
        Intrinsics.checkNotNullParameter(analyticsHelper, "analyticsHelper");
        Intrinsics.checkNotNullParameter(properties, "properties");

        this.clientChooser = clientChooser;
        this.analyticsHelper = analyticsHelper;
        this.properties = properties;
        // The casts drop the wildcards. They are unchecked and cost nothing at run time under
        // erasure, and a function that accepts a supertype of LiteTrack, Boolean or Throwable also
        // accepts those exact types.
        this.onComplete = (Function2<LiteTrack, Boolean, Unit>) onComplete;
        this.onFailure = (Function2<LiteTrack, Throwable, Unit>) onFailure;
    }

    public final void sendMagicLink(LiteTrack currentTrack) {
        Intrinsics.checkNotNullParameter(currentTrack, "currentTrack");
        this.loading.postValue(true);

        // Only the current track and this interaction go into the task. Anything else it needs
        // must be read from the fields above.
        final Cancelable2 completeTask = Task.runAsync(new androidx.core.content.res.a_2(currentTrack, this, 26));

        // The handle is passed to addTask so the base class keeps hold of the started work rather
        // than dropping it.
        addTask(completeTask);
    }
}
