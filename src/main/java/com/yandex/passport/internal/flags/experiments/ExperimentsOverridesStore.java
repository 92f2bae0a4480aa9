/*
 * Holds ExperimentsOverrides together with a FlagRepository in two public final fields that the
 * constructor sets once.
 */
package com.yandex.passport.internal.flags.experiments;

import com.yandex.passport.internal.flags.FlagRepository;

import kotlin.jvm.internal.Intrinsics;

public final class ExperimentsOverridesStore {

    public final ExperimentsOverrides experimentsOverrides;
    public final FlagRepository flagRepository;

    public ExperimentsOverridesStore(ExperimentsOverrides experimentsOverrides, FlagRepository flagRepository) {
        // Both arguments are checked before any field is set, so a null for either one makes
        // construction throw.
        Intrinsics.checkNotNullParameter(experimentsOverrides, "experimentsOverrides");
        Intrinsics.checkNotNullParameter(flagRepository, "flagRepository");

        this.experimentsOverrides = experimentsOverrides;
        this.flagRepository = flagRepository;
    }
}
