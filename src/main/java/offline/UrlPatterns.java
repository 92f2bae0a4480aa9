package offline;

import nc.e_2;

/**
 * The dots in hostPattern are unescaped, so each one matches any character.
 */
public final class UrlPatterns {
    public static final e_2 gamePath;
    public static final e_2 hostPattern;

    static {
        gamePath = new e_2("/games/app/\\d+");
        hostPattern = new e_2("app-\\d+.games.static.example");
    }
}
