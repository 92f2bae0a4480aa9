/*
 * Serves WebView requests from the app's bundled assets. shouldIntercept filters by host, path and
 * mode, and answers OPTIONS preflights with an empty 204 response. Otherwise it calls loadAsset,
 * which maps the URL path to an asset path and opens it; shouldIntercept then attaches CORS
 * headers from CorsHeaders. A null result means no local response was produced.
 */
package offline;

import android.content.res.AssetManager;
import android.util.Log;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;

import androidx.annotation.WorkerThread;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.zip.GZIPInputStream;

import m9.r_2;

import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import kotlin.text.StringsKt;
import kotlin.text.StringsKt;

import util.LayoutUtils;

import z9.k_2;

public final class OfflineWebClient {
    public final AssetContext assets;
    public final CorsHeaders headers;

    public OfflineWebClient(AssetContext assets, CorsHeaders headers) {
        this.assets = assets;
        this.headers = headers;
    }

    @WorkerThread
    public final WebResourceResponse loadAsset(final String host, final String url) {
        final String assetPath;
        if (UrlPatterns.hostPattern.matches(host)) {
            final List<String> segments = StringsKt.split(LayoutUtils.normalizePath(url), new String[]{"/"}, false, 0);
            final List<String> mutableSegments = r_2.d1(segments);
            // A numeric first segment means the second one is served from the "frame" folder
            if (mutableSegments.size() >= 2 && StringsKt.toIntOrNull(mutableSegments.get(0)) != null) {
                // Segments [7, level, img.png] become [7, frame, img.png]. An empty first segment,
                // such as one left by a leading slash, is not numeric and leaves the list
                // unchanged.
                mutableSegments.set(1, "frame");
            }

            assetPath = '/' + r_2.G0(mutableSegments, "/", null, null, null, 62);
        } else {
            // Hosts outside hostPattern use the path unchanged, so the frame rewrite applies only
            // to matching hosts.
            assetPath = url;
        }

        try {
            // The stream is handed to WebResourceResponse, which reads it later, so it is not
            // closed here.
            final InputStream openStream = assets.context.getAssets().open(LayoutUtils.normalizePath(assetPath), AssetManager.ACCESS_STREAMING);
            // The mime type comes from the asset path and the encoding is left null. A .svgz file
            // is gunzipped while read; a bad gzip header makes the GZIPInputStream constructor
            // throw IOException, which the catch below handles.
            return new WebResourceResponse(
                    LayoutUtils.getMimeType(assetPath),
                    null,
                    StringsKt.endsWith(assetPath, ".svgz", false) ? new GZIPInputStream(openStream) : openStream
            );
        } catch (final IOException e) {
            Log.e("Offline", "Error opening asset path: " + assetPath, e);
            // A missing or unreadable asset gives null rather than an error response, and
            // shouldIntercept passes that null on.
            return null;
        }
    }

    public final WebResourceResponse shouldIntercept(final WebResourceRequest request, final int mode) {
        final String host = request.getUrl().getHost();
        // Requests with no host or no path are never intercepted.
        if (host == null) {
            return null;
        }
        final String path = request.getUrl().getPath();
        if (path == null) {
            return null;
        }
        // In mode 3, every /games/app/<digits> path on any host maps to the shared index.html.
        // Regex.matches needs the whole path to match, so /games/app/12/x falls through to the
        // checks below.
        if (mode == 3 && UrlPatterns.gamePath.matches(path)) {
            return loadAsset(host, "/games/app/index.html");
        }
        // Mode 2 limits interception to hosts matching hostPattern; other modes skip this check.
        if (mode == 2 && !UrlPatterns.hostPattern.matches(host)) {
            return null;
        }
        // Preflight requests are answered locally with 204, an empty body and CORS headers,
        // without opening any asset.
        if (k_2.c(request.getMethod(), "OPTIONS")) {
            final WebResourceResponse webResourceResponse = new WebResourceResponse(
                    "text/event-stream",
                    "utf-8",
                    204,
                    "From Android App OfflineWebClient",
                    headers.buildCorsHeaders(request.getRequestHeaders()),
                    new ByteArrayInputStream("".getBytes(Charsets.UTF_8))
            );
            return webResourceResponse;
        }
        final WebResourceResponse response = loadAsset(host, path);

        if (response == null) {
            return null;
        } else {
            // These CORS headers become the response's headers; loadAsset built the response
            // without any.
            response.setResponseHeaders(headers.buildCorsHeaders(request.getRequestHeaders()));
            return response;
        }
    }
}
