/*
 * Connects a game WebView to the rest of the app by handling page starts and finishes, load
 * errors, renderer loss, resource requests and navigation, passing each to collaborators supplied
 * at construction. When a page starts and its scheme and authority match the game url, a long
 * script runs in the page. It installs JavaScript functions that call native bridge objects, and
 * every call carries a secret decoded from secretHolder. pageState is the shared hub: it takes
 * finish and error reports, supplies the mode that decides how requests are served, and owns the
 * logger and the events channel used after a renderer loss. Download and navigation decisions go
 * to navigationHandler.
 */
package app.webview;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import analytics.EventLogger;

import ads.crypto.CookieUrlProvider;
import ads.crypto.SecretHolder;
import ads.crypto.TvDetector;

import java.util.Map;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import offline.OfflineWebClient;

import util.ModeOrdinals;

/**
 * WebViewClient whose callbacks come from the WebView it is attached to. It keeps no mutable state
 * of its own, so all changing state lives in the six collaborators below. The same instance can
 * serve many page loads, because each callback reads what it needs afresh: the secret, the game
 * url, the mode and the device type.
 */
public final class GameWebViewClient extends WebViewClient {
    /**
     * Called for every intercepted resource request, to check for downloads, and for every
     * navigation decision. It is the only collaborator consulted in shouldOverrideUrlLoading.
     */
    public final UrlHandler navigationHandler;
    /**
     * Only isTv is read here, in onPageStarted, to decide whether the view should take focus when
     * a page begins loading.
     */
    public final TvDetector deviceType;
    /**
     * Receives the finish and error reports, and its mode selects the request-serving branch in
     * shouldInterceptRequest. Its eventLogger, name and events fields are used when the render
     * process goes away. When it is an AcceptedOrDeclinedMethod, request interception is skipped
     * entirely.
     */
    public final WebViewConfig pageState;
    /**
     * Its secretBytes are decoded as UTF-8 on every page start and embedded as a string literal in
     * each bridge call of the injected script.
     */
    public final SecretHolder secretHolder;
    /**
     * Consulted only in modes with ordinals 1 and 2. The int passed to its shouldIntercept is 2 or
     * 3 depending on the mode, and a null result means it has nothing for that request.
     */
    public final OfflineWebClient offlineHandler;
    /**
     * Supplies the game url on every page start. Only that url's scheme and encoded authority are
     * compared against the loading page to decide whether the script is injected.
     */
    public final CookieUrlProvider urlProvider;

    /**
     * Stores the six collaborators exactly as given, with no checks. A null argument is not
     * noticed here and only fails later, with a NullPointerException, at the first callback that
     * dereferences it.
     */
    public GameWebViewClient(
            UrlHandler webNavigationHandler,
            TvDetector deviceType,
            WebViewConfig pageState,
            SecretHolder secretHolder,
            OfflineWebClient offlineHandler,
            CookieUrlProvider urlProvider
    ) {
        // The parameter name differs from the field name, but the same object serves both download
        // checks and navigation overrides.
        this.navigationHandler = webNavigationHandler;
        this.deviceType = deviceType;
        this.pageState = pageState;
        this.secretHolder = secretHolder;
        this.offlineHandler = offlineHandler;
        this.urlProvider = urlProvider;
    }

    /**
     * Reports completion to pageState before the default handling runs, so pageState sees every
     * finished load in the order the WebView delivers them.
     */
    @Override
    public final void onPageFinished(WebView view, String url) {
        // view.getProgress() is the WebView's load progress from 0 to 100, taken at the moment the
        // finish callback fires. It is passed along with the url, so pageState can tell a fully
        // loaded page from a finish signalled earlier.
        pageState.onPageFinished(view.getProgress(), url);
        // The superclass is still called, so any default WebViewClient behaviour is kept after the
        // pageState report.
        super.onPageFinished(view, url);
    }

    /**
     * Runs on every page start and may inject the bridge script before the page's own scripts use
     * it. Focus is requested on TV devices and the default handling runs last, whether or not
     * injection happened. Because onPageStarted fires for each top-level load, the script is
     * re-run for every new page of the game origin, and each run rebuilds the namespace objects
     * from empty. Functions set by an earlier page therefore do not survive a navigation.
     */
    @Override
    public final void onPageStarted(WebView view, String url, Bitmap bitmap) {
        // The secret is decoded from bytes with UTF-8 each time instead of being cached, so a
        // change to secretHolder.secretBytes is picked up on the next page start. The decoded text
        // is pasted between double quotes in every bridge call, so each native bridge receives it
        // as its first argument.
        String secret = new String(secretHolder.secretBytes, Charsets.UTF_8);
        // Внедряем в страницу JS-API, вызывающий нативные мосты с секретом
        // Only the game's own pages (the scheme and host of the game url) get it, never a page of
        // another origin.
        Uri page = Uri.parse(url);
        // The game url is read and parsed on every start. If the provider returns a different url
        // later, the next page start compares against that one.
        Uri game = Uri.parse(urlProvider.getGameUrl());
        if (Intrinsics.areEqual(page.getScheme(), game.getScheme()) && Intrinsics.areEqual(page.getEncodedAuthority(), game.getEncodedAuthority()))
        view.evaluateJavascript("\n" +
                "window.yandex = {}\n" +
                "window.yandex.app = {}\n" +
                "window.yandex.ads = {}\n" +
                "window.yandex.passport = {}\n" +
                "window.yandex.device = {}\n" +
                "window.yandex.secure = {}\n" +
                "window.yandex.private = {}\n" +
                "window.yandex.private.push = {}\n" +
                "window.yandex.billing = {}\n" +
                "let frame = {}\n" +
                "\n" +
                "window.yandex.private.push.getPushToken = () => {\n" +
                "    let params = {\n" +
                "        \"method\": \"getPushToken\"\n" +
                "    }\n" +
                "    APPMETRICA_KIT.reportEvent(\"" + secret + "\", \"js api call\", JSON.stringify(params))\n" +
                "    return new Promise((resolve, reject) => {\n" +
                "        let token = DEVICE_KIT.getPushToken(\"" + secret + "\")\n" +
                "        let tokens = {\n" +
                "            \"gcmToken\" : token,\n" +
                "            \"fcmToken\" : token\n" +
                "        }\n" +
                "        resolve(tokens)\n" +
                "    })\n" +
                "}\n" +
                "\n" +
                "window.navigator.clipboard.writeText = (text) => {\n" +
                "    return new Promise((resolve, reject) => {\n" +
                "        console.log(\"Copied to clipboard: \" + text)\n" +
                "        DEVICE_KIT.copyToClipboard(\"" + secret + "\", text)\n" +
                "        resolve(text)\n" +
                "    })\n" +
                "}\n" +
                "\n" +
                "window.navigator.share = (props) => {\n" +
                "    return new Promise((resolve, reject) => {\n" +
                "        MENU_KIT.share(\"" + secret + "\", props.url, props.title)\n" +
                "        resolve(props.url)\n" +
                "    })\n" +
                "}\n" +
                "\n" +
                "window.yandex.device.getDeviceInfo = (callback) => {\n" +
                "    callback(DEVICE_KIT.getDeviceInfo(\"" + secret + "\"))\n" +
                "}\n" +
                "\n" +
                "window.yandex.app.setGameData = (title, iconUrl) => {\n" +
                "    GAME_KIT.setGameData(\"" + secret + "\", title, iconUrl)\n" +
                "}\n" +
                "\n" +
                "window.yandex.app.installShortcut = () => {\n" +
                "    GAME_KIT.installShortcut(\"" + secret + "\")\n" +
                "}\n" +
                "\n" +
                "window.yandex.app.requestFullscreen = (value) => {\n" +
                "    return new Promise((resolve, reject) => {\n" +
                "        SCREEN_KIT.requestFullScreen(\"" + secret + "\")\n" +
                "        resolve(value)\n" +
                "    })\n" +
                "}\n" +
                "\n" +
                "window.yandex.app.exitFullscreen = () => {\n" +
                "    return new Promise((resolve, reject) => {\n" +
                "        SCREEN_KIT.exitFullScreen(\"" + secret + "\")\n" +
                "        resolve()\n" +
                "    })\n" +
                "}\n" +
                "\n" +
                "window.yandex.app.isFullscreen = () => {\n" +
                "    return new Promise((resolve, reject) => {\n" +
                "        resolve(SCREEN_KIT.isFullScreen(\"" + secret + "\"))\n" +
                "    })\n" +
                "}\n" +
                "\n" +
                "window.yandex.app.onfullscreenchange = (event) => {\n" +
                "    return new Promise((resolve, reject) => {\n" +
                "        SCREEN_KIT.onFullScreenChange(\"" + secret + "\")\n" +
                "        resolve(event)\n" +
                "    })\n" +
                "}\n" +
                "\n" +
                "window.screen.orientation.lock = (value) => {\n" +
                "    let params = {\n" +
                "        \"method\": \"orientation.lock\",\n" +
                "        \"value\": value,\n" +
                "    }\n" +
                "    APPMETRICA_KIT.reportEvent(\"" + secret + "\", \"js api call\", JSON.stringify(params))\n" +
                "    return new Promise((resolve, reject) => {\n" +
                "        SCREEN_KIT.changeScreenOrientation(\"" + secret + "\", value)\n" +
                "        resolve(value)\n" +
                "    })\n" +
                "}\n" +
                "\n" +
                "window.yandex.app.isPopupShowing = () => {\n" +
                "    return document.querySelector(ANY_POPUP_SELECTOR) !== null ? true : false\n" +
                "}\n" +
                "\n" +
                "window.yandex.app.reportRevenue = (revenueData) => {\n" +
                "    let params = {\n" +
                "        \"method\": \"reportRevenue\",\n" +
                "        \"revenueData\": JSON.stringify(revenueData),\n" +
                "    }\n" +
                "    APPMETRICA_KIT.reportEvent(\"" + secret + "\", \"js api call\", JSON.stringify(params))\n" +
                "    return new Promise((resolve, reject) => {\n" +
                "        let revenue = revenueData.revenue\n" +
                "        let currency = revenueData.currency\n" +
                "        let adjustToken = revenueData.adjustToken\n" +
                "        console.log(\"reportRevenue promise pending\")\n" +
                "        REVENUEKIT.reportRevenue(\"" + secret + "\", revenue, currency, adjustToken)\n" +
                "        resolve()\n" +
                "    }).then(\n" +
                "        result => {\n" +
                "            APPMETRICA_KIT.reportEvent(\"" + secret + "\", \"js api promise resolved\", JSON.stringify(params))\n" +
                "            console.log(\"reportRevenue promise fulfilled\")\n" +
                "            return result\n" +
                "        },\n" +
                "        error => {\n" +
                "            params.error = error\n" +
                "            APPMETRICA_KIT.reportEvent(\"" + secret + "\", \"js api promise rejected\", JSON.stringify(params))\n" +
                "            console.log(\"reportRevenue promise rejected: \" + error)\n" +
                "            throw new DOMException(error)\n" +
                "        }\n" +
                "    )\n" +
                "}\n" +
                "\n" +
                "window.yandex.app.reportGoalReached = (name, data) => {\n" +
                "    let params = {\n" +
                "        \"method\": \"reportGoalReached\",\n" +
                "        \"revenueData\": JSON.stringify(data),\n" +
                "    }\n" +
                "    APPMETRICA_KIT.reportEvent(\"" + secret + "\", \"js api call\", JSON.stringify(params))\n" +
                "    return new Promise((resolve, reject) => {\n" +
                "        console.log(\"reportGoalReached promise pending\")\n" +
                "        GOALREACHEDKIT.reportGoalReached(\"" + secret + "\", name, JSON.stringify(data))\n" +
                "        resolve()\n" +
                "    }).then(\n" +
                "        result => {\n" +
                "            APPMETRICA_KIT.reportEvent(\"" + secret + "\", \"js api promise resolved\", JSON.stringify(params))\n" +
                "            console.log(\"reportGoalReached promise fulfilled\")\n" +
                "            return result\n" +
                "        },\n" +
                "        error => {\n" +
                "            params.error = error\n" +
                "            APPMETRICA_KIT.reportEvent(\"" + secret + "\", \"js api promise rejected\", JSON.stringify(params))\n" +
                "            console.log(\"reportGoalReached promise rejected: \" + error)\n" +
                "            throw new DOMException(error)\n" +
                "        }\n" +
                "    )\n" +
                "}\n" +
                "\n" +
                "window.yandex.ads.preloadFullscreenAdvResolve = null\n" +
                "window.yandex.ads.preloadFullscreenAdvReject = null\n" +
                "window.yandex.ads.showFullscreenAdvResolve = null\n" +
                "window.yandex.ads.showFullscreenAdvReject = null\n" +
                "window.yandex.ads.preloadRewardedVideoResolve = null\n" +
                "window.yandex.ads.preloadRewardedVideoReject = null\n" +
                "window.yandex.ads.showRewardedVideoResolve = null\n" +
                "window.yandex.ads.showRewardedVideoReject = null\n" +
                "\n" +
                "window.yandex.ads.preloadFullscreenAdv = (adBlockId, library) => {\n" +
                "    let params = {\n" +
                "        \"method\": \"preloadFullscreenAdv\",\n" +
                "        \"adBlockId\": adBlockId,\n" +
                "        \"library\": library,\n" +
                "    }\n" +
                "    APPMETRICA_KIT.reportEvent(\"" + secret + "\", \"js api call\", JSON.stringify(params))\n" +
                "    return new Promise((resolve, reject) => {\n" +
                "        window.yandex.ads.preloadFullscreenAdvResolve = resolve\n" +
                "        window.yandex.ads.preloadFullscreenAdvReject = reject\n" +
                "        console.log(\"preloadFullscreenAdv promise pending\")\n" +
                "        ADVERT_KIT.preloadFullscreenAdv(\"" + secret + "\", adBlockId, library)\n" +
                "    }).then(\n" +
                "        result => {\n" +
                "            APPMETRICA_KIT.reportEvent(\"" + secret + "\", \"js api promise resolved\", JSON.stringify(params))\n" +
                "            console.log(\"preloadFullscreenAdv promise fulfilled\")\n" +
                "            return result\n" +
                "        },\n" +
                "        error => {\n" +
                "            params.error = error\n" +
                "            APPMETRICA_KIT.reportEvent(\"" + secret + "\", \"js api promise rejected\", JSON.stringify(params))\n" +
                "            console.log(\"preloadFullscreenAdv promise rejected: \" + error)\n" +
                "            throw new DOMException(error)\n" +
                "        }\n" +
                "    )\n" +
                "}\n" +
                "\n" +
                "window.yandex.ads.showFullscreenAdv = (adBlockId, library, revenueData) => {\n" +
                "    let params = {\n" +
                "        \"method\": \"showFullscreenAdv\",\n" +
                "        \"adBlockId\": adBlockId,\n" +
                "        \"library\": library,\n" +
                "        \"revenueData\": JSON.stringify(revenueData),\n" +
                "    }\n" +
                "    APPMETRICA_KIT.reportEvent(\"" + secret + "\", \"js api call\", JSON.stringify(params))\n" +
                "    return new Promise((resolve, reject) => {\n" +
                "        window.yandex.ads.showFullscreenAdvResolve = resolve\n" +
                "        window.yandex.ads.showFullscreenAdvReject = reject\n" +
                "        console.log(\"showFullscreenAdv promise pending\")\n" +
                "        ADVERT_KIT.showFullscreenAdv(\"" + secret + "\", adBlockId, library, JSON.stringify(revenueData))\n" +
                "    }).then(\n" +
                "        result => {\n" +
                "            APPMETRICA_KIT.reportEvent(\"" + secret + "\", \"js api promise resolved\", JSON.stringify(params))\n" +
                "            console.log(\"showFullscreenAdv promise fulfilled\")\n" +
                "            return result\n" +
                "        },\n" +
                "        error => {\n" +
                "            params.error = error\n" +
                "            APPMETRICA_KIT.reportEvent(\"" + secret + "\", \"js api promise rejected\", JSON.stringify(params))\n" +
                "            console.log(\"showFullscreenAdv promise rejected: \" + error)\n" +
                "            throw new DOMException(error)\n" +
                "        }\n" +
                "    )\n" +
                "}\n" +
                "\n" +
                "window.yandex.ads.preloadRewardedVideo = (adBlockId, library) => {\n" +
                "    let params = {\n" +
                "        \"method\": \"preloadRewardedVideo\",\n" +
                "        \"adBlockId\": adBlockId,\n" +
                "        \"library\": library,\n" +
                "    }\n" +
                "    APPMETRICA_KIT.reportEvent(\"" + secret + "\", \"js api call\", JSON.stringify(params))\n" +
                "    return new Promise((resolve, reject) => {\n" +
                "        window.yandex.ads.preloadRewardedVideoResolve = resolve\n" +
                "        window.yandex.ads.preloadRewardedVideoReject = reject\n" +
                "        console.log(\"preloadRewardedVideo promise pending\");\n" +
                "        ADVERT_KIT.preloadRewardedVideo(\"" + secret + "\", adBlockId, library)\n" +
                "    }).then(\n" +
                "        result => {\n" +
                "            APPMETRICA_KIT.reportEvent(\"" + secret + "\", \"js api promise resolved\", JSON.stringify(params))\n" +
                "            console.log(\"preloadRewardedVideo promise fulfilled\")\n" +
                "            return result\n" +
                "        },\n" +
                "        error => {\n" +
                "            params.error = error\n" +
                "            APPMETRICA_KIT.reportEvent(\"" + secret + "\", \"js api promise rejected\", JSON.stringify(params))\n" +
                "            console.log(\"preloadRewardedVideo promise rejected: \" + error)\n" +
                "            throw new DOMException(error)\n" +
                "        }\n" +
                "    )\n" +
                "}\n" +
                "\n" +
                "window.yandex.ads.showRewardedVideo = (adBlockId, library, revenueData) => {\n" +
                "    let params = {\n" +
                "        \"method\": \"showRewardedVideo\",\n" +
                "        \"adBlockId\": adBlockId,\n" +
                "        \"library\": library,\n" +
                "        \"revenueData\": JSON.stringify(revenueData),\n" +
                "    }\n" +
                "    APPMETRICA_KIT.reportEvent(\"" + secret + "\", \"js api call\", JSON.stringify(params))\n" +
                "    return new Promise((resolve, reject) => {\n" +
                "        window.yandex.ads.showRewardedVideoResolve = resolve\n" +
                "        window.yandex.ads.showRewardedVideoReject = reject\n" +
                "        console.log(\"showRewardedVideo promise pending\");\n" +
                "        ADVERT_KIT.showRewardedVideo(\"" + secret + "\", adBlockId, library, JSON.stringify(revenueData))\n" +
                "    }).then(\n" +
                "        result => {\n" +
                "            APPMETRICA_KIT.reportEvent(\"" + secret + "\", \"js api promise resolved\", JSON.stringify(params))\n" +
                "            console.log(\"showRewardedVideo promise fulfilled\");\n" +
                "            return result\n" +
                "        },\n" +
                "        error => {\n" +
                "            params.error = error\n" +
                "            APPMETRICA_KIT.reportEvent(\"" + secret + "\", \"js api promise rejected\", JSON.stringify(params))\n" +
                "            console.log(\"showRewardedVideo promise rejected: \" + error)\n" +
                "            throw new DOMException(error)\n" +
                "        }\n" +
                "    )\n" +
                "}\n" +
                "\n" +
                "window.yandex.ads.showStickyBanner = (adBlockId, library, position, orientation, size, revenueData) => {\n" +
                "    let params = {\n" +
                "        \"method\": \"showStickyBanner\",\n" +
                "        \"adBlockId\": adBlockId,\n" +
                "        \"library\": library,\n" +
                "        \"position\": position,\n" +
                "        \"orientation\": orientation,\n" +
                "        \"size\": size,\n" +
                "        \"revenueData\": JSON.stringify(revenueData),\n" +
                "    }\n" +
                "    APPMETRICA_KIT.reportEvent(\"" + secret + "\", \"js api call\", JSON.stringify(params))\n" +
                "    return new Promise((resolve, reject) => {\n" +
                "        window.yandex.ads.showStickyBannerResolve = resolve\n" +
                "        window.yandex.ads.showStickyBannerReject = reject\n" +
                "        ADVERT_KIT.showStickyBanner(\"" + secret + "\", adBlockId, library, position, orientation, size, JSON.stringify(revenueData))\n" +
                "    }).then(\n" +
                "        result => {\n" +
                "            APPMETRICA_KIT.reportEvent(\"" + secret + "\", \"js api promise resolved\", JSON.stringify(params))\n" +
                "            console.log(\"showStickyBanner promise fulfilled\");\n" +
                "            return result\n" +
                "        },\n" +
                "        error => {\n" +
                "            params.error = error\n" +
                "            APPMETRICA_KIT.reportEvent(\"" + secret + "\", \"js api promise rejected\", JSON.stringify(params))\n" +
                "            console.log(\"showStickyBanner promise rejected: \" + error)\n" +
                "            throw new DOMException(error)\n" +
                "        }\n" +
                "    )\n" +
                "}\n" +
                "\n" +
                "window.yandex.ads.hideStickyBanner = () => {\n" +
                "    let params = {\n" +
                "        \"method\": \"hideStickyBanner\",\n" +
                "    }\n" +
                "    APPMETRICA_KIT.reportEvent(\"" + secret + "\", \"js api call\", JSON.stringify(params))\n" +
                "    return new Promise((resolve, reject) => {\n" +
                "        window.yandex.ads.hideStickyBannerResolve = resolve\n" +
                "        window.yandex.ads.hideStickyBannerReject = reject\n" +
                "        ADVERT_KIT.hideStickyBanner(\"" + secret + "\")\n" +
                "    }).then(\n" +
                "        result => {\n" +
                "            APPMETRICA_KIT.reportEvent(\"" + secret + "\", \"js api promise resolved\", JSON.stringify(params))\n" +
                "            console.log(\"hideStickyBanner promise fulfilled\");\n" +
                "            return result\n" +
                "        },\n" +
                "        error => {\n" +
                "            params.error = error\n" +
                "            APPMETRICA_KIT.reportEvent(\"" + secret + "\", \"js api promise rejected\", JSON.stringify(params))\n" +
                "            console.log(\"hideStickyBanner promise rejected: \" + error)\n" +
                "            throw new DOMException(error)\n" +
                "        }\n" +
                "    )\n" +
                "}\n" +
                "\n" +
                "window.yandex.ads.refreshStickyBanner = () => {\n" +
                "    let params = {\n" +
                "        \"method\": \"refreshStickyBanner\",\n" +
                "    }\n" +
                "    APPMETRICA_KIT.reportEvent(\"" + secret + "\", \"js api call\", JSON.stringify(params))\n" +
                "    return new Promise((resolve, reject) => {\n" +
                "        window.yandex.ads.refreshStickyBannerResolve = resolve\n" +
                "        window.yandex.ads.refreshStickyBannerReject = reject\n" +
                "        ADVERT_KIT.refreshStickyBanner(\"" + secret + "\")\n" +
                "    }).then(\n" +
                "        result => {\n" +
                "            APPMETRICA_KIT.reportEvent(\"" + secret + "\", \"js api promise resolved\", JSON.stringify(params))\n" +
                "            console.log(\"refreshStickyBanner promise fulfilled\");\n" +
                "            return result\n" +
                "        },\n" +
                "        error => {\n" +
                "            params.error = error\n" +
                "            APPMETRICA_KIT.reportEvent(\"" + secret + "\", \"js api promise rejected\", JSON.stringify(params))\n" +
                "            console.log(\"refreshStickyBanner promise rejected: \" + error)\n" +
                "            throw new DOMException(error)\n" +
                "        }\n" +
                "    )\n" +
                "}\n" +
                "\n" +
                "window.yandex.ads.stickyBannerIsShowing = () => {\n" +
                "    let params = {\n" +
                "        \"method\": \"stickyBannerIsShowing\",\n" +
                "    }\n" +
                "    APPMETRICA_KIT.reportEvent(\"" + secret + "\", \"js api call\", JSON.stringify(params))\n" +
                "    return new Promise((resolve, reject) => {\n" +
                "        window.yandex.ads.stickyBannerIsShowingResolve = resolve\n" +
                "        window.yandex.ads.stickyBannerIsShowingReject = reject\n" +
                "        ADVERT_KIT.stickyBannerIsShowing(\"" + secret + "\", \"\")\n" +
                "    }).then(\n" +
                "        result => {\n" +
                "            params.result = result\n" +
                "            APPMETRICA_KIT.reportEvent(\"" + secret + "\", \"js api promise resolved\", JSON.stringify(params))\n" +
                "            console.log(\"stickyBannerIsShowing promise fulfilled: \" + result)\n" +
                "            return result\n" +
                "        },\n" +
                "        error => {\n" +
                "            params.error = error\n" +
                "            APPMETRICA_KIT.reportEvent(\"" + secret + "\", \"js api promise rejected\", JSON.stringify(params))\n" +
                "            console.log(\"stickyBannerIsShowing promise rejected: \" + error)\n" +
                "            throw new DOMException(error)\n" +
                "        }\n" +
                "    )\n" +
                "}\n" +
                "\n" +
                "window.yandex.secure.onSensitiveDataShown = () => {\n" +
                "    let params = {\n" +
                "        \"method\": \"onSensitiveDataShown\",\n" +
                "    }\n" +
                "    APPMETRICA_KIT.reportEvent(\"" + secret + "\", \"js api call\", JSON.stringify(params))\n" +
                "    return new Promise((resolve, reject) => {\n" +
                "        SECURE_KIT.onSensitiveDataShown(\"" + secret + "\")\n" +
                "        resolve()\n" +
                "    }).then(\n" +
                "        result => {\n" +
                "            APPMETRICA_KIT.reportEvent(\"" + secret + "\", \"js api promise resolved\", JSON.stringify(params))\n" +
                "            console.log(\"onSensitiveDataShown promise fulfilled\")\n" +
                "            return result\n" +
                "        }\n" +
                "    )\n" +
                "}\n" +
                "\n" +
                "window.yandex.secure.onSensitiveDataHidden = () => {\n" +
                "    let params = {\n" +
                "        \"method\": \"onSensitiveDataHidden\",\n" +
                "    }\n" +
                "    APPMETRICA_KIT.reportEvent(\"" + secret + "\", \"js api call\", JSON.stringify(params))\n" +
                "    return new Promise((resolve, reject) => {\n" +
                "        SECURE_KIT.onSensitiveDataHidden(\"" + secret + "\")\n" +
                "        resolve()\n" +
                "    }).then(\n" +
                "        result => {\n" +
                "            APPMETRICA_KIT.reportEvent(\"" + secret + "\", \"js api promise resolved\", JSON.stringify(params))\n" +
                "            console.log(\"onSensitiveDataHidden promise fulfilled\")\n" +
                "            return result\n" +
                "        }\n" +
                "    )\n" +
                "}\n" +
                "\n" +
                "window.yandex.passport.openAuthDialog = (theme, app) => {\n" +
                "    PASSPORT_KIT.openDialog(\"" + secret + "\", theme)\n" +
                "    let params = {\n" +
                "        \"method\": \"openDialog\",\n" +
                "        \"fromGameFrame\": \"false\",\n" +
                "        \"theme\": theme,\n" +
                "    }\n" +
                "    APPMETRICA_KIT.reportEvent(\"" + secret + "\", \"js api call\", JSON.stringify(params))\n" +
                "}\n" +
                "\n" +
                "window.yandex.passport.on = (event, method) => {\n" +
                "    PASSPORT_KIT.setMethodName(\"" + secret + "\", method)\n" +
                "    let params = {\n" +
                "        \"method\": \"setMethodName\",\n" +
                "        \"fromGameFrame\": \"false\",\n" +
                "        \"method\": method,\n" +
                "    }\n" +
                "    APPMETRICA_KIT.reportEvent(\"" + secret + "\", \"js api call\", JSON.stringify(params))\n" +
                "}\n" +
                "\n" +
                "window.yandex.passport.forceRegistration = () => {\n" +
                "    PASSPORT_KIT.forceRegistration(\"" + secret + "\")\n" +
                "    let params = {\n" +
                "        \"method\": \"forceRegistration\",\n" +
                "    }\n" +
                "    APPMETRICA_KIT.reportEvent(\"" + secret + "\", \"js api call\", JSON.stringify(params))\n" +
                "}\n" +
                "\n" +
                "let interval = setInterval(() => {\n" +
                "    frame = document.querySelector('.game-player')?.contentWindow\n" +
                "    if (frame != null) {\n" +
                "        frame.yandex = {}\n" +
                "        frame.yandex.passport = {}\n" +
                "        frame.yandex.passport.openAuthDialog = (theme, app) => {\n" +
                "            PASSPORT_KIT.openDialog(\"" + secret + "\", theme)\n" +
                "            let params = {\n" +
                "                \"method\": \"openDialog\",\n" +
                "                \"fromGameFrame\": \"true\",\n" +
                "                \"theme\": theme,\n" +
                "            }\n" +
                "            APPMETRICA_KIT.reportEvent(\"" + secret + "\", \"js api call\", JSON.stringify(params))\n" +
                "        }\n" +
                "        frame.yandex.passport.on = (event, method) => {\n" +
                "            PASSPORT_KIT.setMethodName(\"" + secret + "\", method)\n" +
                "            let params = {\n" +
                "                \"method\": \"setMethodName\",\n" +
                "                \"fromGameFrame\": \"true\",\n" +
                "                \"method\": method,\n" +
                "            }\n" +
                "            APPMETRICA_KIT.reportEvent(\"" + secret + "\", \"js api call\", JSON.stringify(params))\n" +
                "        }\n" +
                "        clearInterval(interval)\n" +
                "    }\n" +
                "}, 300)\n" +
                "\n" +
                "setTimeout(() => {\n" +
                "    clearInterval(interval)\n" +
                "}, 3000)\n" +
                "\n" +
                "const ANY_POPUP_SELECTOR = [\n" +
                "    '.Drawer_visible',\n" +
                "    '.Popup2_visible',\n" +
                "    '.drawer_visible',\n" +
                "    '.guard-enabled',\n" +
                "    '.modal-wrapper_visible',\n" +
                "    '.promo_visible',\n" +
                "    '.sdk-popups_enabled',\n" +
                "    '.user-activity-popup',\n" +
                "    '.game-page-modal'\n" +
                "].join(', ');\n" +
                "\n" +
                "window.yandex.billing.showTopUpDialogResolve = null\n" +
                "window.yandex.billing.showTopUpDialogReject = null\n" +
                "window.yandex.billing.showBuyItemDialogResolve = null\n" +
                "window.yandex.billing.showBuyItemDialogReject = null\n" +
                "window.yandex.billing.showBuyDisableAdDialogResolve = null\n" +
                "window.yandex.billing.showBuyDisableAdDialogReject = null\n" +
                "window.yandex.billing.isBillingSupportedResolve = null\n" +
                "window.yandex.billing.isBillingSupportedReject = null\n" +
                "\n" +
                "window.yandex.billing.showTopUpDialog = () => {\n" +
                "    let params = {\n" +
                "        \"method\": \"showTopUpDialog\"\n" +
                "    }\n" +
                "    APPMETRICA_KIT.reportEvent(\"" + secret + "\", \"js api call\", JSON.stringify(params))\n" +
                "    return new Promise((resolve, reject) => {\n" +
                "        window.yandex.billing.showTopUpDialogResolve = resolve\n" +
                "        window.yandex.billing.showTopUpDialogReject = reject\n" +
                "        console.log(\"showTopUpDialog promise pending\");\n" +
                "        BILLING_KIT.showTopUpDialog(\"" + secret + "\")\n" +
                "    }).then(\n" +
                "        result => {\n" +
                "            APPMETRICA_KIT.reportEvent(\"" + secret + "\", \"js api promise resolved\", JSON.stringify(params))\n" +
                "            console.log(\"showTopUpDialog promise fulfilled\");\n" +
                "            return result\n" +
                "        },\n" +
                "        error => {\n" +
                "            params.error = error\n" +
                "            APPMETRICA_KIT.reportEvent(\"" + secret + "\", \"js api promise rejected\", JSON.stringify(params))\n" +
                "            console.log(\"showTopUpDialog promise rejected: \" + error)\n" +
                "            throw new DOMException(error)\n" +
                "        }\n" +
                "    )\n" +
                "}\n" +
                "\n" +
                "window.yandex.billing.showBuyItemDialog = (price, name, description, imageUrl) => {\n" +
                "    let params = {\n" +
                "        \"method\": \"showBuyItemDialog\",\n" +
                "        \"price\": price,\n" +
                "        \"name\": name,\n" +
                "        \"description\": description,\n" +
                "        \"imageUrl\": imageUrl\n" +
                "    }\n" +
                "    APPMETRICA_KIT.reportEvent(\"" + secret + "\", \"js api call\", JSON.stringify(params))\n" +
                "    return new Promise((resolve, reject) => {\n" +
                "        window.yandex.billing.showBuyItemDialogResolve = resolve\n" +
                "        window.yandex.billing.showBuyItemDialogReject = reject\n" +
                "        console.log(\"showBuyItemDialog promise pending\");\n" +
                "        BILLING_KIT.showBuyItemDialog(\"" + secret + "\", price, name, description, imageUrl)\n" +
                "    }).then(\n" +
                "        result => {\n" +
                "            APPMETRICA_KIT.reportEvent(\"" + secret + "\", \"js api promise resolved\", JSON.stringify(params))\n" +
                "            console.log(\"showBuyItemDialog promise fulfilled\");\n" +
                "            return result\n" +
                "        },\n" +
                "        error => {\n" +
                "            params.error = error\n" +
                "            APPMETRICA_KIT.reportEvent(\"" + secret + "\", \"js api promise rejected\", JSON.stringify(params))\n" +
                "            console.log(\"showBuyItemDialog promise rejected: \" + error)\n" +
                "            throw new DOMException(error)\n" +
                "        }\n" +
                "    )\n" +
                "}\n" +
                "\n" +
                "window.yandex.billing.showBuyDisableAdDialog = (price) => {\n" +
                "    let params = {\n" +
                "        \"method\": \"showBuyDisableAdDialog\",\n" +
                "        \"price\": price\n" +
                "    }\n" +
                "    APPMETRICA_KIT.reportEvent(\"" + secret + "\", \"js api call\", JSON.stringify(params))\n" +
                "    return new Promise((resolve, reject) => {\n" +
                "        window.yandex.billing.showBuyDisableAdDialogResolve = resolve\n" +
                "        window.yandex.billing.showBuyDisableAdDialogReject = reject\n" +
                "        console.log(\"showBuyDisableAdDialog promise pending\");\n" +
                "        BILLING_KIT.showBuyDisableAdDialog(\"" + secret + "\", price)\n" +
                "    }).then(\n" +
                "        result => {\n" +
                "            APPMETRICA_KIT.reportEvent(\"" + secret + "\", \"js api promise resolved\", JSON.stringify(params))\n" +
                "            console.log(\"showBuyDisableAdDialog promise fulfilled\");\n" +
                "            return result\n" +
                "        },\n" +
                "        error => {\n" +
                "            params.error = error\n" +
                "            APPMETRICA_KIT.reportEvent(\"" + secret + "\", \"js api promise rejected\", JSON.stringify(params))\n" +
                "            console.log(\"showBuyDisableAdDialog promise rejected: \" + error)\n" +
                "            throw new DOMException(error)\n" +
                "        }\n" +
                "    )\n" +
                "}\n" +
                "\n" +
                "window.yandex.billing.isBillingSupported = () => {\n" +
                "    let params = {\n" +
                "        \"method\": \"isBillingSupported\"\n" +
                "    }\n" +
                "    APPMETRICA_KIT.reportEvent(\"" + secret + "\", \"js api call\", JSON.stringify(params))\n" +
                "    return new Promise((resolve, reject) => {\n" +
                "        window.yandex.billing.isBillingSupportedResolve = resolve\n" +
                "        window.yandex.billing.isBillingSupportedReject = reject\n" +
                "        console.log(\"isBillingSupported promise pending\");\n" +
                "        BILLING_KIT.isBillingSupported(\"" + secret + "\")\n" +
                "    }).then(\n" +
                "        result => {\n" +
                "            APPMETRICA_KIT.reportEvent(\"" + secret + "\", \"js api promise resolved\", JSON.stringify(params))\n" +
                "            console.log(\"isBillingSupported promise fulfilled with result = \" + result);\n" +
                "            return result\n" +
                "        },\n" +
                "        error => {\n" +
                "            params.error = error\n" +
                "            APPMETRICA_KIT.reportEvent(\"" + secret + "\", \"js api promise rejected\", JSON.stringify(params))\n" +
                "            console.log(\"isBillingSupported promise rejected: \" + error)\n" +
                "            throw new DOMException(error)\n" +
                "        }\n" +
                "    )\n" +
                "}\n" +
                "\n", new UrlResultCallback(this, url));
        // Focus is requested only on TV devices, where key input needs a focused view. This runs
        // after injection is started and whether or not the origin check passed.
        if (deviceType.isTv()) {
            // On TV, asking the WebView for focus at each page start keeps directional input going
            // to the newly loading page.
            view.requestFocus();
        }
        // The superclass call comes last, after the script has been queued and focus set.
        super.onPageStarted(view, url, bitmap);
    }

    /**
     * Reports only some failures to pageState, and only for main-frame requests. Failures of
     * images, scripts and other subresources reach the superclass but never pageState.onError.
     */
    @Override
    public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        // Read once into a local, which is then used for the onError call.
        WebViewConfig pageState = this.pageState;
        // The error code is one of WebViewClient's negative error constants. Only two values are
        // acted on below.
        int errorCode = error.getErrorCode();
        // getDescription returns a CharSequence, which is turned into a String so the substring
        // test can run on it.
        String description = error.getDescription().toString();
        // The failing request's url, not the page url, is what pageState receives. For main-frame
        // requests, which are the only ones reported, the two coincide.
        String url = request.getUrl().toString();
        // Starts as false, so every code other than the two handled below leaves the error
        // non-critical.
        boolean isCritical = false;
        // Code -2 always counts as critical. Code -6 counts only when its description contains
        // ERR_CONNECTION_ABORTED, matched case-sensitively because ignoreCase is false. For
        // example, code -6 with the description "net::ERR_CONNECTION_ABORTED" sets isCritical.
        // Code -6 with "net::ERR_CONNECTION_REFUSED" does not, and neither does code -8 with any
        // description.
        if (!(errorCode == -2)) {
            if (errorCode == -6 && StringsKt.contains(description, "ERR_CONNECTION_ABORTED", false)) {
                isCritical = true;
            }
        } else {
            isCritical = true;
        }
        // Both conditions must hold. A critical error on a subframe or subresource is ignored
        // here, so one failing iframe or asset cannot put the whole page into the error state.
        if (isCritical && request.isForMainFrame()) {
            // Only the failing url is passed. The error code and description are used for the
            // decision above but are not forwarded.
            pageState.onError(url);
        }
        // The superclass is called for every error, critical or not, after any report to
        // pageState.
        super.onReceivedError(view, request, error);
    }

    /**
     * Handles a dead renderer by discarding the WebView and telling pageState. Returning true
     * tells the platform the app handled the loss, so the app process is not killed along with the
     * renderer. The view must not be used again after this, which is why it is detached and
     * destroyed here. Whoever observes pageState.events has to supply a new WebView.
     */
    @Override
    public final boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
        // Boxed Boolean so that "unknown" can be recorded as null, distinct from true and false.
        Boolean isCrash;
        // The url is read before the view is destroyed, because the view cannot be queried
        // afterwards. A null view gives a null url in the report.
        String url = view != null ? view.getUrl() : null;
        // RenderProcessGoneDetail.didCrash is read only from API 26 up. On older systems, or with
        // no detail object, didCrash is reported as null, meaning unknown. For example, on API 29
        // with a detail whose didCrash is false, the event carries false, which means the renderer
        // was stopped rather than crashed.
        if (Build.VERSION.SDK_INT < 26 || detail == null) {
            isCrash = null;
        } else {
            isCrash = Boolean.valueOf(detail.didCrash());
        }
        // With a null view there is nothing to clean up, but logging and the event post still
        // happen.
        if (view != null) {
            // The parent is used only if it is a ViewGroup, since only a ViewGroup offers
            // removeView. Any other parent type, or no parent, skips removal.
            ViewParent viewParent = view.getParent();
            ViewGroup parentViewGroup = (viewParent instanceof ViewGroup) ? (ViewGroup) viewParent : null;
            if (parentViewGroup != null) {
                // Detaching comes before destroy, so the layout no longer holds a view whose
                // renderer is gone.
                parentViewGroup.removeView(view);
            }
            // destroy releases the WebView's resources. After this line the only view data used is
            // the url captured earlier.
            view.destroy();
        }
        // Read once into a local, which supplies the logger, the tag name and the events channel
        // below.
        WebViewConfig pageState = this.pageState;
        EventLogger eventLogger = pageState.eventLogger;
        // The payload has three keys. tag is pageState.name, so reports from different WebViews
        // can be told apart. didCrash may be null per the check above, and url may be null when
        // the view was null.
        Map<String, Object> payload = MapsKt.mapOf(
                new Pair<>("tag", pageState.name),
                new Pair<>("didCrash", isCrash),
                new Pair<>("url", url)
        );
        // The structured event is reported first, then an error with only the message and two null
        // arguments. The same condition is therefore recorded through two calls to the same
        // logger.
        eventLogger.reportEvent("webview render process gone", payload);
        pageState.eventLogger.logError("webview render process gone", null, null);
        // Posts Unit.INSTANCE, which carries no data: the signal itself tells observers of
        // pageState.events that the render process is gone. It is posted after the view is
        // destroyed and both log calls are made.
        pageState.events.postValue(Unit.INSTANCE);
        // Always returns true, even when view was null, so the platform treats every renderer loss
        // reaching this client as handled.
        return true;
    }

    /**
     * Lets navigationHandler see every request url, then chooses where the response comes from
     * based on pageState. Returning null, which is also the default result of
     * super.shouldInterceptRequest, lets the WebView load the resource normally. A non-null
     * response is used instead of the network.
     */
    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        WebResourceResponse response;
        // Copied into a local, which is used only for the download check below.
        UrlHandler navigationHandler = this.navigationHandler;
        Uri url = request.getUrl();
        // handleDownload is called for every request before any early return, including requests
        // made while pageState is an AcceptedOrDeclinedMethod. Its result is not used and cannot
        // change the response.
        navigationHandler.handleDownload(url);
        WebViewConfig pageState = this.pageState;
        // This type check takes priority over the mode. Such a pageState always gets the default
        // behaviour, and its mode is never read.
        if (pageState instanceof AcceptedOrDeclinedMethod) {
            return super.shouldInterceptRequest(view, request);
        }
        // The mode's ordinal picks one of three branches. Ordinal 0 uses default loading. Ordinal
        // 1 asks offlineHandler with 2 and falls back to default loading on null. Ordinal 2 asks
        // offlineHandler with 3 and returns its result as is, including null.
        int modeCode = ModeOrdinals.ordinal(pageState.mode);
        if (modeCode != 0) {
            if (modeCode != 1) {
                if (modeCode != 2) {
                    // Any ordinal other than 0, 1 or 2 throws, so adding a mode without a branch
                    // here makes every intercepted request fail with NoWhenBranchMatchedException.
                    throw new NoWhenBranchMatchedException();
                }
                // There is no fallback in this branch. A null from the offline handler is returned
                // directly, which the WebView treats the same way as the default.
                response = this.offlineHandler.shouldIntercept(request, 3);
            } else {
                response = this.offlineHandler.shouldIntercept(request, 2);
                // Falls back only when the offline handler has nothing for this request. For
                // example, if a request is not in its store, it returns null and the default
                // result is used instead.
                if (response == null) {
                    response = super.shouldInterceptRequest(view, request);
                }
            }
        } else {
            // Ordinal 0 skips the offline handler entirely, and the handleDownload call above is
            // its only side effect.
            response = super.shouldInterceptRequest(view, request);
        }
        return response;
    }

    /**
     * The decision belongs entirely to navigationHandler. Returning true stops the WebView from
     * loading the url, and false lets it load in place. Only the request url is passed, so details
     * such as main frame, redirect and gesture are not seen by the handler.
     */
    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        UrlHandler urlHandler = this.navigationHandler;
        Uri url = request.getUrl();
        // The handler's boolean is returned unchanged, so whatever it does with the url, such as
        // opening another app, happens inside that call before the WebView acts on the result.
        return urlHandler.shouldOverrideUrl(url);
    }
}
