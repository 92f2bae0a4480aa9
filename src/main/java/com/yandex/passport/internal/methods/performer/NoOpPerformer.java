/*
 * Performer that ignores the method and returns kotlin.Unit.INSTANCE for any method; the single
 * shared INSTANCE is declared raw, without type arguments.
 */
package com.yandex.passport.internal.methods.performer;

import com.yandex.passport.internal.methods.PassportMethod;

public final class NoOpPerformer<T, V extends PassportMethod<T>> implements Performer {
    public static final NoOpPerformer INSTANCE = new NoOpPerformer();

    @Override // com.yandex.passport.internal.methods.performer.Performer
    public final Object perform(PassportMethod it) {
        z9.k_2.h(it, "it");
        return kotlin.Unit.INSTANCE;
    }
}
