package navigation

/**
 * Told of every change of the navigation state.
 */
fun interface NavigationListener {
    /**
     * The observer never reports a change between two equal states.
     */
    fun onNavigate(from: NavigationTransition, to: NavigationTransition)
}
