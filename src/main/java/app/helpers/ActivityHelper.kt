package app.helpers

import ru.yandex.games.libs.core.app.KoinActivity

/** The activity of one activity scope, for the game page's bridges that open screens or read strings. */
class ActivityHelper(@JvmField val activity: KoinActivity)
