/*
 * Holds a map in memory and mirrors it to a file. The file is decoded once at construction, and
 * each put, remove, putAll or clear rewrites the whole file through the encoder.
 */
package com.yandex.passport.internal.util.storage

import java.io.File

/**
 * A map kept in [file]: read once when made, written back in full by [encoder] after every change.
 */
class PersistableMap<K, V>(
    private val file: File,
    private val encoder: (Map<K, V>) -> ByteArray,
    decoder: (ByteArray) -> Map<K, V>,
) : AbstractMutableMap<K, V>() {

    /**
     * A missing file leaves the map empty, and LinkedHashMap keeps insertion order for the
     * encoder.
     */
    private val stored: MutableMap<K, V> = LinkedHashMap<K, V>().apply {
        if (file.exists()) {
            putAll(decoder(file.readBytes()))
        }
    }

    /**
     * Changes made through entries or its iterators go straight to stored, without save.
     */
    override val entries: MutableSet<MutableMap.MutableEntry<K, V>>
        get() = stored.entries

    override fun put(key: K, value: V): V? = stored.put(key, value).also { save() }

    override fun remove(key: K): V? = stored.remove(key).also { save() }

    override fun putAll(from: Map<out K, V>) {
        stored.putAll(from)
        save()
    }

    override fun clear() {
        stored.clear()
        save()
    }

    private fun save() {
        // Creating the parent folders first lets the first write succeed.
        file.parentFile?.mkdirs()
        file.writeBytes(encoder(stored))
    }
}
