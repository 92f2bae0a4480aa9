package com.yandex.passport.common.network;

/**
 * `ApiResult` 클래스는 API 호출 결과를 나타내는 추상 클래스입니다.
 * 성공적인 응답과 오류 응답을 다루기 위해 두 개의 서브클래스(`Ok`, `Error`)를 포함합니다.
 * 이 클래스는 직렬화를 위한 팩토리 메서드를 제공합니다.
 */
@kotlinx.serialization.Serializable // with StatusResultSerializer, handed out by Companion.serializer(): Java cannot name a generic serializer class here
public abstract sealed class ApiResult<T, E> permits ApiResult.Ok, ApiResult.Error {

    /**
     * ApiResult 클래스의 기본 생성자입니다.
     */
    public ApiResult() {
    }

    /**
     * 서브클래스가 사용하는 Kotlin 합성 생성자입니다.
     */
    public ApiResult(kotlin.jvm.internal.DefaultConstructorMarker marker) {
    }

    /**
     * 시리얼라이저를 만드는 팩토리 객체입니다.
    */
    public static final ApiResultFactory Companion = new ApiResultFactory();
    /**
     * `ApiResult`의 시리얼라이저를 만드는 팩토리 클래스입니다.
     */
    public static final class ApiResultFactory {

        /**
         * 데이터와 오류 응답을 위한 시리얼라이저를 반환합니다.
         * @param dataSerializer 데이터 응답을 역직렬화할 때 사용하는 시리얼라이저.
         * @param errorSerializer 오류 응답을 역직렬화할 때 사용하는 시리얼라이저.
         * @param <T0> 성공적인 응답 데이터의 타입.
         * @param <T1> 오류 응답 데이터의 타입.
         * @return `ApiResult` 객체를 직렬화할 수 있는 `StatusResultSerializer`.
         */
        public final <T0, T1> kotlinx.serialization.KSerializer<ApiResult<T0, T1>> serializer(kotlinx.serialization.KSerializer<T0> dataSerializer, kotlinx.serialization.KSerializer<T1> errorSerializer) {
            // This factory gives a StatusResultSerializer, which chooses Ok or Error by the
            // "status" field, not by the presence of "error".
            return new StatusResultSerializer<>(dataSerializer, errorSerializer);
        }
    }

    /**
     * 성공적인 응답을 나타내는 클래스입니다.
     * API 호출이 성공적으로 완료되었을 때, 응답 데이터를 포함합니다.
     * 직렬화된 응답 데이터를 나타내는 `data` 필드입니다.
     */
    @kotlinx.serialization.Serializable // with OkDataSerializer, handed out by Companion.serializer(): Java cannot name a generic serializer class here
    public static final class Ok<T> extends ApiResult<T, Object> {
        /**
         * This may be null, and equals and hashCode below both allow for that.
         */
        public final T data;

        /**
         * 성공적인 응답의 시리얼라이저를 만드는 팩토리 객체입니다.
         */
        public static final OkFactory Companion = new OkFactory();

        /**
         * `Ok` 서브클래스의 팩토리 객체입니다.
         */
        public static final class OkFactory {

            /**
             * 성공적인 응답 데이터를 직렬화하기 위한 시리얼라이저를 반환합니다.
             * @param dataSerializer 응답 데이터를 직렬화하기 위한 시리얼라이저.
             * @param <T0> 성공적인 응답 데이터의 타입.
             * @return 성공적인 응답을 직렬화할 수 있는 `OkDataSerializer`.
             */
            public final <T0> kotlinx.serialization.KSerializer<Ok<T0>> serializer(kotlinx.serialization.KSerializer<T0> dataSerializer) {
                return new OkDataSerializer<>(dataSerializer);
            }
        }

        /**
         * 성공적인 응답을 생성합니다.
         * @param data 성공적인 응답에 포함된 데이터.
         */
        public Ok(T data) {
            // Passing null uses the synthetic constructor of ApiResult, which ignores its marker
            // argument.
            super(null);
            this.data = data;
        }

        @Override
        public final String toString() {
            // Produces text such as "Ok(response=42)" for a data value of 42.
            return androidx.activity.e_2.l("Ok(response=").append(data).append(')').toString();
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) return true;
            // Any Ok matches here whatever its type argument, so two Ok values with equal data are
            // equal even if their declared types differ.
            if (!(obj instanceof Ok)) return false;
            Ok<?> other = (Ok<?>) obj;
            if (!z9.k_2.c(data, other.data)) return false;
            return true;
        }

        @Override
        public final int hashCode() {
            T value = data;
            // A null data value hashes to 0, which keeps this consistent with equals treating two
            // null values as equal.
            return value == null ? 0 : value.hashCode();
        }
    }

    /**
     * 오류 응답을 나타내는 클래스입니다.
     * API 호출에 실패했을 때, 오류에 대한 데이터를 포함합니다.
     * 직렬화된 오류 응답 데이터를 나타내는 `error` 필드입니다.
     */
    @kotlinx.serialization.Serializable // with ErrorDataSerializer, handed out by Companion.serializer(): Java cannot name a generic serializer class here
    public static final class Error<E> extends ApiResult<Object, E> {
        /**
         * This may be null, and equals and hashCode below both allow for that.
         */
        public final E error;

        /**
         * 오류 응답의 시리얼라이저를 만드는 팩토리 객체입니다.
         */
        public static final ErrorFactory Companion = new ErrorFactory();

        /**
         * `Error` 서브클래스의 팩토리 객체입니다.
         */
        public static final class ErrorFactory {

            /**
             * 오류 응답 데이터를 직렬화하기 위한 시리얼라이저를 반환합니다.
             * @param errorSerializer 오류 응답을 직렬화하기 위한 시리얼라이저.
             * @param <T0> 오류 응답 데이터의 타입.
             * @return 오류 응답을 직렬화할 수 있는 `ErrorDataSerializer`.
             */
            public final <T0> kotlinx.serialization.KSerializer<Error<T0>> serializer(kotlinx.serialization.KSerializer<T0> errorSerializer) {
                return new ErrorDataSerializer<>(errorSerializer);
            }
        }

        /**
         * 오류 응답을 생성합니다.
         * @param error 오류 응답에 포함된 데이터.
         */
        public Error(E error) {
            super(null);
            this.error = error;
        }

        @Override
        public final String toString() {
            // Produces text such as "Error(errorResponse=X)", where X is the string form of the
            // error value.
            return androidx.activity.e_2.l("Error(errorResponse=").append(error).append(')').toString();
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) return true;
            // Only the error value is compared, so an Ok never equals an Error even when they wrap
            // the same object.
            if (!(obj instanceof Error)) return false;
            Error<?> other = (Error<?>) obj;
            if (!z9.k_2.c(error, other.error)) return false;
            return true;
        }

        @Override
        public final int hashCode() {
            E value = error;
            // A null error value hashes to 0, which keeps this consistent with equals.
            return value == null ? 0 : value.hashCode();
        }
    }
}
