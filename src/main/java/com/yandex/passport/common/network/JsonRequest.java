package com.yandex.passport.common.network;

import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.MediaType;

/**
 * JsonRequest는 JSON 요청을 처리하는 클래스입니다.
 * JSON 요청 본문을 빌드하고, JSON 미디어 타입과 content-type 헤더를 설정합니다.
 */
public final class JsonRequest extends RequestBuilder {
    public final MediaType jsonMediaType;
    public final String contentType;
    public final kotlin.jvm.functions.Function0<String> contentProvider;

    /**
     * JsonRequest 클래스의 생성자입니다.
     * @param baseUrl 요청의 기본 URL.
     * @param contentProvider 요청 본문을 제공하는 람다 함수
     * @param marker Kotlin 합성 생성자 표시용 인자.
     */
    @SuppressWarnings("unchecked")
    public JsonRequest(String baseUrl, kotlin.jvm.functions.Function0 contentProvider, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        super(baseUrl);
        this.contentProvider = contentProvider;
        this.contentType = "application/json; charset=utf-8";
        // The media type is set once in the constructor, but the body content is fetched from
        // contentProvider only when build() is called.
        this.jsonMediaType = MediaType.get(this.contentType);
    }

    /**
     * 최종적으로 JSON 형식의 요청을 생성합니다.
     * @return 빌드된 요청.
     */
    @Override
    public final Request build() {
        this.requestBuilder.url(this.urlBuilder.build());
        // The content provider is called once per build(), so calling build() twice may produce
        // two different bodies.
        this.requestBuilder.post(RequestBody.create(this.jsonMediaType, this.contentProvider.invoke()));
        // The content-type header is added with add rather than set, so a content-type added
        // earlier by the caller would remain as a second header.
        this.requestBuilder.addHeader("content-type", this.contentType);
        return this.requestBuilder.build();
    }
}
