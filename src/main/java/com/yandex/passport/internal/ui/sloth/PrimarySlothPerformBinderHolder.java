/*
 * Holds one CommandPerformerProvider in a final public field, checked non-null at construction,
 * and has no other behaviour.
 */
package com.yandex.passport.internal.ui.sloth;

import com.yandex.passport.internal.sloth.performers.CommandPerformerProvider;

import kotlin.jvm.internal.Intrinsics;

public final class PrimarySlothPerformBinderHolder {
    public final CommandPerformerProvider primarySlothPerformBinder;

    public PrimarySlothPerformBinderHolder(CommandPerformerProvider primarySlothPerformBinder) {
        Intrinsics.checkNotNullParameter(primarySlothPerformBinder, "primarySlothPerformBinder");
        this.primarySlothPerformBinder = primarySlothPerformBinder;
    }
}
