package app.helpers

import analytics.EventLogger

/** The event logger the game page's bridges report their actions to. */
class AnalyticsSink(@JvmField val eventLogger: EventLogger)
