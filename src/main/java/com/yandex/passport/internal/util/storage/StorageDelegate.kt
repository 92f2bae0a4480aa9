package com.yandex.passport.internal.util.storage

import com.yandex.passport.common.util.AppContextHolder
import java.io.File
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * A property holding a [PersistableMap]; the map lives in a file of the application's files
 * folder named after the owning class and the property, and is loaded on first read.
 */
class StorageDelegate<K, V>(
    private val encoder: (Map<K, V>) -> ByteArray,
    private val decoder: (ByteArray) -> Map<K, V>,
) : ReadOnlyProperty<Any, PersistableMap<K, V>> {

    /**
     * The map is cached after the first read, so every access shares one map and the file is read
     * once.
     */
    private var map: PersistableMap<K, V>? = null

    /**
     * Two threads reading the property first would otherwise each load their own map. For example,
     * property bar of class Foo lives in passport/Foo.bar.
     */
    @Synchronized
    override fun getValue(thisRef: Any, property: KProperty<*>): PersistableMap<K, V> =
        map ?: PersistableMap(
            File(File(AppContextHolder.appContextCompat.filesDir, "passport"), "${thisRef.javaClass.simpleName}.${property.name}"),
            encoder,
            decoder,
        ).also { map = it }
}
