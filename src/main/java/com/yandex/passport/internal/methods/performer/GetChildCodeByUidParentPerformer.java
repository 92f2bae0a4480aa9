/*
 * Runs GetChildCodeByUidParentMethod: perform casts the method, pairs it with this performer in a
 * GetChildCodeByUidParentContinuation and returns the result of
 * BlockingUtilKt.runBlockingCatchingFlat on it without any mapping of failures.
 */
package com.yandex.passport.internal.methods.performer;

import com.yandex.passport.internal.methods.PassportMethod;
import com.yandex.passport.internal.usecase.GetChildCodeByUidParentUseCase;
import com.yandex.passport.common.util.BlockingUtilKt;

public final class GetChildCodeByUidParentPerformer implements Performer {
    /**
     * Public, so the continuation that receives this performer can reach the use case stored here.
     */
    public final GetChildCodeByUidParentUseCase getChildCodeByUidParentUseCase;

    public GetChildCodeByUidParentPerformer(GetChildCodeByUidParentUseCase getChildCodeByUidParentUseCase) {
        z9.k_2.h(getChildCodeByUidParentUseCase, "getChildCodeByUidParentUseCase");
        this.getChildCodeByUidParentUseCase = getChildCodeByUidParentUseCase;
    }

    @Override // com.yandex.passport.internal.methods.performer.Performer
    public final Object perform(PassportMethod method) {
        PassportMethod.GetChildCodeByUidParentMethod getChildCodeByUidParentMethod = (PassportMethod.GetChildCodeByUidParentMethod) method;
        z9.k_2.h(getChildCodeByUidParentMethod, "method");
        return BlockingUtilKt.runBlockingCatchingFlat(new GetChildCodeByUidParentContinuation(this, getChildCodeByUidParentMethod, null));
    }
}
