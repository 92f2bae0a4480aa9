/*
 * Fills a given JSONObject with every known flag whose key has a stored override, each mapped to
 * the flag's current value. All flags are first filtered by key against the override preferences.
 * Each remaining flag's value is then read from the flag repository, with enum values turned into
 * their ordinal. Only after all values are read are the pairs put into the object. A flag of an
 * unhandled type, or one with no value, aborts the whole call with an exception.
 */
package com.yandex.passport.internal.sloth.performers;

import com.yandex.passport.internal.flags.BooleanFlag;
import com.yandex.passport.internal.flags.EnumFlag;
import com.yandex.passport.internal.flags.Flag;
import com.yandex.passport.internal.flags.Flags;
import com.yandex.passport.internal.flags.IntFlag;
import com.yandex.passport.internal.flags.ListFlag;
import com.yandex.passport.internal.flags.StringFlag;
import com.yandex.passport.internal.flags.experiments.ExperimentsOverrides;
import com.yandex.passport.internal.flags.experiments.ExperimentsOverridesStore;

import java.util.ArrayList;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

public final class ExperimentFlagsJsonFunction extends Lambda implements Function1 {
    public final ExperimentFlagsCommandPerformer performer;

    public ExperimentFlagsJsonFunction(ExperimentFlagsCommandPerformer performer) {
        super(1);
        this.performer = performer;
    }

    @Override public final Object invoke(Object obj) {
        try {
            JSONObject jsonObject = (JSONObject) obj;
            Intrinsics.checkNotNullParameter(jsonObject, "$this$JSONObjectResult");
            ExperimentsOverridesStore store = performer.savedExperiments;
            Iterable allFlags = Flags.INSTANCE.getAllFlags();
            ArrayList overriddenFlags = new ArrayList<>();
            for (Object element : allFlags) {
                Flag flag = (Flag) element;
                ExperimentsOverrides overrides = store.experimentsOverrides;
                String key = flag.key;
                // Flags whose key is absent from the override preferences are left out entirely,
                // so an empty store yields an empty object.
                if (overrides.preferences.contains(key)) {
                    overriddenFlags.add(element);
                }
            }
            // The list is presized to the number of overridden flags.
            ArrayList pairs = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(overriddenFlags, 10));
            for (Flag flag : (ArrayList<Flag>) overriddenFlags) {
                String key = flag.key;
                boolean isBoolean = flag instanceof BooleanFlag;
                boolean isPlainValue = true;
                // Boolean, String and List flags are read directly. Any other flag is read
                // directly only if it is an IntFlag. For example, an EnumFlag ends with
                // isPlainValue false and takes the ordinal branch below.
                if ((isBoolean ? true : flag instanceof StringFlag) ? false : !(flag instanceof ListFlag)) {
                    isPlainValue = flag instanceof IntFlag;
                }
                Object value;
                if (isPlainValue) {
                    value = store.flagRepository.get(flag);
                } else {
                    // A flag that is neither a plain type nor an EnumFlag has no branch and fails
                    // here.
                    if (!(flag instanceof EnumFlag)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    // enum flags are written as their ordinal
                    value = ((Enum) store.flagRepository.get(flag)).ordinal();
                }
                // A missing value throws before anything is written, because writing happens in
                // the separate loop below.
                if (value == null) {
                    throw new IllegalStateException(("no value for flag " + flag).toString());
                }
                pairs.add(new Pair(key, value));
            }
            // Since put replaces an existing key, two flags sharing a key would leave the later
            // one's value.
            for (Pair pair : (ArrayList<Pair>) pairs) {
                jsonObject.put((String) pair.getFirst(), pair.getSecond());
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // The caught throwable is rethrown unchanged, checked or not, without being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cast to the type parameter lets any throwable leave without a throws clause. The
     * RuntimeException return type only lets callers write throw in front of the call.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
