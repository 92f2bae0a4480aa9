package com.yandex.passport.api;

public interface RelogRequest {
    boolean isSilent();

    boolean isAutoLogin();

    UidProvider getUid();

    Theme getTheme();

    String getSource();

    interface MutableRelogRequest extends RelogRequest {
        /**
         * The mark methods flip visibility and auto-login on the mutable request.
         */
        void markSilent();

        void markAutoLogin();

        void markVisible();

        void setUid(final UidProvider uid);

        void setSource(final String source);
    }

    /**
     * What the application fills in to log an account out; a, b, v, r and s are the names its code
     * calls, handed on to the request's own setters.
     */
    interface Builder extends MutableRelogRequest {
        default void a(final UidProvider uid) {
            setUid(uid);
        }

        default void b(final String source) {
            setSource(source);
        }

        default void v() {
            markSilent();
        }

        default void r() {
            markAutoLogin();
        }

        default void s() {
            markVisible();
        }
    }
}
