package com.yandex.passport.common.network;

import ab.r_2;

import kotlinx.serialization.json.JsonContentPolymorphicSerializer;

import z9.d0_2;

/**
 * StatusResultSerializer는 `ApiResult` 객체의 역직렬화 방식을 고르는 클래스입니다.
 * JSON 응답에서 `status` 필드를 확인하여 성공적인(`ok`, `success`) 또는 오류(`error`) 응답을 처리하며,
 * 응답 데이터와 오류 데이터를 각각 알맞은 시리얼라이저로 역직렬화합니다.
 *
 * @param <T> 성공적인 응답 데이터의 타입입니다.
 * @param <E> 오류 응답 데이터의 타입입니다.
 */
public final class StatusResultSerializer<T, E> extends JsonContentPolymorphicSerializer<ApiResult<T, E>> {

    /**
     * 성공적인 응답을 역직렬화할 시리얼라이저입니다.
     * 성공적인 응답 데이터를 처리합니다.
     */
    public final kotlinx.serialization.KSerializer<T> dataSerializer;

    /**
     * 오류 응답을 역직렬화할 시리얼라이저입니다.
     * 오류 응답 데이터를 처리합니다.
     */
    public final kotlinx.serialization.KSerializer<E> errorSerializer;

    /**
     * 성공적인 응답과 오류 응답을 처리할 시리얼라이저를 설정합니다.
     * @param dataSerializer 성공적인 응답을 처리할 데이터 시리얼라이저.
     * @param errorDataSerializer 오류 응답을 처리할 데이터 시리얼라이저.
     */
    public StatusResultSerializer(kotlinx.serialization.KSerializer<T> dataSerializer, kotlinx.serialization.KSerializer<E> errorDataSerializer) {
        super(d0_2.a(ApiResult.class));
        this.dataSerializer = dataSerializer;
        this.errorSerializer = errorDataSerializer;
    }

    /**
     * JSON 응답을 처리하여 `status` 필드에 따라 성공적인(`ok`, `success`) 또는 오류(`error`) 응답을 처리합니다.
     * @param element JSON 응답 요소.
     * @return 성공적인 응답 또는 오류 응답에 대한 시리얼라이저.
     */
    @Override
    public final kotlinx.serialization.DeserializationStrategy<ApiResult<T, E>> selectDeserializer(kotlinx.serialization.json.JsonElement element) {
        // The element must be a JSON object, or the call to r_2.u is expected to fail before any
        // key lookup.
        kotlinx.serialization.json.JsonElement statusElement = r_2.u(element).get("status");
        // When "status" is missing, statusValue stays null and the method falls through to the
        // exception below.
        String statusValue = statusElement != null ? r_2.v(statusElement).getContent() : null;

        if (statusValue != null) {
            // The cases match on string hash codes, and equals is still checked inside each case,
            // so a different string with the same hash does not match.
            switch (statusValue.hashCode()) {
                case 3548:
                    if (statusValue.equals("ok")) {
                        // Both "ok" and "success" produce Ok. The match is case-sensitive, so a
                        // value like "OK" is rejected.
                        return new OkDataSerializer<>(dataSerializer);
                    }
                    break;
                case -1867169789:
                    if (statusValue.equals("success")) {
                        return new OkDataSerializer<>(dataSerializer);
                    }
                    break;
                case 96784904:
                    if (statusValue.equals("error")) {
                        return new ErrorDataSerializer<>(errorSerializer);
                    }
                    break;
            }
        }

        // This is reached for a missing status or any value other than the three accepted ones.
        // The message text mentions 'type', but the key actually checked is 'status'.
        throw rethrow(new Exception("Unknown Module: key 'type' not found or does not matches any module type"));
    }

    /**
     * 선언되지 않은 검사 예외를 그대로 던집니다.
     */
    @SuppressWarnings("unchecked")
    private static <X extends Throwable> RuntimeException rethrow(Throwable thrown) throws X {
        // The generic cast lets a checked Exception be thrown without declaring it, and the
        // declared RuntimeException return type allows callers to write "throw rethrow(...)".
        throw (X) thrown;
    }
}
