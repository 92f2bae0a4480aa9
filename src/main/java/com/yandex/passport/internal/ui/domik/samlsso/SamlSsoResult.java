/*
 * Models the outcome of a SAML SSO attempt as a closed set of cases. Success carries the returned
 * Uri, and every Failure subclass carries a human-readable reason string. The reason is either
 * fixed text or, for a malformed URL, derived from the URL itself.
 */
package com.yandex.passport.internal.ui.domik.samlsso;

import android.net.Uri;

import z9.Intrinsics;

public abstract class SamlSsoResult {

    public static final class Success extends SamlSsoResult {
        public final Uri uri;

        public Success(Uri uri) {
            this.uri = uri;
        }
    }

    /**
     * Base of all failure cases; the reason is checked for null so consumers can read it directly.
     */
    public static abstract class Failure extends SamlSsoResult {
        public final String reason;

        public Failure(String reason) {
            Intrinsics.checkNotNullParameter(reason, "reason");

            this.reason = reason;
        }
    }

    public static final class MalformedUrl extends SamlSsoResult.Failure {
        /**
         * The reason is the URL followed by " malformed", so "abc" yields "abc malformed". The
         * null check on url runs only after super, because Java requires the super call to come
         * first.
         */
        public MalformedUrl(String url) {
            super(url + " malformed");
            Intrinsics.checkNotNullParameter(url, "url");
        }
    }

    public static final class BrowserAuthFailed extends SamlSsoResult.Failure {
        /**
         * Shared instance for a reason-free case; callers can reuse it instead of allocating,
         * since the reason text is constant.
         */
        public static final SamlSsoResult.BrowserAuthFailed INSTANCE = new SamlSsoResult.BrowserAuthFailed();

        public BrowserAuthFailed() {
            super("browser auth failed");
        }
    }

    public static final class TrackIdMissing extends SamlSsoResult.Failure {
        public static final SamlSsoResult.TrackIdMissing INSTANCE = new SamlSsoResult.TrackIdMissing();

        public TrackIdMissing() {
            super("track id missing");
        }
    }

    public static final class PassportAuthFailed extends SamlSsoResult.Failure {
        public static final SamlSsoResult.PassportAuthFailed INSTANCE = new SamlSsoResult.PassportAuthFailed();

        public PassportAuthFailed() {
            super("passport side auth failed");
        }
    }
}
