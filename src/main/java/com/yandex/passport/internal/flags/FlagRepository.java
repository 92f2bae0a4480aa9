/*
 * Resolves each flag's value by asking a fixed chain of resolvers in turn, returning the flag's
 * default when none answers. The chain starts with the debug panel resolver, then local experiment
 * overrides, the persisted feature flag map and ExperimentsHolder values. The enable/disable
 * feature lists come last. isEnabled and get are thin wrappers over resolve.
 */
package com.yandex.passport.internal.flags;

import com.yandex.passport.internal.flags.experiments.ExperimentsHolder;
import com.yandex.passport.internal.flags.experiments.ExperimentsOverrides;

import com.yandex.passport.sloth.command.SlothCommands;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class FlagRepository {
    public final List<FlagResolver> resolvers;
    public final FeatureFlagResolver featureFlagResolver;

    public FlagRepository(ExperimentsHolder experimentsHolder, ExperimentsOverrides experimentsOverrides, FeatureFlagResolver featureFlagResolver, OverrideFeatureFlagResolver overrideFeatureFlagResolver, DebugPanelFlagResolver debugPanelFlagResolver) {
        this.featureFlagResolver = featureFlagResolver;
        // Resolvers are asked in this order; the first non-null value wins.
        FlagResolver[] flagResolverArr = new FlagResolver[5];
        flagResolverArr[0] = debugPanelFlagResolver;
        // Overrides and holder are adapted to the same key-to-text form through the reference
        // classes below, so both share LookupFlagResolver's parse step.
        flagResolverArr[1] = new LookupFlagResolver((Function1) new ExperimentsOverridesGetReference(experimentsOverrides));
        flagResolverArr[2] = featureFlagResolver;
        flagResolverArr[3] = new LookupFlagResolver((Function1) new ExperimentsHolderGetReference(experimentsHolder));
        // Placed last, so the enable and disable lists only matter when none of the sources above
        // holds a value for the key.
        flagResolverArr[4] = overrideFeatureFlagResolver;
        this.resolvers = SlothCommands.listOf(flagResolverArr);
    }

    public <T> T resolve(Flag<T> flag) {
        // Example: if the overrides hold "0" for web_am_on, the second resolver returns false, and
        // the persisted map and experiments are never read. When no source holds the key, its
        // default of true comes back.
        for (FlagResolver resolver : this.resolvers) {
            T resolve2 = resolver.resolve(flag);
            if (resolve2 != null) {
                return resolve2;
            }
        }
        return flag.defaultValue;
    }

    /** A boolean flag's value, as a primitive. */
    public boolean isEnabled(BooleanFlag flag) {
        // Resolvers only return non-null values, and every BooleanFlag is built with a non-null
        // Boolean default, so the unboxing here receives a value.
        return resolve(flag).booleanValue();
    }

    /** The flag's value: see resolve. */
    public <T> T get(Flag<T> flag) {
        return resolve(flag);
    }

    /**
     * Adapts any key-to-text lookup into a resolver. Null text means the source has no value; any
     * other text goes through the flag's parse.
     */
    public static final class LookupFlagResolver implements FlagResolver {
        public final Function1<String, String> lookup;

        public LookupFlagResolver(Function1<? super String, String> function1) {
            this.lookup = (Function1<String, String>) function1;
        }

        @Override
        public <T> T resolve(Flag<T> flag) {
            String invoke;
            Function1<String, String> function1 = this.lookup;
            String key = flag.key;
            if ((invoke = function1.invoke(key)) == null) {
                return null;
            }
            return (T) flag.parse(invoke);
        }
    }

    public interface FlagResolver {
        <T> T resolve(Flag<T> flag);
    }

    /**
     * Function form of ExperimentsOverrides.get. The receiver is kept as Object and cast on each
     * call.
     */
    public static final class ExperimentsOverridesGetReference implements Function1<String, String> {
        public final Object receiver;

        public ExperimentsOverridesGetReference(Object receiver) {
            this.receiver = receiver;
        }

        @Override
        public String invoke(String str) {
            return ((ExperimentsOverrides) this.receiver).get(str);
        }
    }

    /**
     * The same adapter over ExperimentsHolder.get.
     */
    public static final class ExperimentsHolderGetReference implements Function1<String, String> {
        public final Object receiver;

        public ExperimentsHolderGetReference(Object receiver) {
            this.receiver = receiver;
        }

        @Override
        public String invoke(String str) {
            return ((ExperimentsHolder) this.receiver).get(str);
        }
    }
}
