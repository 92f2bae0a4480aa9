/*
 * Contract for running one kind of PassportMethod; perform returns an untyped Object result.
 */
package com.yandex.passport.internal.methods.performer;

import com.yandex.passport.internal.methods.PassportMethod;

public interface Performer<T, V extends PassportMethod<T>> {
    Object perform(V method);
}
