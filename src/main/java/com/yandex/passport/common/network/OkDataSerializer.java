package com.yandex.passport.common.network;

/**
 * `OkDataSerializer`는 응답 데이터를 직렬화하고 역직렬화하는 클래스입니다.
 * `ApiResult.Ok` 객체의 직렬화 및 역직렬화를 담당하며, 성공적인 응답 데이터를 처리합니다.
 *
 * @param <T> 응답 데이터의 타입.
 */
public final class OkDataSerializer<T> implements kotlinx.serialization.KSerializer {

    public final kotlinx.serialization.KSerializer<T> dataSerializer;
    public final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

    /**
     * `OkDataSerializer`의 생성자입니다.
     * 응답 데이터를 처리할 시리얼라이저를 설정하고, 그 시리얼라이저의 디스크립터를 그대로 사용합니다.
     * @param dataSerializer 성공적인 응답을 직렬화할 때 사용할 시리얼라이저.
     */
    public OkDataSerializer(kotlinx.serialization.KSerializer<T> dataSerializer) {
        this.dataSerializer = dataSerializer;
        this.descriptor = dataSerializer.getDescriptor();
    }

    /**
     * 역직렬화 시 호출됩니다. 주어진 디코더를 사용하여 `ApiResult.Ok` 객체로 역직렬화합니다.
     * 성공적인 응답 데이터를 처리하는 시리얼라이저를 사용해 데이터를 디코딩합니다.
     * @param decoder 입력을 디코딩할 decoder.
     * @return 역직렬화된 `ApiResult.Ok` 객체.
     */
    @Override
    public final Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        return new ApiResult.Ok<>(dataSerializer.deserialize(decoder));
    }

    /**
     * 직렬화 시 호출됩니다. 주어진 인코더를 사용하여 `ApiResult.Ok` 객체를 직렬화합니다.
     * 성공적인 응답 데이터를 처리하는 시리얼라이저를 사용해 데이터를 인코딩합니다.
     * @param encoder 입력을 인코딩할 encoder.
     * @param value 직렬화할 `ApiResult.Ok` 객체.
     */
    @Override
    @SuppressWarnings("unchecked")
    public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
        ApiResult.Ok ok = (ApiResult.Ok) value;
        dataSerializer.serialize(encoder, (T) ok.data);
    }

    /**
     * 응답 데이터를 직렬화 및 역직렬화하기 위한 디스크립터입니다.
     * 데이터 구조의 설명을 포함하며, Serialization 과정에서 사용됩니다.
     * @return 응답 데이터의 구조를 설명하는 디스크립터.
     */
    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
