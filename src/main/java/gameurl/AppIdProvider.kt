package gameurl

/** A screen that knows the id of the game it shows (null when its url names none). */
interface AppIdProvider {
    /**
     * Null when the shown url names no game, so callers must handle none.
     */
    fun getAppId(): String?
}
