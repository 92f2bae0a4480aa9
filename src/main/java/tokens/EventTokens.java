package tokens;

/**
 * Adjust event tokens of the revenue events. The page names the event of an in-app revenue by its
 * placement, which is the event's Adjust token; the ad impression event has the empty placement.
 */
public final class EventTokens {
    private EventTokens() {
    }

    public static String tokenFor(String placement) {
        // The placement is returned unchanged, since the page names events by their token.
        return placement;
    }
}
