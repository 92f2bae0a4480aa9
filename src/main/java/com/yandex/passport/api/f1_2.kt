package com.yandex.passport.api

/**
 * The look of the sign-in screens as the application asks for it through the api; passport turns
 * it into its own VisualProperties (CommonUtils.toVisualProperties), value by value.
 */
interface f1_2 {
    /**
     * None of these has a default, so every implementation must answer all twelve.
     */
    fun y(): Boolean
    fun B(): Boolean
    fun z(): Boolean
    fun u(): String?
    fun s(): String?
    fun w(): Boolean
    fun v(): Boolean
    fun q(): Boolean
    fun x(): String?
    fun A(): String?
    fun r(): String?
    fun t(): AccountListConfig
}
