package com.yandex.passport.internal.flags.experiments

/** Knows the application the experiments are fetched for, by its package name. */
class ExperimentsExcluder(@JvmField val packageName: String)
