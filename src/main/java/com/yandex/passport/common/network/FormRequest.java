package com.yandex.passport.common.network;

import okhttp3.RequestBody;
import okhttp3.MultipartBody;

/**
 * FormRequest는 HTTP 요청을 생성하는 클래스입니다.
 * 이 클래스는 `multipart/form-data` 형식의 본문을 가진 요청을 처리합니다.
 * @see HeaderRequest
*/
public final class FormRequest extends HeaderRequest {
    public final MultipartBody.Builder formBuilder;

    /**
     * FormRequest 클래스의 생성자입니다.
     * @param baseUrl 요청의 기본 URL.
     */
    public FormRequest(String baseUrl) {
        super(baseUrl);
        MultipartBody.Builder builder = new MultipartBody.Builder();
        // This sets the multipart type constant on the builder before any parts are added.
        builder.setType(MultipartBody.FORM);
        this.formBuilder = builder;
    }

    /**
     * FormRequest에 요청 본문을 빌드합니다.
     * @return 빌드된 요청 본문.
     */
    @Override
    public final RequestBody buildBody() {
        // If no fields were added, the multipart builder may fail here, because a multipart body
        // needs at least one part.
        return this.formBuilder.build();
    }

    /**
     * HTTP 요청에 폼 데이터를 추가합니다.
     * 값이 null이면 아무것도 추가하지 않습니다.
     * @param key 추가할 필드의 이름.
     * @param value 추가할 필드의 값.
     */
    @Override
    public final void addHeaderValue(String key, String value) {
        if (value != null) {
            // Each field becomes a form-data part with no filename and a plain string body. Null
            // values are skipped.
            this.formBuilder.addPart(MultipartBody.Part.Companion.createFormData(key, null, RequestBody.Companion.create(value, null)));
        }
    }
}
