package app.web

import gameview.WebViewHolder
import ru.yandex.games.libs.core.app.KoinActivity

/** The web view holder of one activity scope: the activity the scope belongs to. */
class ActivityWebView(override val activity: KoinActivity) : WebViewHolder
