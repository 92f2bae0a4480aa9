package com.yandex.passport.internal.upgrader;

import com.yandex.passport.internal.util.storage.PersistableMapDelegate;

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
    public final PersistableMapDelegate storage$delegate = new PersistableMapDelegate<>(StorageEncoder.INSTANCE, StorageDecoder.INSTANCE);
}
