/*
 * Models the outcome of a URL flow as one of three nested results: a failure carrying a Throwable,
 * a cancellation singleton, or a URL to open with its purpose. FailedWithException and OpenUrl
 * compare by field values. Cancelled overrides nothing, so it compares by identity, and its shared
 * INSTANCE is the value to use.
 */
package com.yandex.passport.api;

import java.util.Objects;

public interface UrlResult {

    final class FailedWithException implements UrlResult {
        public final Throwable throwable;

        @Override
        public String toString() {
            return "FailedWithException(throwable=" + this.throwable + ')';
        }

        public FailedWithException(Throwable throwable) {
            this.throwable = throwable;
        }

        /**
         * Equality uses the Throwable's own equals. Throwable does not override equals, so unless
         * a subclass does, only the same exception instance matches.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            } else if (!(o instanceof FailedWithException)) {
                return false;
            } else {
                FailedWithException other = (FailedWithException)o;
                if (!Objects.equals(this.throwable, other.throwable)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        @Override
        public int hashCode() {
            return this.throwable.hashCode();
        }
    }

    final class Cancelled implements UrlResult {
        /**
         * The single shared instance. With no equals override, callers should compare against it
         * by identity.
         */
        public static final Cancelled INSTANCE = new Cancelled();
    }

    final class OpenUrl implements UrlResult {

        public final String url;

        public final String purpose;

        public OpenUrl(String url, String purpose) {
            this.url = url;
            this.purpose = purpose;
        }

        @Override
        public String toString() {
            return "OpenUrl(url=" + this.url + ", purpose=" + this.purpose + ')';
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            } else if (!(o instanceof OpenUrl)) {
                return false;
            } else {
                OpenUrl other = (OpenUrl)o;
                if (!Objects.equals(this.url, other.url)) {
                    return false;
                } else if (!Objects.equals(this.purpose, other.purpose)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        /**
         * Combines the url hash times 31 plus the purpose hash; for example, hashes 1 and 2 give
         * 33.
         */
        @Override
        public int hashCode() {
            int hash = this.url.hashCode();
            return this.purpose.hashCode() + hash * 31;
        }
    }


}
