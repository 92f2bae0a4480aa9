/*
 * Result of an authorization step, in one of four shapes: SuccessUrl carries a url and its
 * purpose, SuccessItem carries an item and optional params, Cancelled is a shared singleton, and
 * FailedOutcome wraps a Throwable. The three value classes define equals and hashCode over all
 * their fields, while Cancelled relies on its single INSTANCE.
 */
package com.yandex.passport.api;

public interface AuthOutcome {
    final class SuccessUrl implements AuthOutcome {
        public final String url;
        public final String purpose;

        /**
         * Both arguments are passed to z9.k_2.h with their names before they are stored.
         */
        public SuccessUrl(String url, String purpose) {
            z9.k_2.h(url, "url");
            z9.k_2.h(purpose, "purpose");
            this.url = url;
            this.purpose = purpose;
        }

        /**
         * The fields are appended in declaration order, url then purpose, and the builder is
         * handed to androidx.appcompat.widget.e_2.i together with the closing parenthesis.
         */
        public String toString() {
            return androidx.appcompat.widget.e_2.i(androidx.activity.e_2.l("SuccessUrl(url=").append(this.url)
                    .append(", purpose="), this.purpose, ')');
        }

        /**
         * The identity shortcut comes first, then the type check, then each field through
         * z9.k_2.c; the first mismatch returns false.
         */
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SuccessUrl)) {
                return false;
            }
            SuccessUrl that = (SuccessUrl) other;
            if (!z9.k_2.c(this.url, that.url)) {
                return false;
            }
            if (!z9.k_2.c(this.purpose, that.purpose)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // Example: a url hash of 2 and a purpose hash of 5 give 2*31+5 = 67; int overflow
            // wraps, and the hash stays stable.
            return this.purpose.hashCode() + this.url.hashCode() * 31;
        }
    }

    final class SuccessItem implements AuthOutcome {
        public final String item;
        public final String params;

        /**
         * Only item is passed to z9.k_2.h; params may be null and is stored as given.
         */
        public SuccessItem(String item, String params) {
            z9.k_2.h(item, "item");
            this.item = item;
            this.params = params;
        }

        public String toString() {
            return androidx.appcompat.widget.e_2.i(androidx.activity.e_2.l("SuccessItem(item=").append(this.item)
                    .append(", params="), this.params, ')');
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SuccessItem)) {
                return false;
            }
            SuccessItem that = (SuccessItem) other;
            if (!z9.k_2.c(this.item, that.item)) {
                return false;
            }
            if (!z9.k_2.c(this.params, that.params)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            int hashCode = this.item.hashCode();
            String str = this.params;
            // A null params adds 0, so an item hash of h gives h*31; the "+ 0" leaves the value
            // unchanged.
            return ((hashCode + 0) * 31) + (str == null ? 0 : str.hashCode());
        }
    }

    /**
     * Carries no data; its only shared value is INSTANCE, and since equals is not overridden it is
     * compared by identity.
     */
    final class Cancelled implements AuthOutcome {
        public static final Cancelled INSTANCE = new Cancelled();
    }

    final class FailedOutcome implements AuthOutcome {
        public final Throwable throwable;

        public FailedOutcome(Throwable throwable) {
            this.throwable = throwable;
        }

        /**
         * The label reads FailedWithException rather than the class name, and the throwable is
         * appended through StringBuilder.append(Object).
         */
        public String toString() {
            StringBuilder builder = androidx.activity.e_2.l("FailedWithException(throwable=");
            builder.append(this.throwable);
            builder.append(')');
            return builder.toString();
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof FailedOutcome)) {
                return false;
            }
            FailedOutcome that = (FailedOutcome) other;
            // Two failures match only when z9.k_2.c accepts their throwables.
            if (!z9.k_2.c(this.throwable, that.throwable)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return this.throwable.hashCode();
        }
    }
}
