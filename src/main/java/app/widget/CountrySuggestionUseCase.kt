package app.widget

/**
 * Whether to suggest pinning the My games widget (WidgetSuggestionPolicy), under the name the
 * policy implements.
 */
internal interface CountrySuggestionUseCase {
    /** The suggestion is due now. */
    fun shouldShowSuggestion(): Boolean

    /** The suggestion may be shown at all (when asked for), whatever the play time. */
    fun canShowSuggestion(): Boolean
}
