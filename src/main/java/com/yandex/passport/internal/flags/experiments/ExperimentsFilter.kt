package com.yandex.passport.internal.flags.experiments

/** Chooses which of the backend's experiments apply to this application. */
class ExperimentsFilter(@JvmField val excluder: ExperimentsExcluder)
