package com.yandex.passport.api

/**
 * The partition options a sign-in request carries besides the partition's name.
 */
interface PartitionInfo
