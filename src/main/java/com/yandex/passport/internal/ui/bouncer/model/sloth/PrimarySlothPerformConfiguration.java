/*
 * Holds the command performer provider for the primary sloth flow. The constructor rejects null,
 * and the public field and getBinder return the same instance.
 */
package com.yandex.passport.internal.ui.bouncer.model.sloth;

import com.yandex.passport.internal.sloth.performers.CommandPerformerProvider;

import kotlin.jvm.internal.Intrinsics;

public final class PrimarySlothPerformConfiguration {
    public final CommandPerformerProvider primarySlothPerformBinder;

    public PrimarySlothPerformConfiguration(CommandPerformerProvider primarySlothPerformBinder) {
        // A null argument throws here, so a constructed object never exposes a null provider.
        Intrinsics.checkNotNullParameter(primarySlothPerformBinder, "primarySlothPerformBinder");
        this.primarySlothPerformBinder = primarySlothPerformBinder;
    }

    /** The performer provider (Kotlin callers read it as {@code binder}). */
    public final CommandPerformerProvider getBinder() {
        return this.primarySlothPerformBinder;
    }
}
