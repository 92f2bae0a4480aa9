package com.yandex.passport.common.network;

import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.FormBody;

import java.util.Map;

/**
 * HeaderRequest는 폼 인코딩된 본문을 가진 요청을 만드는 클래스입니다.
 * @see RequestBuilder
*/
public class HeaderRequest extends RequestBuilder {
    public final FormBody.Builder headersBuilder;

    /**
     * HeaderRequest 클래스의 생성자입니다.
     * @param baseUrl 요청을 보낼 기본 URL.
     */
    public HeaderRequest(String baseUrl) {
        super(baseUrl);
        this.headersBuilder = new FormBody.Builder();
    }

    /**
     * 최종적으로 HTTP 요청을 생성합니다.
     * @return 빌드된 요청.
     */
    @Override
    public final Request build() {
        // This is final, so subclasses change the request only through buildBody(). The URL is
        // fixed at build time.
        this.requestBuilder.url(this.urlBuilder.build());
        // buildBody() is called here, so FormRequest's override replaces the URL-encoded body with
        // its multipart body.
        this.requestBuilder.post(buildBody());
        return this.requestBuilder.build();
    }

    /**
     * 폼 필드를 한 번에 여러 개 추가합니다.
     * @param headers 필드의 이름과 값을 포함하는 Map.
     */
    public final void addHeaderValues(Map<String, String> headers) {
        for (Map.Entry<String, String> entry : headers.entrySet()) {
            addHeaderValue(entry.getKey(), entry.getValue());
        }
    }

    /**
     * HTTP 요청 본문을 생성합니다.
     * @return 빌드된 요청 본문.
     */
    public RequestBody buildBody() {
        FormBody.Builder headersBuilder = this.headersBuilder;
        // Names and values are passed as two parallel lists, which keeps the fields in the order
        // they were added.
        return headersBuilder.build();
    }

    /**
     * 폼 필드를 추가합니다. 값이 null이면 아무것도 추가하지 않습니다.
     * @param key 추가할 필드의 이름.
     * @param value 추가할 필드의 값.
     */
    public void addHeaderValue(String key, String value) {
        if (value != null) {
            this.headersBuilder.add(key, value);
        }
    }

    /** {@link #addHeaderValue}, under the names some request classes use: a form field. */
    public final void parameter(String key, String value) {
        addHeaderValue(key, value);
    }

    public final void addParam(String key, String value) {
        addHeaderValue(key, value);
    }

    public final void addFormParameter(String key, String value) {
        addHeaderValue(key, value);
    }
}
