/*
 * Holds an immutable string-to-string map that is read by cell key, copied with changes through
 * withValue, turned into JSON, and sent across a Parcel. Each change builds a new Stash and leaves
 * the current map untouched. writeToParcel writes the entry count and then key/value pairs, and
 * ParcelCreator reads them back in that same order.
 */
package com.yandex.passport.internal.stash

import android.os.Parcel
import android.os.Parcelable
import com.yandex.passport.common.Clock
import org.json.JSONObject

/**
 * Хранилище произвольных данных
 */
data class Stash(val storage: Map<String, String>) : Parcelable {

    val clock = Clock()

    /**
     * Получить данные из [cell]
     */
    operator fun get(cell: StashCell): String? = storage[cell.key]

    /**
     * Returns null instead of serializing an empty map.
     */
    fun toJson(): String? = if (storage.isEmpty()) null else JSONObject(storage).toString()
    override fun toString() = "Stash(storage=$storage)"

    /**
     * A null value removes the cell's key, while a non-null value adds or replaces it.
     */
    fun withValue(cell: StashCell, value: String?, needTimestamp: Boolean): Stash {
        val newStorage = storage.run {
            if (value == null) {
                toMutableMap().apply { remove(cell.key) }.toMap()
            } else {
                plus(cell.key to value)
            }
        }
        val newStorageWithTimestamp = if (needTimestamp) {
            // The timestamp key uses the cell's string form rather than cell.key, and it is added
            // even when the value was removed.
            newStorage.plus("timestamp_${cell}" to clock.millis().toString())
        } else {
            newStorage
        }
        return Stash(newStorageWithTimestamp)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(storage.size)
        for ((key, value) in storage) {
            out.writeString(key)
            out.writeString(value)
        }
    }

    companion object {
        @JvmField
        val CREATOR = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<Stash> {

        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): Stash {
            val size = parcel.readInt()
            // Entries are stored as read, without null checks
            val storage = LinkedHashMap<String?, String?>(size)
            // Pairs are read in the order writeToParcel wrote them, and LinkedHashMap keeps that
            // order.
            repeat(size) {
                val key = parcel.readString()
                val value = parcel.readString()
                storage[key] = value
            }
            return Stash(storage as Map<String, String>)
        }

        override fun newArray(size: Int): Array<Stash?> = arrayOfNulls(size)
    }
}
