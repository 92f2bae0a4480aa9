package com.yandex.passport.internal.upgrader;

import com.yandex.passport.internal.util.storage.StorageDelegate;
import com.yandex.passport.internal.util.storage.PersistableMap;
import com.yandex.passport.internal.entities.Uid;

/**
 * Keeps a persistable map whose bytes are converted by StorageEncoder and StorageDecoder.
 */
public final class UpgradeStatusStorage {
    // Property metadata for the delegated storage property.
    public static final kotlin.reflect.KProperty[] $$delegatedProperties = {androidx.appcompat.widget.e_2.g(UpgradeStatusStorage.class, "storage",
            "getStorage()Lcom/yandex/passport/internal/util/storage/PersistableMap;", 0)};
    /**
     * The encoder and decoder must use the same Map of Uid to long type, or stored data will not
     * read back.
     */
    public final StorageDelegate storage$delegate = new StorageDelegate<>(StorageEncoder.INSTANCE, StorageDecoder.INSTANCE);

    /** When each account's upgrade status was last asked for, in milliseconds since the epoch. */
    @SuppressWarnings("unchecked")
    public final PersistableMap<Uid, Long> getUpdateTimes() {
        return (PersistableMap<Uid, Long>) storage$delegate.getValue(this, $$delegatedProperties[0]);
    }
}
