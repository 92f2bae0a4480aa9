// Stand-in for R8's renamed kotlin.collections.CollectionsKt facade (CommandLists): each member hands on to the real function.
package com.yandex.passport.sloth.command;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CommandLists {
    private CommandLists() {
    }

    /** listOf(vararg T) */
    @SafeVarargs
    public static <T> List<T> listOf(T... elements) {
        return CollectionsKt.listOf(elements);
    }
}
