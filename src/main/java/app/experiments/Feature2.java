/*
 * Models a feature flag that owns no state of its own. Each query calls featuresStorage for the
 * current FeatureResolver and asks it for the flag or a parameter, and the resolver decides.
 * Subclasses supply the default on/off value and the list of typed parameters, each with a name
 * and a default value.
 */
package app.experiments;

import java.util.List;

public abstract class Feature2 {
    public final String label;
    /**
     * Invoked on every query, so the feature never caches a resolver or a result.
     */
    public final kotlin.jvm.functions.Function0<FeatureResolver> featuresStorage;

    /**
     * With PreferencesFeatureResolver this is the stored flag or else isEnabledByDefault(); with
     * AlwaysEnabledStorage it is always true.
     */
    public final boolean isEnabled() {
        return ((FeatureResolver) this.featuresStorage.invoke()).resolveValue(this).value;
    }

    /**
     * Used by PreferencesFeatureResolver as the fallback when nothing is stored.
     */
    public abstract boolean isEnabledByDefault();

    public abstract List<? extends Feature2.FeatureParamBase<?>> getParams();
    public abstract static class FeatureParamBase<T> {
        public final String name;
        public final T value;

        /**
         * value is cast to T without a check, so each subclass constructor passes a value of its
         * own type.
         */
        public FeatureParamBase(String name, Object value, kotlin.jvm.internal.DefaultConstructorMarker marker) {
            super();
            this.name = name;
            this.value = (T) value;
        }

        public static final class StringParam extends Feature2.FeatureParamBase<String> {
            public StringParam(String name, String value, String[] suggestions) {
                super(name, value, null);
                z9.k_2.h(suggestions, "suggestions");
            }
        }

        public static final class BooleanParam extends Feature2.FeatureParamBase<Boolean> {
            public BooleanParam(String name, boolean value) {
                super(name, value, null);
            }
        }

        public static final class IntParam extends Feature2.FeatureParamBase<Integer> {
            public IntParam(String name, int value) {
                super(name, value, null);
            }
        }

        /**
         * K is an enum that also gives a label. PreferencesFeatureResolver reports that label, not
         * the enum, as the default value.
         */
        public static final class EnumParam<K extends Enum<K> & FeatureParamProvider> extends Feature2.FeatureParamBase<K> {
            public EnumParam(String name, K value, K[] values) {
                super(name, value, null);
                z9.k_2.h(values, "options");
            }
        }
    }

    /**
     * param must be non-null. The result carries the resolver's source tag as well as the value.
     */
    public final ParamValue resolveParam(Feature2.FeatureParamBase<?> param) {
        z9.k_2.h(param, "param");
        return ((FeatureResolver) this.featuresStorage.invoke()).resolveParamValue(this, param);
    }

    /** The name callers of the override features use for isEnabled. */
    public final boolean isOverrideEnabled() {
        return isEnabled();
    }

    /** The names other callers use for resolveParam. */
    public final ParamValue resolve(Feature2.FeatureParamBase<?> param) {
        return resolveParam(param);
    }

    /**
     * Same result as resolveParam; only the name differs.
     */
    public final ParamValue getOption(Feature2.FeatureParamBase<?> param) {
        return resolveParam(param);
    }

    /**
     * Both arguments must be non-null. featuresStorage is cast to the exact resolver type it is
     * called with.
     */
    public Feature2(String label, kotlin.jvm.functions.Function0<? extends FeatureResolver> featuresStorage) {
        z9.k_2.h(label, "label");
        z9.k_2.h(featuresStorage, "featuresStorage");
        this.label = label;
        this.featuresStorage = (kotlin.jvm.functions.Function0<FeatureResolver>) featuresStorage;
    }

}
