package navigation

/**
 * The source of navigation changes that ads and the activity subscribe to.
 */
interface TimeProvider {
    /**
     * This interface only adds listeners, and a listener stays subscribed once it is added.
     */
    fun addListener(listener: NavigationListener)
}
