/*
 * Requester for methods that need no input. It is built with a ready PassportMethod, and
 * buildResult ignores its Unit argument and returns that same instance on every call.
 */
package com.yandex.passport.internal.methods.requester;

import com.yandex.passport.internal.methods.PassportMethod;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class MethodRequester<T, M extends PassportMethod<T>> extends AuthorizationUrlPropertiesMethod<Unit, T, M> {
    public final M method;

    public MethodRequester(MethodRequestDispatcher dispatcher, M method) {
        super(dispatcher);
        Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
        Intrinsics.checkNotNullParameter(method, "method");
        this.method = method;
    }

    @Override
    public final Object buildResult(Object obj) {
        Unit unit = (Unit) obj;
        return this.method;
    }
}
