/*
 * Submits an SMS code for a track of any BaseTrack subtype in the background. submitCode checks
 * the track and the code for null and posts true to loading. It then starts a task via
 * Task.runAsync, built from this interaction, the track, the code and the forceRequest flag, and
 * registers the returned Cancelable2 with addTask.
 */
package com.yandex.passport.internal.interaction;

import com.applovin.impl.sdk.b0_2;
import com.yandex.passport.internal.network.backend.requests.SmsCodeVerificationRequest;
import com.yandex.passport.internal.ui.DomikUi;
import com.yandex.passport.internal.ui.domik.BaseTrack;
import com.yandex.passport.legacy.task.Cancelable2;
import com.yandex.passport.legacy.task.Task;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Verifies an SMS code for a track in the background.
 */
public final class SmsCodeVerificationInteraction<T extends BaseTrack> extends BaseInteraction {

    public final SmsCodeVerificationRequest smsCodeRequest;
    public final DomikUi errorMapper;
    public final Function1<T, Unit> onSuccess;

    public SmsCodeVerificationInteraction(
            SmsCodeVerificationRequest smsCodeVerificationRequest,
            DomikUi errorMapper,
            Function1<? super T, Unit> onSuccess
    ) {
        Intrinsics.checkNotNullParameter(smsCodeVerificationRequest, "smsCodeVerificationRequest");

        this.smsCodeRequest = smsCodeVerificationRequest;
        this.errorMapper = errorMapper;
        // The cast narrows the wildcard to T. It is unchecked and free under erasure, and a
        // function accepting a supertype of T accepts any T.
        this.onSuccess = (Function1<T, Unit>) onSuccess;
    }

    public final void submitCode(T track, String code, boolean forceRequest) {
        Intrinsics.checkNotNullParameter(track, "track");
        Intrinsics.checkNotNullParameter(code, "code");

        loading.postValue(true);

        // The trailing argument is passed through unchanged to the task's constructor along with
        // the other values.
        final Cancelable2 checkRunnable = Task.runAsync(new b0_2(this, track, code, forceRequest, 3));
        addTask(checkRunnable);
    }
}
