/*
 * Builds CORS response headers. A request's Origin is echoed back when it equals the configured
 * origin or its host matches UrlPatterns.hostPattern; otherwise the configured origin is sent. The
 * method and headers named in a preflight request are echoed as allowed.
 */
package offline;

import ads.crypto.CookieUrlProvider;

import android.net.Uri;

import java.util.Map;

import kotlin.Pair;

import m9.d0_2;

public final class CorsHeaders {
    public final String origin;

    public CorsHeaders(CookieUrlProvider cookieUrlProvider) {
        // The fallback origin is read once here and kept as a string for the life of this object.
        this.origin = cookieUrlProvider.getOrigin();
    }

    public final Map<String, String> buildCorsHeaders(final Map<String, String> requestHeaders) {
        final String origin = requestHeaders.get("Origin");
        final String requestMethod = requestHeaders.get("Access-Control-Request-Method");
        final String requestHeader = requestHeaders.get("Access-Control-Request-Headers");
        // Credentials are allowed, so Allow-Origin always carries one concrete origin rather than
        // a wildcard; a preflight result may be cached for 3600 seconds.
        final Map<String, String> headers = d0_2.c1(
                new Pair<>("Access-Control-Max-Age", "3600"),
                new Pair<>("Access-Control-Allow-Origin", isKnownOrigin(origin) ? origin : this.origin),
                new Pair<>("Access-Control-Allow-Credentials", "true")
        );
        // Absent preflight request headers add no key at all.
        if (requestMethod != null) {
            headers.put("Access-Control-Allow-Methods", requestMethod);
        }
        if (requestHeader != null) {
            headers.put("Access-Control-Allow-Headers", requestHeader);
        }
        return headers;
    }

    private boolean isKnownOrigin(final String requestOrigin) {
        if (requestOrigin == null) {
            return false;
        }
        if (requestOrigin.equals(this.origin)) {
            return true;
        }
        // For example, an origin with host app-12.games.static.example matches, while
        // app-x.games.static.example does not; a null host is rejected.
        final String host = Uri.parse(requestOrigin).getHost();
        return host != null && UrlPatterns.hostPattern.matches(host);
    }
}
