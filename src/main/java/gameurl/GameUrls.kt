package gameurl

import android.net.Uri
import navigation.GameUrlUtils

/** The game id of a game url (".../app/<id>"), or null when the url names no game. */
fun Uri.getAppId(): String? = GameUrlUtils.getGameId(this)
