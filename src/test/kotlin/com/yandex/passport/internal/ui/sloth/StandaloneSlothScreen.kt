package com.yandex.passport.internal.ui.sloth

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.yandex.passport.common.account.AccountEnvironment
import com.yandex.passport.common.properties.CommonWebProperties
import com.yandex.passport.sloth.data.SlothParams
import com.yandex.passport.sloth.data.SlothUrlData
import com.yandex.passport.sloth.dependencies.SlothLoginProperties
import org.json.JSONObject
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.PassportBackendServer
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/**
 * A web sign-in screen ([activity]); by default the standalone one opened through its own contract,
 * as the library's process opens it, on the engine's sign-in page for the given login.
 */
class StandaloneSlothScreen(val activity: Activity) {
    constructor(login: String?) : this(Robolectric.buildActivity(
        StandaloneSlothActivity::class.java,
        StandaloneSlothActivity.StandaloneSlothContract().createIntent(RuntimeEnvironment.getApplication(), SlothParams(
            SlothUrlData.LoginRoute(login, SlothLoginProperties(emptySet())),
            AccountEnvironment.PRODUCTION, null, CommonWebProperties(),
        )),
    ).setup().get())
    val webView: WebView get() = findWebView(activity.window.decorView)!!

    /** Runs the main looper until [done] holds (the session works on its own coroutines). */
    fun <T> waitFor(done: () -> T?): T {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            done()?.let { return it }
            Thread.sleep(50)
        }
        error("timed out")
    }

    /** What the page does: posts [message] to the screen's `nativeAMAndroid` bridge. */
    fun post(message: String) {
        val bridge = shadowOf(webView).getJavascriptInterface("nativeAMAndroid")
        bridge.javaClass.getMethod("post", String::class.java).apply { isAccessible = true }.invoke(bridge, message)
    }

    /** The answer the screen handed back to the page (`window.nativeAMResponse("…")`). */
    fun answer(): String? = shadowOf(webView).lastEvaluatedJavascript
        ?.substringAfter("(")?.substringBeforeLast(")")
        ?.let { JSONObject("{\"v\":$it}").getString("v") }
}

/** The session cookie the stand-in service sets once a user signed in on its page. */
fun signedInSession(server: PassportBackendServer, retpath: String): String {
    val track = post(server, "/1/bundle/auth/x_token/", "retpath=" + URLEncoder.encode(retpath, "UTF-8"))
        .substringAfter("\"track_id\":\"").substringBefore("\"")
    val page = URL(server.baseUrl + "/auth/session?track_id=" + track).openConnection() as HttpURLConnection
    page.instanceFollowRedirects = false
    return page.headerFields.filterKeys { it.equals("Set-Cookie", true) }.values.flatten()
        .first { it.startsWith("Session_id=") }.substringBefore(";")
}

private fun post(server: PassportBackendServer, path: String, form: String): String {
    val connection = URL(server.baseUrl + path).openConnection() as HttpURLConnection
    connection.doOutput = true
    connection.setRequestProperty("Ya-Consumer-Authorization", "OAuth some-users-token")
    connection.outputStream.use { it.write(form.toByteArray()) }
    return connection.inputStream.reader().readText()
}

/** The web view in [view]'s tree. */
fun findWebView(view: View): WebView? = view as? WebView
    ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { findWebView(group.getChildAt(it)) } }
