/*
 * Adapts a two-argument action over the shared sync dependencies into a Performer. perform calls
 * the action with the stored dependencies and the method, and turns anything it throws into a
 * Kotlin Result failure value, so callers get either the result or the failure as a return value.
 */
package com.yandex.passport.internal.methods.performer;

import com.yandex.passport.internal.methods.PassportMethod;
import com.yandex.passport.internal.provider.AccountSyncDependencies;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class LegacyPerformer<T, V extends PassportMethod<T>> implements Performer<T, V> {
    public final Function2<AccountSyncDependencies, V, T> action;
    public final AccountSyncDependencies internalProviderHelper;

    public LegacyPerformer(AccountSyncDependencies internalProviderHelper, Function2<? super AccountSyncDependencies, ? super V, ? extends T> action) {
        Intrinsics.checkNotNullParameter(internalProviderHelper, "internalProviderHelper");
        Intrinsics.checkNotNullParameter(action, "action");
        this.internalProviderHelper = internalProviderHelper;
        // The cast through the raw Function2 narrows the wildcard-typed action to the exact field
        // type; nothing checks it at runtime.
        this.action = (Function2<AccountSyncDependencies, V, T>) (Function2) action;
    }

    @Override // com.yandex.passport.internal.methods.performer.Performer
    public final Object perform(V method) {
        Intrinsics.checkNotNullParameter(method, "method");
        try {
            return (T) this.action.invoke(this.internalProviderHelper, method);
        } catch (Throwable throwable) {
            return (T) ResultKt.createFailure(throwable);
        }
    }
}
