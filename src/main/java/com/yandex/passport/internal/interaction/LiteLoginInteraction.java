/*
 * Logs in with a lite track off the calling thread: loginWithTrack raises the loading flag and
 * schedules InteractionRunnable variant 0, which calls the helper, reports to onSuccess or onError
 * with the track, then clears loading.
 */
package com.yandex.passport.internal.interaction;

import com.yandex.passport.internal.helper.DomikLoginHelper;
import com.yandex.passport.internal.ui.domik.DomikResult;
import com.yandex.passport.internal.ui.domik.LiteTrack;
import com.yandex.passport.legacy.task.Task;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import z9.Intrinsics;

public final class LiteLoginInteraction extends BaseInteraction {
    public final DomikLoginHelper domikLoginHelper;

    public final Function2<LiteTrack, DomikResult, Unit> onSuccess;

    public final Function2<LiteTrack, Exception, Unit> onError;

    /**
     * Only the helper is null-checked; the casts drop the wildcard types of the two callbacks.
     */
    public LiteLoginInteraction(DomikLoginHelper domikLoginHelper, Function2<? super LiteTrack, ? super DomikResult, Unit> onSuccess, Function2<? super LiteTrack, ? super Exception, Unit> onError) {
        Intrinsics.checkNotNullParameter(domikLoginHelper, "domikLoginHelper");
        this.domikLoginHelper = domikLoginHelper;
        this.onSuccess = (Function2<LiteTrack, DomikResult, Unit>) onSuccess;
        this.onError = (Function2<LiteTrack, Exception, Unit>) onError;
    }

    public final void loginWithTrack(LiteTrack liteTrack) {
        Intrinsics.checkNotNullParameter(liteTrack, "track");
        this.loading.postValue(Boolean.TRUE);
        // The task is kept in the inherited task group.
        addTask(Task.runAsync(new InteractionRunnable(this, liteTrack, 0)));
    }
}
