/*
 * Ad networks a block can use, each carrying a lowercase type string.
 */
package ads;

public enum AdLibrary {
    YANDEX("yandex"),
    APPLOVIN("applovin");
    
    public final String type;

    private AdLibrary(String type) {
        this.type = type;
    }
}
