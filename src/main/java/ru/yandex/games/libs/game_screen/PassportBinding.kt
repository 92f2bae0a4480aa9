package ru.yandex.games.libs.game_screen

import android.webkit.WebView
import app.game.PassportReloader
import passport.PassportManager

/**
 * Keeps the game page in step with the account: the page reloads whenever sign-in or sign-out
 * finishes. Suspends for as long as the caller's scope lives.
 */
suspend fun PassportManager.bindWebView(webView: WebView): Nothing =
    PassportReloader(this, webView).reloadOnPassportEvents()
