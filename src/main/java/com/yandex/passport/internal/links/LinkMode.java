/*
 * Names two link modes, each carrying a fixed URL path string in its path field.
 */
package com.yandex.passport.internal.links;

public enum LinkMode {
    AUTH_QR("/am/push/qrsecure"),
    AUTH_QR_WITHOUT_QR("/am/pssp/browser/account");

    public final String path;

    LinkMode(String str) {
        this.path = str;
    }
}
