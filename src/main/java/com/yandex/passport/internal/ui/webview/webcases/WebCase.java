package com.yandex.passport.internal.ui.webview.webcases;

import android.content.res.Resources;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.CookieManager;

import com.yandex.passport.internal.Environment;
import com.yandex.passport.internal.entities.Cookie;
import com.yandex.passport.internal.ui.webview.WebViewActivity;

/**
 * One flow shown in WebViewActivity: the page it opens, the url that ends it and what the screen
 * does when navigation gets there.
 */
public abstract class WebCase {

    /** Title of the screen; empty by default. */
    public String getTitle(Resources resources) {
        return "";
    }

    public abstract String getUrl();

    public abstract Uri getReturnUrl();

    /** Called for every page the web view starts loading. */
    public abstract void handleRedirect(WebViewActivity activity, Uri uri);

    /**
     * Whether the web view must not load [uri] itself; by default the return url is kept from
     * loading and handed to handleRedirect.
     */
    public boolean shouldOverrideUrl(WebViewActivity activity, Uri uri) {
        // The return url is matched without its query, so a return that carries parameters still
        // ends the flow here and is never loaded by the web view.
        if (matchesUrl(uri, getReturnUrl())) {
            handleRedirect(activity, uri);
            return true;
        }
        return false;
    }

    /** Same scheme, host and path; the query and fragment don't count. */
    public static boolean matchesUrl(Uri uri, Uri target) {
        // A null on either side never matches, so a case whose return url is null overrides
        // nothing by default.
        if (uri == null || target == null) {
            return false;
        }
        // TextUtils.equals counts two nulls as equal, so two uris that both lack a path still
        // match.
        return TextUtils.equals(uri.getScheme(), target.getScheme())
                && TextUtils.equals(uri.getAuthority(), target.getAuthority())
                && TextUtils.equals(uri.getPath(), target.getPath());
    }

    /** The cookies the web view holds for [url], as a Cookie of [environment]. */
    public static Cookie cookieOf(Environment environment, Uri url) {
        String returnUrl = url.toString();
        String cookies = CookieManager.getInstance().getCookie(returnUrl);
        // This first Cookie only parses the cookie string so the session id can be found; the
        // second one carries that id.
        Cookie cookie = new Cookie(environment, null, null, returnUrl, cookies);
        return new Cookie(environment, cookie.findSessionId(), null, returnUrl, cookies);
    }
}
