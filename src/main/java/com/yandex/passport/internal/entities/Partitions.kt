/*
 * Holds an ordered list of PassportPartition values and serves it through the PassportPartitions
 * interface, with membership checks by partition string. PartitionsSerializer handles
 * serialization. In a Parcel the list is a count followed by one string per entry, written by
 * writeToParcel and read back by CREATOR in the same order.
 */
package com.yandex.passport.internal.entities

import android.os.Parcel
import android.os.Parcelable
import com.yandex.passport.api.PassportPartition
import com.yandex.passport.api.PassportPartitions

@kotlinx.serialization.Serializable(with = PartitionsSerializer::class)
data class Partitions(val partitions: List<PassportPartition>) : PassportPartitions, Parcelable {

    /**
     * Stops at the first entry of this list that other contains; an empty list always gives false.
     */
    override fun includes(other: PassportPartitions): Boolean {
        return partitions.any {
            other.contains(it.partition)
        }
    }

    override fun iterator(): MutableIterator<PassportPartition> {
        // Iterates a fresh copy, so remove() on the iterator leaves this list unchanged.
        return partitions.toMutableList().iterator()
    }

    override fun contains(partition: String): Boolean {
        // Wraps the string so the list lookup compares through PassportPartition equality.
        val p = PassportPartition(partition)
        return partitions.contains(p)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(partitions.size)
        partitions.forEach {
            parcel.writeString(it.partition)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Partitions> = object : Parcelable.Creator<Partitions> {
            override fun createFromParcel(parcel: Parcel): Partitions {
                // Reads the count written first by writeToParcel, then reads one entry per step.
                val size = parcel.readInt()
                val value = ArrayList<PassportPartition>(size)
                repeat(size) {
                    val p = PassportPartition.CREATOR.createFromParcel(parcel)
                    value.add(p)
                }
                return Partitions(value)
            }

            override fun newArray(size: Int): Array<Partitions?> = arrayOfNulls(size)
        }

        /**
         * Resolved on each access from PartitionConstants.primaryPartitions rather than stored in
         * the companion.
         */
        val empty: Partitions
            get() = PassportPartitions.PartitionConstants.primaryPartitions
    }
}
