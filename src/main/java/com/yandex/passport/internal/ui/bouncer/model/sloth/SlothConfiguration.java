/*
 * Pairs a sloth dependencies provider with the primary perform configuration so both travel as one
 * value. Both fields are final and are checked for null when the object is built.
 */
package com.yandex.passport.internal.ui.bouncer.model.sloth;

import com.yandex.passport.internal.sloth.SlothDependenciesProvider;

import kotlin.jvm.internal.Intrinsics;

public final class SlothConfiguration {
    public final SlothDependenciesProvider dependenciesFactory;
    public final PrimarySlothPerformConfiguration performConfiguration;

    public SlothConfiguration(SlothDependenciesProvider dependenciesFactory,
            PrimarySlothPerformConfiguration performConfiguration) {
        // Either null argument throws before any field is assigned, so no half-filled instance is
        // ever created.
        Intrinsics.checkNotNullParameter(dependenciesFactory, "dependenciesFactory");
        Intrinsics.checkNotNullParameter(performConfiguration, "performConfiguration");
        this.dependenciesFactory = dependenciesFactory;
        this.performConfiguration = performConfiguration;
    }
}
