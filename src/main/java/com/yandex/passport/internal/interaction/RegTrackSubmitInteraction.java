/*
 * Submits a registration track by logging in through the login helper on a worker thread, passing
 * the track and result to onSuccess and turning failures into error events. submitRegTrack raises
 * loading and schedules registerPhonish, whose finally block lowers it.
 */
package com.yandex.passport.internal.interaction;

import com.yandex.passport.internal.helper.DomikLoginHelper;
import com.yandex.passport.internal.ui.DomikUi;
import com.yandex.passport.internal.ui.domik.DomikResult;
import com.yandex.passport.internal.ui.domik.RegTrack;
import com.yandex.passport.legacy.task.Task;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import z9.Intrinsics;

public final class RegTrackSubmitInteraction extends BaseInteraction {
    public final DomikLoginHelper domikLoginHelper;

    public final Function2<RegTrack, DomikResult, Unit> onSuccess;

    public final DomikUi domikUi;

    /**
     * Only the helper is null-checked; domikUi is used only on the error path.
     */
    public RegTrackSubmitInteraction(DomikLoginHelper domikLoginHelper,
                                     DomikUi domikUi,
                                     Function2<? super RegTrack, ? super DomikResult, Unit> onSuccess) {
        Intrinsics.checkNotNullParameter(domikLoginHelper, "domikLoginHelper");
        this.domikLoginHelper = domikLoginHelper;
        this.domikUi = domikUi;
        this.onSuccess = (Function2<RegTrack, DomikResult, Unit>) onSuccess;
    }

    public final void submitRegTrack(RegTrack regTrack) {
        Intrinsics.checkNotNullParameter(regTrack, "regTrack");
        this.loading.postValue(Boolean.TRUE);
        // The lambda captures the track, so the worker uses the same instance the caller passed.
        addTask(Task.runAsync(() -> registerPhonish(regTrack)));
    }

    /**
     * Registers the phonish account of the phone confirmed on the track; a failure is posted as an
     * error. Loading is cleared either way.
     */
    private void registerPhonish(RegTrack regTrack) {
        try {
            // The track's environment and id go to loginByUseCase, with null as the third
            // argument.
            DomikResult result = this.domikLoginHelper.loginByUseCase(regTrack.getEnvironment(), regTrack.getTrackId(), null);
            this.onSuccess.invoke(regTrack, result);
        } catch (Exception e) {
            // domikUi maps the exception to the EventError that is posted.
            this.errors.postValue(this.domikUi.exceptionToErrorCode(e));
        } finally {
            this.loading.postValue(Boolean.FALSE);
        }
    }
}
