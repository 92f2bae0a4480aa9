/*
 * States a web view load passes through, as WebViewConfig publishes them: Empty before loading or
 * at reset, Loading with a percent, Content once finished, and Error on a lost connection.
 * PendingContent is a stored result that is published in place of Content. Content, Empty and
 * Loading compare and hash by value; Error and PendingState keep identity equality.
 */
package app.webview;

import androidx.activity.e_2;

import kotlin.jvm.internal.Intrinsics;

public abstract class LoadState {

    /**
     * Published by onProgress at 100 percent; the url is null when no WebView was passed in.
     */
    public static final class Content extends LoadState {
        public final String url;

        public Content(String str) {
            this.url = str;
        }

        @Override
        public final String toString() {
            StringBuilder l = e_2.l("Content(url=");
            l.append(this.url);
            l.append(')');
            return l.toString();
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Content)) {
                return false;
            }
            Content content = (Content) obj;
            // Kotlin's areEqual is null-safe, so two states with null urls are equal.
            if (!Intrinsics.areEqual(this.url, content.url)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            String str = this.url;
            // A null url hashes to 0, matching the null-safe equality.
            if (str == null) {
                return 0;
            }
            return str.hashCode();
        }
    }

    /**
     * The initial state, with a null url, and the state that reset publishes with the url about to
     * load.
     */
    public static final class Empty extends LoadState {
        public final String url;

        public Empty(String str) {
            this.url = str;
        }

        @Override
        public final String toString() {
            StringBuilder l = e_2.l("Empty(url=");
            l.append(this.url);
            l.append(')');
            return l.toString();
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Empty)) {
                return false;
            }
            Empty empty = (Empty) obj;
            if (!Intrinsics.areEqual(this.url, empty.url)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            String str = this.url;
            if (str == null) {
                return 0;
            }
            return str.hashCode();
        }
    }

    /**
     * A load that failed for want of a connection (the host was not found or the connection was
     * aborted); the url is the web view's at that time.
     */
    public static final class Error extends LoadState {
        public final String url;

        /**
         * With no equals override, two errors for the same url are still unequal.
         */
        public Error(String str) {
            this.url = str;
        }

        @Override
        public final String toString() {
            return "Error(url=" + this.url + ')';
        }
    }

    /**
     * Once set on WebViewConfig, a PendingContent is published on the first onProgress call while
     * unfinished, whatever the progress value, instead of a new Content.
     */
    public static abstract class PendingState extends LoadState {
        public final String url;

        public static final class PendingContent extends PendingState {
            public PendingContent(String str) {
                super(str);
            }
        }

        public PendingState(String str) {
            this.url = str;
        }
    }

    /**
     * Progress below 100 together with the page's url, published by WebChromeClientImpl while the
     * load is unfinished.
     */
    public static final class Loading extends LoadState {
        public final int percent;
        public final String url;

        public Loading(int i, String str) {
            this.percent = i;
            this.url = str;
        }

        @Override
        public final String toString() {
            StringBuilder l = e_2.l("Loading(percent=");
            l.append(this.percent);
            l.append(", url=");
            l.append(this.url);
            l.append(')');
            return l.toString();
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Loading)) {
                return false;
            }
            Loading loading = (Loading) obj;
            if (this.percent != loading.percent) {
                return false;
            }
            if (!Intrinsics.areEqual(this.url, loading.url)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Percent 40 with a null url hashes to (40 + 0) * 31 + 0 = 1240.
            int hashCode = (Integer.hashCode(this.percent) + 0) * 31;
            String str = this.url;
            return hashCode + (str == null ? 0 : str.hashCode());
        }
    }
}
