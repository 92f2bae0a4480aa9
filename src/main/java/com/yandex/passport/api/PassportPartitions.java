/*
 * Iterable set of partitions that can test membership by name and whether it includes another set.
 * DEFAULT points at PartitionConstants, whose static initializer builds two one-element Partitions
 * when the class is first used: one from BASIC_PARTITION and one from CHILD_PARTITION.
 */
package com.yandex.passport.api;

import com.yandex.passport.internal.entities.Partitions;

public interface PassportPartitions extends Iterable<PassportPartition>, kotlin.jvm.internal.markers.KMappedMarker {
    PartitionConstants DEFAULT = PartitionConstants.INSTANCE;

    boolean contains(final String item);

    boolean includes(final PassportPartitions other);

    final class PartitionConstants {
        public static final PartitionConstants INSTANCE = new PartitionConstants();
        public static final Partitions primaryPartitions;
        public static final Partitions secondaryPartitions;

        static {
            // Each list is built with Kotlin's listOf from a one-element array.
            primaryPartitions = new Partitions(kotlin.collections.CollectionsKt.listOf(new PassportPartition[]{new PassportPartition(PassportPartition.BASIC_PARTITION)}));
            secondaryPartitions = new Partitions(kotlin.collections.CollectionsKt.listOf(new PassportPartition[]{new PassportPartition(PassportPartition.CHILD_PARTITION)}));
        }
    }
}
