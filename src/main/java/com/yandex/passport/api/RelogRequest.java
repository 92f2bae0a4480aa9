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
}
