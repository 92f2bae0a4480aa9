package app.consent

/**
 * The genre this build of the games app is made for (package `ru.yandex.genregames.role`).
 */
fun genreName(): String = "Role"
