package projection;

import ads.Orientation;

/**
 * Reads the values the page passes to the ad bridge as strings.
 */
public final class UidProjection {
    private UidProjection() {
    }

    /** "portrait" or "landscape" (the page's spelling); anything else gives null. */
    public static Orientation parseOrientation(String value) {
        // The match is exact and case-sensitive, so "Portrait" gives null. The constant comes
        // first so that a null value also gives null.
        if ("portrait".equals(value)) {
            return Orientation.PORTRAIT;
        }
        if ("landscape".equals(value)) {
            return Orientation.LANDSCAPE;
        }
        return null;
    }
}
