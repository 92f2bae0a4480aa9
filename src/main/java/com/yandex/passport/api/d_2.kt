package com.yandex.passport.api

/**
 * The backend environments an application can register client credentials for. The number of
 * each is the id of the library's internal Environment of the same name.
 */
enum class d_2(private val id: Int) : IntegerProvider {
    /**
     * These ids pick the internal Environment, so changing one sends credentials to a different
     * backend.
     */
    PRODUCTION(1),
    TEAM_PRODUCTION(2),
    TESTING(3),
    TEAM_TESTING(4),
    RC(5);

    override fun getInteger(): Int = id
}
