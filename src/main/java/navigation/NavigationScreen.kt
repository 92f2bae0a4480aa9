package navigation

/**
 * The screen the user is on. [UNKNOWN] is the state before any screen has reported itself;
 * [SYSTEM] stands for the app being in the background.
 */
enum class NavigationScreen {
    UNKNOWN,
    CATALOG,
    GAME,
    AD_INTERSTITIAL,
    AD_REWARDED,
    SYSTEM,
}

/**
 * This is only an alias; Screen and NavigationScreen are the same enum.
 */
typealias Screen = NavigationScreen
