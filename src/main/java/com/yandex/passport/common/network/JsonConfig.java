package com.yandex.passport.common.network;

import kotlinx.serialization.json.Json;

import kotlin.Unit;

/**
 * JsonConfig는 기본 URL과 그에 쓰일 JSON 설정을 함께 보관하는 클래스입니다.
 *
 */
public final class JsonConfig {
    /**
     * 네트워크 요청을 보낼 때 사용할 기본 URL입니다.
     */
    public final String baseUrl;

    /**
     * `JsonConfigInitializer`로 설정된 JSON 객체입니다.
     */
    public final Json json;

    /**
     * JsonConfig 클래스의 생성자입니다.
     * @param baseUrl 네트워크 요청을 보낼 때 사용할 기본 URL.
     */
    public JsonConfig(String baseUrl) {
        this.baseUrl = baseUrl;

        // A fresh Json instance is built for every JsonConfig, using the two flags set by
        // JsonConfigInitializer.
        this.json = (Json) com.google.android.play.core.review.d_2.e(JsonConfigInitializer.INSTANCE);
    }

    /**
     * JSON 설정을 초기화하는 함수입니다.
     * JSON 빌더의 두 설정 플래그를 켭니다.
     */
    public static final class JsonConfigInitializer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
        public static final JsonConfigInitializer INSTANCE = new JsonConfigInitializer();

        public JsonConfigInitializer() {
            // The value 1 is the arity of the function, because invoke takes a single argument.
            super(1);
        }

        @Override
        public final Object invoke(Object obj) {
            kotlinx.serialization.json.JsonBuilder Json = (kotlinx.serialization.json.JsonBuilder) obj;
            // Both flags are set on the builder before the Json instance is created from it, so
            // they take effect for this instance.
            Json.setIgnoreUnknownKeys(true);
            Json.setEncodeDefaults(true);
            return Unit.INSTANCE;
        }
    }
}
