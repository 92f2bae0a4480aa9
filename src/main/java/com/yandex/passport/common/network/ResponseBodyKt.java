package com.yandex.passport.common.network;

import okhttp3.Response;
import okhttp3.ResponseBody;

import java.io.IOException;

public final class ResponseBodyKt {
    /**
     * HTTP 응답 본문을 하나의 문자열로 리턴합니다.
     *   이 함수는 응답 본문을 읽어와서 문자열로 변환한 후,
     *   응답을 닫습니다.
     * @return a String containing the response body.
     * @throws IOException if the body cannot be read or is empty.
     */
    public static final String readBodyString(Response response) throws IOException {
        String body;
        try {
            ResponseBody body2 = response.body();
            // A response with no body gives null here rather than throwing, and that null is
            // reported after the response is closed.
            body = body2 != null ? body2.string() : null;
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                // On failure the response is still closed, and the original throwable is passed
                // along so any error from closing can be attached to it.
                xe.b_2.s0(response, th);
            }
        }
        xe.b_2.s0(response, null);
        if (body != null) {
            return body;
        }
        // This is thrown only after the response has been closed, so the caller has nothing left
        // to release.
        throw new IOException("empty response body");
    }
}
