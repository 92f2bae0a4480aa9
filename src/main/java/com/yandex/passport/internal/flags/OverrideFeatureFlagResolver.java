/*
 * Last resolver in FlagRepository's chain. It forces a boolean flag to true when its key appears
 * in enable_features, or to false when it appears in disable_features. Each list is the union of
 * the ExperimentsHolder and ExperimentsOverrides values. Both are read on every call and parsed
 * with the list flag's own parse.
 */
package com.yandex.passport.internal.flags;

import com.yandex.passport.internal.flags.experiments.ExperimentsHolder;
import com.yandex.passport.internal.flags.experiments.ExperimentsOverrides;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptySet;
import kotlin.collections.SetsKt;

public final class OverrideFeatureFlagResolver implements FlagRepository.FlagResolver {
    public final ExperimentsHolder experimentsHolder;
    public final ExperimentsOverrides experimentsOverrides;

    public OverrideFeatureFlagResolver(ExperimentsHolder experimentsHolder, ExperimentsOverrides experimentsOverrides) {
        this.experimentsHolder = experimentsHolder;
        this.experimentsOverrides = experimentsOverrides;
    }

    @Override
    public <T> T resolve(Flag<T> flag) {
        Set set;
        List<String> parse;
        Set set2;
        List<String> parse2;
        Set set3;
        List<String> parse3;
        Set set4;
        List<String> parse4;
        // Only boolean flags can be forced on or off through the enable/disable feature lists.
        if (flag.type != 1) {
            return null;
        }
        ExperimentsHolder experimentsHolder2 = this.experimentsHolder;
        Flags flags = Flags.INSTANCE;
        boolean z = false;
        ListFlag enableFeatures = Flags.enableFeatures;
        // Raw text comes straight from the two sources, not through FlagRepository, so the
        // persisted feature map and the debug panel resolver play no part here.
        String str = experimentsHolder2.get(enableFeatures.key);
        // A missing entry counts as an empty set. Text that is not a JSON array parses to the
        // flag's empty default list, which also adds nothing.
        if (str == null || (parse2 = enableFeatures.parse(str)) == null) {
            set = EmptySet.INSTANCE;
        } else {
            set = CollectionsKt.toSet(parse2);
        }
        String str2 = this.experimentsOverrides.get(enableFeatures.key);
        if (str2 == null || (parse = enableFeatures.parse(str2)) == null) {
            set2 = EmptySet.INSTANCE;
        } else {
            set2 = CollectionsKt.toSet(parse);
        }
        // Example: holder enable_features '["dear_diary"]' and override '[]' give {dear_diary}.
        // dear_diary then resolves to true, even if disable_features lists it as well.
        boolean contains = SetsKt.plus(set, set2).contains(flag.key);
        Boolean bool = true;
        if (contains) {
            return (T) bool;
        }
        // The disable lists are read only when the key is not enabled, so enable wins over
        // disable.
        ExperimentsHolder experimentsHolder3 = this.experimentsHolder;
        ListFlag disableFeatures = Flags.disableFeatures;
        String str3 = experimentsHolder3.get(disableFeatures.key);
        if (str3 == null || (parse3 = disableFeatures.parse(str3)) == null) {
            set3 = EmptySet.INSTANCE;
        } else {
            set3 = CollectionsKt.toSet(parse3);
        }
        String str4 = this.experimentsOverrides.get(disableFeatures.key);
        if (str4 == null || (parse4 = disableFeatures.parse(str4)) == null) {
            set4 = EmptySet.INSTANCE;
        } else {
            set4 = CollectionsKt.toSet(parse4);
        }
        if (SetsKt.plus(set3, set4).contains(flag.key)) {
            z = true;
        }
        if (z) {
            return (T) Boolean.FALSE;
        }
        // Null when neither list names the key, so FlagRepository falls back to the flag's
        // default.
        return null;
    }
}
