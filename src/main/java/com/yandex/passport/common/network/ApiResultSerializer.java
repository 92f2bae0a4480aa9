package com.yandex.passport.common.network;

import ab.r_2;

import kotlinx.serialization.json.JsonContentPolymorphicSerializer;

import z9.d0_2;

/**
 * `ApiResultSerializer`는 `ApiResult`의 역직렬화 방식을 고르는 클래스입니다.
 * 이 클래스는 `error` 필드의 존재 여부에 따라 성공적인 응답인지 오류 응답인지 판단하고, 각각의 응답을 처리할 데이터 시리얼라이저 및 오류 시리얼라이저를 선택합니다.
 *
 * @param <T> 성공적인 응답의 데이터 타입.
 * @param <E> 오류 응답의 데이터 타입.
 */
public final class ApiResultSerializer<T, E> extends JsonContentPolymorphicSerializer<ApiResult<T, E>> {

    /**
     * 성공적인 응답을 처리할 데이터 시리얼라이저.
     * 성공적인 응답 데이터를 역직렬화할 때 사용됩니다.
     */
    public final kotlinx.serialization.KSerializer<T> dataSerializer;

    /**
     * 오류 응답을 처리할 데이터 시리얼라이저.
     * 오류 응답 데이터를 역직렬화할 때 사용됩니다.
     */
    public final kotlinx.serialization.KSerializer<E> errorSerializer;

    /**
     * 성공적인 응답과 오류 응답을 처리할 시리얼라이저를 설정합니다.
     * @param dataSerializer 성공적인 응답을 처리할 데이터 시리얼라이저.
     * @param errorSerializer 오류 응답을 처리할 데이터 시리얼라이저.
     */
    public ApiResultSerializer(kotlinx.serialization.KSerializer<T> dataSerializer, kotlinx.serialization.KSerializer<E> errorSerializer) {
        // The base class is given the ApiResult class, so this serializer is registered for the
        // abstract ApiResult type.
        super(d0_2.a(ApiResult.class));
        this.dataSerializer = dataSerializer;
        this.errorSerializer = errorSerializer;
    }

    /**
     * 응답 JSON 요소를 분석하여 성공적인 응답인지 오류 응답인지에 따라 적절한 시리얼라이저를 선택합니다.
     * `error` 필드가 존재하면 오류 응답으로 처리하고, 존재하지 않으면 성공적인 응답으로 처리합니다.
     * @param element 응답 데이터를 포함한 JSON 요소.
     * @return 성공적인 응답 또는 오류 응답에 대한 시리얼라이저.
     */
    @Override
    public final kotlinx.serialization.DeserializationStrategy<ApiResult<T, E>> selectDeserializer(kotlinx.serialization.json.JsonElement element) {
        // "error" 필드가 존재하면 오류 응답으로 처리하고, 존재하지 않으면 성공적인 응답으로 처리합니다.
        if (r_2.u(element).get("error") == null) {
            // Only a missing "error" key leads here; a key that is present with a JSON null value
            // still counts as present and goes to the Error branch.
            return new OkDataSerializer<>(dataSerializer);
        } else {
            // Neither branch checks "status", so a body that contains both "status" and "error" is
            // still read as an Error.
            return new ErrorDataSerializer<>(errorSerializer);
        }
    }
}
