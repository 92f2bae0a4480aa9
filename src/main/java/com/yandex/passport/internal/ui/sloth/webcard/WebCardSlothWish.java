/*
 * Wish values: close, cancel, relogin for a uid, open a url with or without a purpose, and failure
 * with a throwable. Close and Cancel are single shared instances without their own equals, so each
 * matches only itself. The other kinds compare by their fields, and their hashCode is built from
 * the same fields. The two url kinds leave the url out of toString so it does not show in printed
 * text.
 */
package com.yandex.passport.internal.ui.sloth.webcard;

import com.yandex.passport.internal.entities.Uid;

import kotlin.jvm.internal.Intrinsics;

public interface WebCardSlothWish {
    public static final class Close implements WebCardSlothWish {
        public static final Close INSTANCE = new Close();
    }

    public static final class Cancel implements WebCardSlothWish {
        public static final Cancel INSTANCE = new Cancel();
    }

    /**
     * Equality and the hash follow the uid alone.
     */
    public static final class Relogin implements WebCardSlothWish {
        public final Uid uid;

        public Relogin(Uid uid) {
            this.uid = uid;
        }

        /**
         * Prints the uid's value rather than the Uid object.
         */
        public String toString() {
            return "Relogin(" + this.uid.value + ')';
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return (obj instanceof Relogin) && Intrinsics.areEqual(this.uid, ((Relogin) obj).uid);
        }

        public int hashCode() {
            return this.uid.hashCode();
        }
    }

    public static final class OpenUrlWithPurpose implements WebCardSlothWish {
        public final String url;
        public final String purpose;

        public OpenUrlWithPurpose(String url, String purpose) {
            Intrinsics.checkNotNullParameter(url, "url");
            Intrinsics.checkNotNullParameter(purpose, "purpose");
            this.url = url;
            this.purpose = purpose;
        }

        public String toString() {
            // Uses the OpenUrl label too, so in printed text only the purpose field tells the two
            // kinds apart.
            return "OpenUrl(url=hidden, purpose=" + this.purpose + ')';
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OpenUrlWithPurpose)) {
                return false;
            }
            OpenUrlWithPurpose openUrlWithPurpose = (OpenUrlWithPurpose) obj;
            return Intrinsics.areEqual(this.url, openUrlWithPurpose.url) && Intrinsics.areEqual(this.purpose, openUrlWithPurpose.purpose);
        }

        /**
         * The url hash times 31 plus the purpose hash, matching the two fields that equals
         * compares.
         */
        public int hashCode() {
            return (this.url.hashCode() * 31) + this.purpose.hashCode();
        }
    }

    public static final class OpenUrl implements WebCardSlothWish {
        public final String url;

        public OpenUrl(String url) {
            Intrinsics.checkNotNullParameter(url, "url");
            this.url = url;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return (obj instanceof OpenUrl) && Intrinsics.areEqual(this.url, ((OpenUrl) obj).url);
        }

        public int hashCode() {
            return this.url.hashCode();
        }

        public String toString() {
            return "OpenUrl(url=hidden)";
        }
    }

    public static final class FailedWithException implements WebCardSlothWish {
        public final Throwable throwable;

        public FailedWithException(Throwable throwable) {
            this.throwable = throwable;
        }

        public String toString() {
            return "FailedWithException(throwable=" + this.throwable + ')';
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Two failures are equal only when their throwables are equal. For a Throwable that
            // keeps Object.equals, that means the same instance.
            return (obj instanceof FailedWithException) && Intrinsics.areEqual(this.throwable, ((FailedWithException) obj).throwable);
        }

        public int hashCode() {
            return this.throwable.hashCode();
        }
    }
}
