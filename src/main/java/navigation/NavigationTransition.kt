package navigation

/**
 * One navigation state: the screen, the part of it shown and, for the game screen, the page's url.
 * Listeners get the state left and the state entered.
 */
data class NavigationTransition(
    @JvmField val screen: NavigationScreen,
    @JvmField val part: NavigationPart,
    @JvmField val url: String? = null,
) {
    /**
     * A state of the game screen, from the game web view's load state.
     */
    constructor(part: NavigationPart, url: String?) : this(NavigationScreen.GAME, part, url)
}

/**
 * Equality covers screen, part and url, so a change of url alone counts as a new state.
 */
typealias NavigationState = NavigationTransition
