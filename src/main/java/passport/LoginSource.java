/*
 * Lists where a login started. toString gives the lower-case name under Locale.ROOT, e.g. JS
 * becomes "js", independent of device locale.
 */
package passport;

import java.util.Locale;

import z9.k_2;

public enum LoginSource {
    UNKNOWN,
    BUTTON,
    JS,
    AUTOLOGIN,
    BILLING,
    URL;

    @Override
    public String toString() {
        String lowerCase = super.toString().toLowerCase(Locale.ROOT);
        k_2.g(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        return lowerCase;
    }
}
