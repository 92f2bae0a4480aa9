// Stand-in for a StartApp SDK class (WvfValidator; the StartApp SDK is not served by any registry): checks a web view fingerprint value.
package com.startapp;

public final class WvfValidator {
    private WvfValidator() {
    }

    public static boolean isValid(String value) {
        return value != null && !value.isEmpty();
    }
}
