/*
 * Resolves a feature's flag and its parameter values by falling through three layers, each tagged
 * with its source code in the returned value. A locally stored value from ExperimentsPreferences
 * wins outright; otherwise the current feature list held by StorageHolder is scanned for an entry
 * whose name equals the feature's label; otherwise the feature's own default is used. Both methods
 * repeat the same linear lookup and read the list fresh on each call, so changes to the held list
 * show up on the next resolution.
 */
package app.experiments;

import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

/**
 * Resolves feature values in order: stored override (source 3), remote config (source 4), default (source 2).
 */
public final class StateUpdate implements FeatureResolver {

    /**
     * Local override store; a non-null read here short-circuits both config and defaults.
     */
    public final ExperimentsPreferences store;
    public final StorageHolder config;

    public StateUpdate(ExperimentsPreferences experimentsPreferences, StorageHolder configRepository) {
        this.store = experimentsPreferences;
        this.config = configRepository;
    }

    @Override
    public final FeatureValue resolveValue(Feature2 feature) {
        FeatureData configFeature;
        Intrinsics.checkNotNullParameter(feature, "feature");
        Boolean storedFlag = this.store.readFeatureFlag(feature);
        if (storedFlag != null) {
            return new FeatureValue(storedFlag, 3);
        }
        StorageHolder configRepository = this.config;
        // Linear scan; the first entry whose name equals feature.label wins, so any duplicates
        // after it are ignored.
        Iterator iterator = ((List) configRepository.storage.features.getValue()).iterator();
        while (true) {
            if (!iterator.hasNext()) {
                configFeature = null;
                break;
            }
            configFeature = (FeatureData) iterator.next();
            if (Intrinsics.areEqual(((FeatureData) configFeature).name, feature.label)) {
                break;
            }
        }
        FeatureData featureData = configFeature;
        // A config entry with a null isEnabled is treated like no entry and falls through to the
        // default.
        Boolean configFlag = featureData != null ? featureData.isEnabled : null;
        return configFlag != null ? new FeatureValue(configFlag, 4) : new FeatureValue(feature.isEnabledByDefault(), 2);
    }

    @Override
    public final ParamValue resolveParamValue(Feature2 feature, Feature2.FeatureParamBase<?> param) {
        FeatureData configFeature;
        List<ParamData> list;
        Object paramEntry;
        Intrinsics.checkNotNullParameter(feature, "feature");
        Intrinsics.checkNotNullParameter(param, "param");
        Object stored = this.store.readValue(feature, param);
        if (stored != null) {
            return new ParamValue(stored, 3);
        }
        StorageHolder configRepository = this.config;
        Iterator iterator = ((List) configRepository.storage.features.getValue()).iterator();
        while (true) {
            if (!iterator.hasNext()) {
                configFeature = null;
                break;
            }
            configFeature = (FeatureData) iterator.next();
            if (Intrinsics.areEqual(((FeatureData) configFeature).name, feature.label)) {
                break;
            }
        }
        FeatureData featureData = configFeature;
        // A missing entry, or an entry with null params, skips straight to the default.
        if (featureData != null && (list = featureData.params) != null) {
            Iterator<ParamData> paramIterator = list.iterator();
            while (true) {
                if (!paramIterator.hasNext()) {
                    paramEntry = null;
                    break;
                }
                paramEntry = paramIterator.next();
                if (Intrinsics.areEqual(((ParamData) paramEntry).name, param.name)) {
                    break;
                }
            }
            ParamData paramData = (ParamData) paramEntry;
            if (paramData != null) {
                String paramValue = paramData.value;
                Object parsed = null;
                if (paramValue != null) {
                    if (param instanceof Feature2.FeatureParamBase.BooleanParam) {
                        // Only the exact string "true" yields true; "TRUE", "1" or anything else
                        // yields false, which is still returned as a config value rather than
                        // falling back.
                        parsed = Boolean.valueOf(Intrinsics.areEqual(paramValue, "true"));
                    } else if (param instanceof Feature2.FeatureParamBase.IntParam) {
                        try {
                            // A non-numeric or out-of-range string such as "12a" leaves parsed
                            // null, so the default is used instead.
                            parsed = Integer.valueOf(Integer.parseInt(paramValue));
                        } catch (Exception e) {
                            parsed = null;
                        }
                    } else {
                        // String and enum params take the raw string unchanged; any other param
                        // subclass throws.
                        if (!(param instanceof Feature2.FeatureParamBase.StringParam) && !(param instanceof Feature2.FeatureParamBase.EnumParam)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        parsed = paramValue;
                    }
                }
                if (parsed != null) {
                    return new ParamValue(parsed, 4);
                }
            }
        }
        // Default path: if the param's value is a FeatureParamProvider, its label is returned when
        // non-null (e.g. label "x" gives ParamValue("x", 2)); a null label returns the provider
        // object itself.
        Object defaultValue = param.value;
        FeatureParamProvider featureParamProvider = defaultValue instanceof FeatureParamProvider ? (FeatureParamProvider) defaultValue : null;
        return new ParamValue((featureParamProvider == null || (defaultValue = featureParamProvider.getLabel()) != null) ? defaultValue : param.value, 2);
    }
}
