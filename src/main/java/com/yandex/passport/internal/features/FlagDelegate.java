/*
 * Adapts a Feature2 and one extra flag into a Kotlin read-only property that getValue evaluates on
 * every read, so the value follows the repository rather than being cached.
 */
package com.yandex.passport.internal.features;

import com.yandex.passport.internal.flags.Flag;

import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

/* Property delegate: true only while the feature is enabled and the given flag is set. */
public final class FlagDelegate implements ReadOnlyProperty {

    public final Feature2 feature;

    public final Flag flag;

    public FlagDelegate(Feature2 feature, Flag flag) {
        this.feature = feature;
        this.flag = flag;
    }

    @Override
    public final Object getValue(Object thisRef, KProperty property) {
        Feature2 feature2 = this.feature;
        Flag flag = this.flag;
        Intrinsics.checkNotNullParameter(feature2, "this$0");
        Intrinsics.checkNotNullParameter(flag, "$flag");
        Intrinsics.checkNotNullParameter(thisRef, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(property, "<anonymous parameter 1>");
        // The && short-circuits: when the feature is off, the extra flag is not read at all. The
        // cast assumes the repository returns a Boolean for that flag.
        return Boolean.valueOf(feature2.isEnabled() && ((Boolean) feature2.flagRepository.get(flag)).booleanValue());
    }
}
