/*
 * Upgrade request for one account: the uid given to the constructor and a theme fixed to
 * FOLLOW_SYSTEM. equals and hashCode cover both fields, and toString lists them.
 */
package com.yandex.passport.api;

public final class UpgradeProperties {
    public final UidProvider uid;
    public final Theme theme;

    public UpgradeProperties(final UidProvider uid) {
        // No constructor takes a theme, so every instance uses FOLLOW_SYSTEM.
        Theme defaultTheme = Theme.FOLLOW_SYSTEM;
        this.uid = uid;
        this.theme = defaultTheme;
    }

    public String toString() {
        StringBuilder builder = androidx.activity.e_2.l("UpgradeProperties(uid=");
        builder.append(this.uid);
        builder.append(", theme=");
        builder.append(this.theme);
        builder.append(')');
        return builder.toString();
    }

    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof UpgradeProperties)) {
            return false;
        } else {
            final UpgradeProperties that = (UpgradeProperties) other;
            if (!z9.k_2.c(this.uid, that.uid)) {
                return false;
            } else {
                // Themes are compared with ==, by reference.
                return this.theme == that.theme;
            }
        }
    }

    public int hashCode() {
        int result = this.uid.hashCode();
        // Example: a uid hash of 3 and a theme hash of 4 give 3*31+4 = 97.
        result = result * 31 + this.theme.hashCode();
        return result;
    }
}
