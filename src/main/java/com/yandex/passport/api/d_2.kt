package com.yandex.passport.api

/**
 * The backend environments an application can give client credentials for; [integer] is the
 * library's id of the environment.
 */
enum class d_2(private val id: Int) : IntegerProvider {
    PRODUCTION(1),
    TEAM_PRODUCTION(2),
    TESTING(3),
    TEAM_TESTING(4),
    RC(5);

    override fun getInteger(): Int = id
}
