/*
 * Bundles the method logging feature, a clock, the entity and arguments recorders, and a coroutine
 * scope built from the background dispatcher.
 */
package com.yandex.passport.internal.report.diary;

import com.yandex.passport.common.Clock;
import com.yandex.passport.common.coroutine.CoroutineDispatchers;
import com.yandex.passport.internal.features.MethodLoggingFeature;
import kotlinx.coroutines.CoroutineScopeKt;
import z9.Intrinsics;

public final class DiaryUploadDependencies {
    public final Clock clock;
    /**
     * Created once per instance, so work launched through it runs on the background dispatcher by
     * default and shares this one scope for the object's lifetime.
     */
    public final kotlinx.coroutines.internal.ContextScope dispatcher;
    public final DiaryArgumentsRecorder argumentsRecorder;
    public final DiaryEntityRecorder entityRecorder;
    public final MethodLoggingFeature dearDiaryFeature;

    public DiaryUploadDependencies(MethodLoggingFeature methodLoggingFeature, Clock clock, DiaryEntityRecorder diaryEntityRecorder, DiaryArgumentsRecorder diaryArgumentsRecorder, CoroutineDispatchers coroutineDispatchers) {
        Intrinsics.h(methodLoggingFeature, "dearDiaryFeature");
        Intrinsics.h(clock, "clock");
        Intrinsics.h(diaryEntityRecorder, "entityRecorder");
        Intrinsics.h(diaryArgumentsRecorder, "argumentsRecorder");
        Intrinsics.h(coroutineDispatchers, "coroutineDispatchers");
        this.dearDiaryFeature = methodLoggingFeature;
        this.clock = clock;
        this.entityRecorder = diaryEntityRecorder;
        this.argumentsRecorder = diaryArgumentsRecorder;
        // The cast relies on the kotlinx CoroutineScope factory returning its ContextScope type.
        // If it returned another type, construction would fail with a ClassCastException.
        this.dispatcher = (kotlinx.coroutines.internal.ContextScope) CoroutineScopeKt.CoroutineScope(coroutineDispatchers.getBackground());
    }
}
