package navigation

/**
 * What a screen shows: its content, or (for the game screen) the loading or error layer.
 */
enum class NavigationPart {
    CONTENT,
    LOADING,
    ERROR,
}

/**
 * These are only aliases: Layer, ScreenState and NavigationPart are one type.
 */
typealias Layer = NavigationPart

typealias ScreenState = NavigationPart
