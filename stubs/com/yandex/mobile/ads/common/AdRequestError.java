// Stand-in for the Yandex Mobile Ads SDK's AdRequestError (not served by any registry): a load failure with code and description.
package com.yandex.mobile.ads.common;

public final class AdRequestError {

    /**
     * Error codes, as the app's AdErrorMapper reads them (0 to 5).
     */
    public static final class Code {
        public static final int INTERNAL_ERROR = 1;
        public static final int INVALID_REQUEST = 2;

        private Code() {
        }
    }

    private final int code;
    private final String description;

    public AdRequestError(int code, String description) {
        this.code = code;
        this.description = description;
    }

    public int getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    @Override
    public String toString() {
        return "AdRequestError(code=" + code + ", description=" + description + ")";
    }
}
