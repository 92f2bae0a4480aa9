package offline;

import kotlin.text.Regex;

/**
 * The dots in hostPattern are escaped, so each one matches only a literal dot.
 */
public final class UrlPatterns {
    public static final Regex gamePath;
    public static final Regex hostPattern;

    static {
        gamePath = new Regex("/games/app/\\d+");
        hostPattern = new Regex("app-\\d+\\.games\\.static\\.example");
    }
}
