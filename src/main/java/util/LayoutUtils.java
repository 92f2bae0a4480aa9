package util;

import android.webkit.MimeTypeMap;

import java.io.Closeable;
import java.io.IOException;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Class merged by the code shrinker: static helpers of several files.
 */
public final class LayoutUtils {
    private LayoutUtils() {
    }

    /** Closes the stream if there is one; a failure to close is ignored. */
    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            // Only IOException is swallowed; any other exception from close propagates.
            closeable.close();
        } catch (IOException ignored) {
        }
    }

    /**
     * An asset path as the asset manager takes it: relative, so the leading slashes of a url path
     * are dropped ("/games/app/index.html" gives "games/app/index.html").
     */
    public static String normalizePath(String path) {
        int start = 0;
        // Strips every leading slash: "//a/b" gives "a/b", and "///" gives "".
        while (start < path.length() && path.charAt(start) == '/') {
            start++;
        }
        return path.substring(start);
    }

    /**
     * The MIME type of a served asset, from its extension: the web page types first, then the
     * platform's table; unknown types are served as binary data.
     */
    public static String getMimeType(String path) {
        int slash = path.lastIndexOf('/');
        int dot = path.lastIndexOf('.');
        // No dot after the last slash means no extension: in "a.b/c" the dot at 1 comes before the
        // slash at 3. A path with no dot gives -1 here.
        if (dot <= slash) {
            return "application/octet-stream";
        }
        // The root locale keeps "PNG" as "png" in any device language.
        String extension = path.substring(dot + 1).toLowerCase(Locale.ROOT);
        // The page types are checked first, so they never depend on the platform's table.
        String type = WEB_TYPES.get(extension);
        if (type == null) {
            type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        }
        return type != null ? type : "application/octet-stream";
    }

    /**
     * Filled by the static block below, which runs at class load before any method can read the
     * map.
     */
    private static final Map<String, String> WEB_TYPES = new HashMap<>();

    static {
        WEB_TYPES.put("html", "text/html");
        WEB_TYPES.put("htm", "text/html");
        WEB_TYPES.put("js", "application/javascript");
        WEB_TYPES.put("mjs", "application/javascript");
        WEB_TYPES.put("css", "text/css");
        WEB_TYPES.put("json", "application/json");
        WEB_TYPES.put("svg", "image/svg+xml");
        WEB_TYPES.put("svgz", "image/svg+xml");
        WEB_TYPES.put("png", "image/png");
        WEB_TYPES.put("jpg", "image/jpeg");
        WEB_TYPES.put("jpeg", "image/jpeg");
        WEB_TYPES.put("gif", "image/gif");
        WEB_TYPES.put("webp", "image/webp");
        WEB_TYPES.put("ico", "image/x-icon");
        WEB_TYPES.put("woff", "font/woff");
        WEB_TYPES.put("woff2", "font/woff2");
        WEB_TYPES.put("ttf", "font/ttf");
        WEB_TYPES.put("wasm", "application/wasm");
        WEB_TYPES.put("mp3", "audio/mpeg");
        WEB_TYPES.put("ogg", "audio/ogg");
        WEB_TYPES.put("wav", "audio/wav");
        WEB_TYPES.put("mp4", "video/mp4");
        WEB_TYPES.put("txt", "text/plain");
    }
}
