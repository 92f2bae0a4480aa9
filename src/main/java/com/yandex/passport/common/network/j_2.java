package com.yandex.passport.common.network;

/**
 * A form-encoded POST request to one backend path: the builder behind
 * {@code CommonUtils.createRequest(baseUrl, path)}, which the request classes use to start a
 * request and then fill its form fields.
 */
public final class j_2 extends HeaderRequest {

    /**
     * baseUrl is the backend root; c then appends the endpoint path before the form fields are
     * filled.
     */
    public j_2(String baseUrl) {
        super(baseUrl);
    }

    /** Appends the endpoint path, e.g. "/1/bundle/push/unsubscribe/". */
    public final void c(String path) {
        addPathSegments(path);
    }
}
