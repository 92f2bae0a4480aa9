/*
 * Base for switchable features: each subclass names a BooleanFlag and a description, and isEnabled
 * reads that flag from the shared FlagRepository by get or resolve, depending on getEnabled.
 * flagProperty hands out FlagDelegate objects whose extra flag only counts while this feature
 * itself is on.
 */
package com.yandex.passport.internal.features;

import com.yandex.passport.internal.flags.BooleanFlag;
import com.yandex.passport.internal.flags.Flag;
import com.yandex.passport.internal.flags.FlagRepository;

import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ReadOnlyProperty;

public abstract class Feature2 {

    public final FlagRepository flagRepository;

    public Feature2(FlagRepository flagRepository) {
        Intrinsics.checkNotNullParameter(flagRepository, "flagRepository");
        this.flagRepository = flagRepository;
    }

    public abstract BooleanFlag getFlag();

    public abstract String getDescription();

    /* When true the flag is read through the repository, otherwise straight from its resolver. */
    public boolean getEnabled() {
        return isEnabledByDefault();
    }

    /* Whether the feature is on when nothing overrides its flag. */
    public boolean isEnabledByDefault() {
        return false;
    }

    public boolean isEnabled() {
        if (getEnabled()) {
            return this.flagRepository.get(getFlag()).booleanValue();
        }
        // resolve may yield null, which is read as false here, while the get path unboxes its
        // result directly.
        Boolean resolved = this.flagRepository.resolve(getFlag());
        return resolved != null ? resolved.booleanValue() : false;
    }

    public final ReadOnlyProperty<Object, Boolean> flagProperty(Flag<Boolean> flag) {
        Intrinsics.checkNotNullParameter(flag, "flag");
        return new FlagDelegate(this, flag);
    }
}
