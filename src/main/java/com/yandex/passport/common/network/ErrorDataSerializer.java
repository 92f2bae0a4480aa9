package com.yandex.passport.common.network;

/**
 * `ErrorDataSerializer`는 오류 응답 데이터를 직렬화하고 역직렬화하는 클래스입니다.
 * `ApiResult.Error` 객체의 직렬화 및 역직렬화를 담당하며, 오류 응답에 포함된 데이터를 처리합니다.
 *
 * @param <E> 오류 응답 데이터의 타입.
 */
public final class ErrorDataSerializer<E> implements kotlinx.serialization.KSerializer {
    public final kotlinx.serialization.descriptors.SerialDescriptor descriptor;
    public final kotlinx.serialization.KSerializer<E> errorSerializer;

    /**
     * `ErrorDataSerializer`의 생성자입니다.
     * 오류 응답 데이터를 처리할 시리얼라이저를 설정하고, 그 시리얼라이저의 디스크립터를 그대로 사용합니다.
     *
     * @param errorDataSerializer 오류 응답을 직렬화하기 위한 시리얼라이저.
     */
    public ErrorDataSerializer(kotlinx.serialization.KSerializer<E> errorDataSerializer) {
        this.errorSerializer = errorDataSerializer;
        // The descriptor is taken from the inner serializer, so the Error wrapper adds no
        // structure of its own to the encoded form.
        this.descriptor = errorDataSerializer.getDescriptor();
    }

    /**
     * 오류 응답 데이터를 직렬화 및 역직렬화하기 위한 디스크립터입니다.
     * 데이터 구조의 설명을 포함하며, Serialization 과정에서 사용됩니다.
     *
     * @return 오류 응답 데이터의 구조를 설명하는 디스크립터.
     */
    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * 역직렬화 시 호출됩니다. 주어진 디코더를 사용하여 `ApiResult.Error` 객체로 역직렬화합니다.
     * 오류 응답 데이터를 처리하는 시리얼라이저를 사용해 데이터를 디코딩합니다.
     *
     * @param decoder 입력을 디코딩할 decoder.
     * @return 역직렬화된 `ApiResult.Error` 객체.
     */
    @Override
    public final Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        // Decoding reads the whole input as the error payload. Choosing this serializer over the
        // Ok one is done earlier, in the polymorphic serializers.
        return new ApiResult.Error<>(errorSerializer.deserialize(decoder));
    }

    /**
     * 직렬화 시 호출됩니다. 주어진 인코더를 사용하여 `ApiResult.Error` 객체를 직렬화합니다.
     * 오류 응답 데이터를 처리하는 시리얼라이저를 사용해 데이터를 인코딩합니다.
     *
     * @param encoder 입력을 인코딩할 encoder.
     * @param value 직렬화할 `ApiResult.Error` 객체.
     */
    @Override
    @SuppressWarnings("unchecked")
    public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
        ApiResult.Error error = (ApiResult.Error) value;
        // Only the inner error value is written, with no wrapper or status field. A serialized
        // Error therefore cannot be read back through StatusResultSerializer without a "status"
        // field being added.
        errorSerializer.serialize(encoder, (E) error.error);
    }
}
