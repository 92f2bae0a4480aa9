/*
 * Writes experiment overrides: the shared instance takes the sync dependencies and an
 * OverrideExperimentsMethod, copies the method's bundle entries into a key-to-value map and then
 * stores each pair in the experiments overrides.
 */
package com.yandex.passport.internal.methods.performer;

import com.yandex.passport.internal.flags.experiments.ExperimentsOverrides;
import com.yandex.passport.internal.methods.BundleValueEntry;
import com.yandex.passport.internal.methods.PassportMethod;
import com.yandex.passport.internal.provider.AccountSyncDependencies;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class SetExperimentFlagsPerformer extends Lambda implements Function2 {
    public static final SetExperimentFlagsPerformer instance = new SetExperimentFlagsPerformer();

    public SetExperimentFlagsPerformer() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object dependencies, Object method) {
        AccountSyncDependencies accountSyncDependencies = (AccountSyncDependencies) dependencies;
        PassportMethod passportMethod = (PassportMethod) method;
        Intrinsics.checkNotNullParameter(accountSyncDependencies, "$this$legacyPerformer");
        Intrinsics.checkNotNullParameter(passportMethod, "it");
        Iterable iterable = ((PassportMethod.OverrideExperimentsMethod) passportMethod).entries;
        // The entry count, or 10 when the entries are not a Collection, feeds the map sizing, and
        // the result is floored at 16 so small inputs still get a default-sized table.
        int capacity = com.google.android.play.core.review.d_2.C0(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        int initialCapacity = capacity < 16 ? 16 : capacity;
        LinkedHashMap linkedHashMap = new LinkedHashMap(initialCapacity);
        for (Object entryObject : iterable) {
            // A repeated key keeps its first position in the map but takes the last value, so only
            // one override per key is written.
            linkedHashMap.put(((BundleValueEntry) entryObject).key, ((BundleValueEntry) entryObject).getValue());
        }
        ExperimentsOverrides experimentsOverrides = accountSyncDependencies.experimentsFlags;
        Objects.requireNonNull(experimentsOverrides);
        for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
            // Keys and values are cast to String, so an entry whose value is not a String fails
            // with ClassCastException after the earlier pairs have already been stored.
            experimentsOverrides.put((String) entry.getKey(), (String) entry.getValue());
        }
        return Unit.INSTANCE;
    }
}
