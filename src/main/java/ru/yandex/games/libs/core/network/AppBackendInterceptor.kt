/*
 * Every call made through the OkHttp client passes through here. processRequest adds the headers,
 * proceeds, and stores any Set-Cookie values from the response. On a 3xx code it hands off to
 * followRedirect, which builds the next request and calls processRequest again, so a redirect
 * chain becomes a recursion between these two methods. The WebView CookieManager is the shared
 * cookie store: it is read before each hop and written after it. The Kt helpers parse cookie
 * attributes and swap a .ru/.com ending.
 */
package ru.yandex.games.libs.core.network

import android.webkit.CookieManager
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import ads.crypto.CookieUrlProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import config.ConfigStore
import ads.crypto.RuDomainLanguage
import java.net.HttpURLConnection.HTTP_MOVED_PERM
import java.net.HttpURLConnection.HTTP_MOVED_TEMP
import java.net.HttpURLConnection.HTTP_MULT_CHOICE
import java.net.HttpURLConnection.HTTP_SEE_OTHER
import java.util.Locale

/**
 * Adds User-Agent to every request and Origin and WebView cookies to the called host and the
 * backend's own hosts, stores returned Set-Cookie values back into the WebView CookieManager, and
 * follows redirects itself.
 */
class AppBackendInterceptor(
    private val uaProvider: ConfigStore,
    private val baseUrlProvider: CookieUrlProvider,
) : Interceptor {

    /**
     * SupervisorJob keeps one failed flush from cancelling later ones, and flushes run on the IO
     * dispatcher without blocking the request thread.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    /**
     * It is obtained lazily, so the WebView cookie store is first touched when the first response
     * is handled.
     */
    private val cookieManager: CookieManager by lazy { CookieManager.getInstance() }

    /**
     * The Location header is matched case-insensitively and resolved against the current URL, so a
     * relative target such as "/a" becomes absolute. With no Location header, the redirect
     * response itself is returned unchanged.
     */
    private fun followRedirect(chain: Interceptor.Chain, response: Response): Response {
        val redirectUrl = response.headers.find { it.first.lowercase() == "location" }?.second
            ?.let { response.request.url.resolve(it) }
        return if (redirectUrl != null) {
            // The body is closed before the next hop so its connection is released.
            response.close()
            // The headers added by processRequest are removed first, since it adds them again with
            // addHeader and would otherwise send them twice.
            processRequest(
                chain,
                response.request
                    .newBuilder()
                    .url(redirectUrl)
                    .removeHeader("User-Agent")
                    .removeHeader("Origin")
                    .removeHeader("Cookie")
                    // As OkHttp does, the token is not carried to another host.
                    .apply { if (redirectUrl.host != response.request.url.host) removeHeader("Authorization") }
                    .build()
            )
        } else {
            response
        }
    }

    private fun processCookie(cookie: String): Pair<String, String> {
        val rawParams = cookie.split(";").map {
            val trimmed = it.trim()
            // A part without "=" becomes (part, ""), so flags such as HttpOnly keep their name
            // with an empty value.
            trimmed.substringBefore("=", trimmed) to trimmed.substringAfter("=", "")
        }

        var domain = rawParams.findParam("domain")?.second ?: "https://.games.example"
        // Only a Secure cookie gets a scheme added, so a domain without Secure stays bare, such as
        // ".x.ru".
        if (rawParams.findParam("secure") != null && !domain.startsWith("https") && !domain.contains("://")) {
            domain = "https://$domain"
        }

        // rawParams[0] is the name=value pair. split always yields at least one element, so this
        // index exists even for an empty header.
        val parsedCookie = arrayOf(
            rawParams[0],
            rawParams.findParam("expires"),
            rawParams.findParam("max-age"),
            rawParams.findParam("path"),
            rawParams.findParam("httponly"),
            rawParams.findParam("secure"),
            rawParams.findParam("samesite"),
        )

        // Attributes that are missing are null and are dropped before joining.
        return (domain to parsedCookie
            .filterNotNull()
            .joinToString("; ") { it.toCookieParam() })
    }

    /**
     * Sends one hop: the chain's original request for the first hop, and a rebuilt request for
     * each redirect.
     */
    private fun processRequest(chain: Interceptor.Chain, request: Request): Response {
        val requestBuilder = request.newBuilder()
        requestBuilder.addHeader("User-Agent", uaProvider.getUserAgent())
        // Cookies are read for this API URL, not for the URL being requested.
        var baseUrl = "${baseUrlProvider.getBaseUrl()}/games/api/mobile/"
        val language = Locale.getDefault().language
        // Languages outside RuDomainLanguage keep their cookies on the .com domain
        if (RuDomainLanguage.values().none { it.code == language }) {
            baseUrl = baseUrl.replace("ru", "com")
        }
        // Origin and the cookies go to the host the call was made for and to the backend's own
        // hosts (the API host, the host the cookies are read for, the game origin's), never to
        // another host a redirect leads to.
        if (request.url.host == chain.request().url.host ||
            request.url.host in listOf(baseUrlProvider.getBaseUrl(), baseUrl, baseUrlProvider.origin).map { it.toHttpUrlOrNull()?.host }) {
            // chain.request() is the first request of the call, so its host matches on the first
            // hop and on any redirect back to the same host.
            requestBuilder.addHeader("Origin", baseUrlProvider.origin)
            // getCookie returns null when nothing is stored, and then no Cookie header is sent.
            cookieManager.getCookie(baseUrl)?.let {
                requestBuilder.addHeader("Cookie", it)
            }
        }

        val response = chain.proceed(requestBuilder.build())
        // Cookies are stored before a redirect is followed, so the next hop to a backend host can
        // read cookies set by this response.
        updateCookies(response)

        // 307 and 308 are written as numbers; all six codes are 3xx redirects.
        val isRedirect = response.code in listOf(
            HTTP_MULT_CHOICE,
            HTTP_MOVED_PERM,
            HTTP_MOVED_TEMP,
            HTTP_SEE_OTHER,
            307,
            308
        )

        return if (isRedirect) followRedirect(chain, response) else response
    }

    private fun updateCookies(response: Response) {
        response.headers
            .forEach { (key, value) ->
                val field = key.lowercase()
                if (field == "set-cookie" && !response.shouldIgnoreSetCookieHeaders()) {
                    val (url, cookie) = processCookie(value)
                    with(cookieManager) {
                        setCookie(url, cookie)
                        url.considerOtherTld()?.let { setCookie(it, cookie) }
                    }
                }
            }
        // A flush is launched after every response, even when no cookie changed.
        scope.launch {
            cookieManager.flush()
        }
    }

    /**
     * The chain's own request starts the processRequest/followRedirect recursion.
     */
    override fun intercept(chain: Interceptor.Chain): Response = processRequest(chain, chain.request())
}
