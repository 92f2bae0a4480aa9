/*
 * Names which handler served a back press; toString returns the lowercase value used for analytics
 * attributes.
 */
package game.web;

public enum NavigationSource {
    WEB_VIEW("web_view"),
    NAV_CONTROLLER("nav_controller"),
    ACTIVITY("activity");

    public final String value;

    private NavigationSource(String value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        return this.value;
    }
}
