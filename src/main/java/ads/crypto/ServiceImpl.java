/*
 * Only keeps the CookieUrlProvider it is constructed with, exposed as source.
 */
package ads.crypto;

public final class ServiceImpl {
    public final CookieUrlProvider source;

    public ServiceImpl(CookieUrlProvider source) {
        this.source = source;
    }
}
