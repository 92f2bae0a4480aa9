/*
 * Builds the OnAccountUpgradeDeclinedMethod request for one account. buildResult turns the
 * caller's UidProvider into an internal Uid and wraps it, and the request yields no value (Unit).
 */
package com.yandex.passport.internal.methods.requester;

import com.yandex.passport.api.UidProvider;
import com.yandex.passport.internal.entities.Uid;
import com.yandex.passport.internal.methods.PassportMethod;

import kotlin.Unit;

public final class PassportUidToUidRequester extends AuthorizationUrlPropertiesMethod<UidProvider, Unit, PassportMethod.OnAccountUpgradeDeclinedMethod> {
    @Override
    public final Object buildResult(Object obj) {
        UidProvider uidProvider = (UidProvider) obj;
        return new PassportMethod.OnAccountUpgradeDeclinedMethod(Uid.Companion.from(uidProvider));
    }

    public PassportUidToUidRequester(MethodRequestDispatcher dispatcher) {
        super(dispatcher);
    }
}
