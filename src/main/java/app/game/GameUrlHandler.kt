/*
 * Decides whether a link followed inside the game's WebView is handled in the app.
 * shouldOverrideUrl first logs the URI and its parts. It returns false, so the WebView loads the
 * link itself, for opaque URIs, for listed auth hosts while either crowdtest flag is on, and for
 * /app/ or /play/ paths. Otherwise the passport manager may consume the link as a redirect,
 * catalog paths go to the game navigator, and anything else goes to an external ACTION_VIEW
 * activity.
 */
package app.game

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import app.core.HostHolder
import app.webview.UrlHandler
import game.web.GameAnalytics
import game.web.GameNavigator
import game.web.GameScreen
import passport.PassportManager
import ru.yandex.games.libs.core.app.KoinActivity

class GameUrlHandler(
    private val activity: KoinActivity,
    private val authState: PassportManager,
    private val analytics: GameAnalytics,
    private val gameNavigator: GameNavigator,
    private val featureFlags: HostHolder
) : UrlHandler {

    /**
     * Matches only a whole path of exactly two word characters between slashes, for example
     * "/games/ab/"; "/games/ab/x" fails because matches() needs the full string.
     */
    private val gamesPathRegex: Regex = Regex("/games/\\w\\w/")

    override fun openUrl(url: String) = Unit

    override fun handleDownload(uri: Uri) = Unit

    override fun shouldOverrideUrl(uri: Uri): Boolean {
        analytics.log(
            "url processed", mapOf(
                "source" to GameScreen.GAME,
                "uri" to uri,
                "path" to uri.path,
                "scheme" to uri.scheme,
                "host" to uri.host,
                "authority" to uri.authority,
                "fragment" to uri.fragment,
                "query" to uri.query,
                "isHierarchical" to uri.isHierarchical,
                "isOpaque" to uri.isOpaque,
                "isAbsolute" to uri.isAbsolute,
                "isRelative" to uri.isRelative
            )
        )

        // Opaque URIs such as "mailto:x" have no host or path to check, so the WebView keeps them.
        return if (!uri.isHierarchical) {
            false
        } else if ((featureFlags.feature(featureFlags.crowdtestOption) || featureFlags.feature(
                featureFlags.staticCrowdtestOption
            )) && uri.host?.let {
                it.contains("passport.vendor.example") || it.contains("passport-test.vendor.example") || it.contains("oauth.vendor-team.example") || it.contains(
                    "webauth-ext.vendor.example"
                ) || it.contains("vendor-team.example") || (it.contains("crowdtest") && uri.path?.contains("webauth") == true)
            } == true
        ) {
            // While a crowdtest flag is on, these hosts load in the WebView and never reach the
            // passport manager; a "crowdtest" host counts only when its path contains "webauth".
            false
        } else {
            when {
                // redirect consumed by the passport manager
                authState.handleRedirect(uri) -> true

                // The passport check runs before this branch, so it claims a matching redirect
                // first.
                uri.path?.let {
                    it == "/games" || it == "/games/" || it.contains("/games/tag")
                            || it.contains("/games/category") || it.contains("/games/developer")
                            || gamesPathRegex.matches(it)
                } == true -> {
                    // If the navigator rejects the URL, the error is only logged; true is still
                    // returned, so the WebView never loads the page.
                    try {
                        gameNavigator.navigateToCatalog(uri.toString())
                    } catch (e: IllegalArgumentException) {
                        analytics.logError("can't handle navigation from game to catalog", e)
                    }
                    true
                }
                uri.path?.let {
                    it.contains("/app/") || it.contains("/play/")
                } == true -> false
                else -> try {
                    // If no activity can open the link, false lets the WebView load it instead.
                    activity.startActivity(Intent(Intent.ACTION_VIEW, uri))
                    true
                } catch (e: ActivityNotFoundException) {
                    analytics.logError("can't open link in browser", e)
                    false
                }
            }
        }
    }
}
