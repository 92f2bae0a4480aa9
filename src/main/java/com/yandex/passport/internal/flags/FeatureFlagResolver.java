/*
 * Resolver that answers flags from a persisted map of flag key to value text. The map is read
 * through a StorageDelegate, which stores it as bytes with FeatureFlagValuesEncoder and reads it
 * back with FeatureFlagValuesDecoder. Each text found is converted by the flag's own parse.
 */
package com.yandex.passport.internal.flags;

import com.yandex.passport.internal.util.storage.PersistableMap;
import com.yandex.passport.internal.util.storage.StorageDelegate;

import kotlin.reflect.KProperty;

public final class FeatureFlagResolver implements FlagRepository.FlagResolver {
    /**
     * Property metadata handed to the storage delegate on each read; index 0 describes
     * featureFlagValues.
     */
    public static final KProperty[] $$delegatedProperties = {androidx.appcompat.widget.e_2.g(FeatureFlagResolver.class, "featureFlagValues", "getFeatureFlagValues()Lcom/yandex/passport/internal/util/storage/PersistableMap;", 0)};

    public final StorageDelegate featureFlagValuesDelegate = new StorageDelegate(FeatureFlagValuesEncoder.INSTANCE, FeatureFlagValuesDecoder.INSTANCE);

    @Override
    public <T> T resolve(Flag<T> flag) {
        // A missing key, or a key stored with a null value, yields null, so the repository falls
        // through to its next resolver. Text that is present always goes through parse, which for
        // the shown subclasses can still return the default.
        String str = (String) getFeatureFlagValues().get(flag.key);
        if (str == null) {
            return null;
        }
        return (T) flag.parse(str);
    }

    public final PersistableMap<String, String> getFeatureFlagValues() {
        return (PersistableMap) this.featureFlagValuesDelegate.getValue((Object) this, $$delegatedProperties[0]);
    }
}
