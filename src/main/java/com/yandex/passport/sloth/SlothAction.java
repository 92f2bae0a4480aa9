/*
 * Defines the actions a sloth flow can request, each as a small immutable value class implementing
 * SlothAction. Each class that carries data holds one final field, and its equals, hashCode and
 * toString are all built on that field. Two instances with the same value therefore compare equal
 * and hash alike. Noop carries no data and is exposed as a shared instance.
 */
package com.yandex.passport.sloth;

import com.yandex.passport.common.account.Account2;
import com.yandex.passport.common.url.UrlFormatter;

public interface SlothAction {
    /** Команда перелогина */
    public static final class Relogin implements SlothAction {
        public final Account2 uid;

        public Relogin(Account2 uid) {
            z9.k_2.h(uid, "uid");
            this.uid = uid;
        }

        @Override
        public final String toString() {
            return androidx.activity.e_2.l("Relogin(uid=").append(this.uid).append(')').toString();
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Each action class is final, so this instanceof test admits only the same class; a
            // Relogin and a DeleteAccountAuth with the same uid never compare equal.
            if (!(other instanceof Relogin)) {
                return false;
            }
            // Equality rests only on uid, matching hashCode below, so two Relogin commands for the
            // same account are interchangeable.
            if (!z9.k_2.c(this.uid, ((Relogin) other).uid)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return this.uid.hashCode();
        }
    }

    public static final class SocialAuth implements SlothAction {
        /**
         * Raw social configuration text, kept exactly as given; this class does not parse it.
         */
        public final String socialConfigRaw;

        public SocialAuth(String socialConfigRaw) {
            this.socialConfigRaw = socialConfigRaw;
        }

        @Override
        public final String toString() {
            return androidx.appcompat.widget.e_2.i(androidx.activity.e_2.l("SocialAuth(socialConfigRaw="), this.socialConfigRaw, ')');
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SocialAuth)) {
                return false;
            }
            if (!z9.k_2.c(this.socialConfigRaw, ((SocialAuth) other).socialConfigRaw)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return this.socialConfigRaw.hashCode();
        }
    }

    public static final class SamlSsoAuth implements SlothAction {
        public final String authUrl;

        public SamlSsoAuth(String authUrl) {
            this.authUrl = authUrl;
        }

        @Override
        public final String toString() {
            // The URL goes through UrlFormatter.format before printing, so the printed form may
            // differ from authUrl, while equals and hashCode still use the raw authUrl.
            return androidx.activity.e_2.l("SamlSsoAuth(authUrl=")
                    .append((Object) UrlFormatter.format(this.authUrl)).append(')').toString();
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SamlSsoAuth)) {
                return false;
            }
            if (!z9.k_2.c(this.authUrl, ((SamlSsoAuth) other).authUrl)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return this.authUrl.hashCode();
        }
    }

    public static final class StorePhoneNumber implements SlothAction {
        /**
         * Compared as an exact string, so two differently formatted forms of the same number are
         * not equal.
         */
        public final String number;

        public StorePhoneNumber(String number) {
            z9.k_2.h(number, "number");
            this.number = number;
        }

        @Override
        public final String toString() {
            return androidx.appcompat.widget.e_2.i(androidx.activity.e_2.l("StorePhoneNumber(number="), this.number, ')');
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof StorePhoneNumber)) {
                return false;
            }
            if (!z9.k_2.c(this.number, ((StorePhoneNumber) other).number)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return this.number.hashCode();
        }
    }

    public static final class DeleteAccountAuth implements SlothAction {
        /**
         * Equality and hash use only this value, as in Relogin.
         */
        public final Account2 uid;

        public DeleteAccountAuth(Account2 uid) {
            z9.k_2.h(uid, "uid");
            this.uid = uid;
        }

        @Override
        public final String toString() {
            return androidx.activity.e_2.l("DeleteAccountAuth(uid=").append(this.uid).append(')').toString();
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof DeleteAccountAuth)) {
                return false;
            }
            if (!z9.k_2.c(this.uid, ((DeleteAccountAuth) other).uid)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return this.uid.hashCode();
        }
    }

    /**
     * Noop has no fields and does not override equals, so comparison is by identity. Use INSTANCE,
     * because a separately constructed Noop would not equal it.
     */
    public static final class Noop implements SlothAction {
        public static final Noop INSTANCE = new Noop();
    }
}
