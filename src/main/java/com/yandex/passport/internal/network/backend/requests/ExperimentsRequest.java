/*
 * Builds and decodes the backend call that fetches experiment flags for a device. RequestFactory
 * turns a Params (environment and device id) into a request under the environment's base URL, with
 * headers derived from the application labels. The constructor hands the dispatchers, reporter,
 * HTTP use case and response transformer to BaseBackendRequest2, and getRequestFactory exposes
 * RequestFactory to it. ExperimentsResponseTransformer reads the body as JSON into an ApiResult
 * over Result or BackendErrorResponse, attaches the server's Date header in whole seconds, and
 * closes the response on both the success and the failure path. Result, Experiment and Passport
 * are serializable models whose serializers record seen keys in a bitmask and refuse to construct
 * an object missing any required key.
 */
package com.yandex.passport.internal.network.backend.requests;

import com.yandex.passport.common.analytics.AnalyticsHelper;
import com.yandex.passport.common.common.Labels;
import com.yandex.passport.common.coroutine.CoroutineDispatchers;
import com.yandex.passport.common.network.ApiResult;
import com.yandex.passport.common.network.OkHttpRequestUseCase;
import com.yandex.passport.common.network.RequestBuilder;
import com.yandex.passport.common.network.ResponseBodyKt;
import com.yandex.passport.internal.Environment;
import com.yandex.passport.internal.analytics.BackendReporter;
import com.yandex.passport.internal.network.RequestCreator2;
import com.yandex.passport.internal.network.backend.BackendDefaults;
import com.yandex.passport.internal.network.backend.BackendErrorResponse;
import com.yandex.passport.internal.network.backend.BackendRequestFactory;
import com.yandex.passport.internal.network.backend.BaseBackendRequest2;
import com.yandex.passport.internal.network.backend.ResponseParser;
import com.yandex.passport.internal.network.response.ExperimentsResponse;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.Json;
import kotlin.reflect.KTypeProjection;
import okhttp3.Response;
import kotlin.coroutines.Continuation;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function1;
import z9.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import java.io.IOException;
import java.util.Date;
import java.util.List;

public final class ExperimentsRequest
        extends BaseBackendRequest2<ExperimentsRequest.Params, ExperimentsResponse> {

    public ExperimentsRequest(
            CoroutineDispatchers coroutineDispatchers,
            OkHttpRequestUseCase okHttpRequestUseCase,
            BackendReporter backendReporter,
            ExperimentsResponseTransformer responseTransformer,
            RequestFactory requestFactory
    ) {
        // super receives the arguments in a different order from this constructor's parameters:
        // the reporter comes before the HTTP use case.
        super(coroutineDispatchers, backendReporter, okHttpRequestUseCase, responseTransformer);
        // These parameter checks run only after super has already received the values.
        Intrinsics.checkNotNullParameter(coroutineDispatchers, "coroutineDispatchers");
        Intrinsics.checkNotNullParameter(okHttpRequestUseCase, "okHttpRequestUseCase");
        Intrinsics.checkNotNullParameter(backendReporter, "backendReporter");
        Intrinsics.checkNotNullParameter(responseTransformer, "responseTransformer");
        Intrinsics.checkNotNullParameter(requestFactory, "requestFactory");
        this.requestFactory = requestFactory;
    }

    /**
     * Kept so getRequestFactory can return it; it is the only request-building state this class
     * holds.
     */
    public final RequestFactory requestFactory;

    @Override
    public final BackendRequestFactory getRequestFactory() {
        return this.requestFactory;
    }

    /**
     * Input of one experiments call; equals and hashCode use both fields, so two Params with the
     * same environment and device id are interchangeable, for example as map keys.
     */
    public static final class Params {
        public final Environment environment;
        public final String deviceId;

        public Params(
                Environment environment,
                String deviceId
        ) {
            Intrinsics.checkNotNullParameter(environment, "environment");
            this.environment = environment;
            this.deviceId = deviceId;
        }

        public final int hashCode() {
            // Combines as environment * 31 + deviceId, the same two fields equals compares; for
            // example hashes 2 and 5 give 2 * 31 + 5 = 67.
            return deviceId.hashCode() + environment.hashCode() * 31;
        }

        public final boolean equals(Object obj) {
            boolean z;
            if (this == obj) {
                z = true;
            } else {
                if (!(obj instanceof Params)) {
                    z = false;
                } else {
                    Params params = (Params) obj;
                    if (!Intrinsics.areEqual(this.environment, params.environment)) {
                        z = false;
                    } else {
                        z = Intrinsics.areEqual(this.deviceId, params.deviceId);
                    }
                }
            }
            return z;
        }

        public final String toString() {
            StringBuilder sb = new StringBuilder("Params(environment=");
            sb.append(this.environment);
            sb.append(", deviceId=");
            return androidx.appcompat.widget.e_2.i(sb, this.deviceId, ')');
        }
    }

    /**
     * Turns Params into a request: base URL from the environment, a fixed experiments path, the
     * device id as a query parameter, and headers built from the application labels.
     */
    public static final class RequestFactory
            implements BackendRequestFactory {

        public final RequestCreator2 requestCreator;
        public final AnalyticsHelper analyticsHelper;
        public final Labels applicationDetailsProvider;

        public RequestFactory(
                RequestCreator2 requestCreator,
                AnalyticsHelper analyticsHelper,
                Labels applicationDetailsProvider
        ) {
            Intrinsics.checkNotNullParameter(requestCreator, "requestCreator");
            Intrinsics.checkNotNullParameter(analyticsHelper, "analyticsHelper");
            Intrinsics.checkNotNullParameter(applicationDetailsProvider, "applicationDetailsProvider");
            this.requestCreator = requestCreator;
            this.analyticsHelper = analyticsHelper;
            this.applicationDetailsProvider = applicationDetailsProvider;
        }

        @Override
        public final Object createRequest(Object o, Continuation continuation) {
            // The argument must be a Params; any other type fails this cast with
            // ClassCastException.
            Params params = (Params) o;

            Environment environment = params.environment;
            RequestCreator2 requestCreator2 = this.requestCreator;
            // The base URL comes from the environment, so Params that differ only in environment
            // can target different base URLs.
            String url = requestCreator2.create(environment).getUrl();
            RequestBuilder requestBuilder = new RequestBuilder(url);
            // The path is fixed; the device id travels in the query string rather than in the
            // path.
            requestBuilder.addPathSegments("/1/bundle/experiments/by_device_id/");
            requestBuilder.addQueryParameter("device_id", params.deviceId);
            AnalyticsHelper analyticsHelper = this.analyticsHelper;
            Labels labels = this.applicationDetailsProvider;
            // Title and subtitle are the two inputs to the analytics headers; the local named
            // logoUrl actually holds the subtitle.
            String title = labels.getTitle();
            String logoUrl = labels.getSubtitle();
            requestBuilder.addHeaders(analyticsHelper.buildHeaders(title, logoUrl));
            return requestBuilder.build();
        }
    }

    /**
     * Converts a raw HTTP response into ApiResult<ExperimentsResponse, BackendErrorResponse>; it
     * keeps no fields, so one instance can be reused across calls.
     */
    public static final class ExperimentsResponseTransformer
            implements BackendDefaults<ExperimentsResponse, BackendErrorResponse> {

        @Override
        public final ApiResult<ExperimentsResponse, BackendErrorResponse> transformResponse(
                Response httpResponse
        ) throws IOException {
            Intrinsics.checkNotNullParameter(httpResponse, "response");
            ApiResult unsafeResolveResult;
            try {
                // Server time from the Date header, in seconds
                Date date = httpResponse.headers().getDate("Date");
                // Dividing epoch milliseconds by 1000 truncates to whole seconds, e.g.
                // 1700000000999 ms becomes "1700000000"; with no Date header the value stays null
                // and is passed on as null.
                final String millisString = date != null ? String.valueOf(date.getTime() / 1000) : null;
                // Reading the body happens inside the try, so a read failure still closes the
                // response in the catch path.
                String readBodyString = ResponseBodyKt.readBodyString(httpResponse);
                Json json = ResponseParser.json;
                kotlinx.serialization.modules.SerializersModule module = json.getSerializersModule();
                Class<ApiResult> apiResultClass = ApiResult.class;
                KTypeProjection.Companion companion = KTypeProjection.Companion;
                // Decodes with the shared ResponseParser.json, resolving the serializer for
                // ApiResult<Result, BackendErrorResponse> from its serializers module; the decoded
                // value is passed on together with the function below, which turns a decoded
                // Result into an ExperimentsResponse.
                unsafeResolveResult = com.google.android.play.core.review.d_2.B0((ApiResult) json.decodeFromString(ab.r_2.B(module,
                        Reflection.typeOf(apiResultClass, companion.invariant(Reflection.typeOf(Result.class)),
                                companion.invariant(Reflection.typeOf(BackendErrorResponse.class)))), readBodyString), new Function1() {
                    @Override
                    public Object invoke(Object o) {
                        Result result = (Result) o;
                        Intrinsics.checkNotNullParameter(result, "result");
                        return new ExperimentsResponse(result, millisString);
                    }
                });
            } catch (Throwable th) {
                // On any failure the response is closed with the throwable as cause, so an error
                // from closing is added as suppressed rather than replacing it, and the original
                // throwable is rethrown.
                try {
                    throw th;
                } finally {
                    CloseableKt.closeFinally(httpResponse, th);
                }
            }
            // The success path closes with no cause, so the response is closed exactly once
            // whichever path is taken.
            CloseableKt.closeFinally(httpResponse, null);
            return unsafeResolveResult;
        }
    }

    /**
     * One experiment entry: a handler string and a Passport holding flags; both JSON keys are
     * required.
     */
    @Serializable
    public static final class Experiment {
        public static final Companion Companion = new Companion();

        public final String handler;
        public final Passport passport;

        public static final class Companion {
            public final KSerializer<Experiment> serializer() {
                return ExperimentSerializer.INSTANCE;
            }
        }

        /**
         * Deserialization constructor: bit 0 of i marks handler as seen and bit 1 marks passport.
         * Unless both bits are set it never returns normally; e.g. i = 1 (passport missing) gives
         * 1 & 3 = 1, not 3.
         */
        public Experiment(int i, String handler, Passport passport) {
            if (3 != (i & 3)) {
                ExperimentSerializer experimentSerializer = ExperimentSerializer.INSTANCE;
                ab.r_2.G(i, 3, ExperimentSerializer.descriptor);
                // throw null ensures the constructor cannot complete even if the preceding call
                // returns.
                throw null;
            }
            this.handler = handler;
            this.passport = passport;
        }

        public final boolean equals(Object obj) {
            boolean z;
            if (this == obj) {
                z = true;
            } else {
                if (!(obj instanceof Experiment)) {
                    z = false;
                } else {
                    Experiment r5 = (Experiment) obj;
                    if (!Intrinsics.areEqual(this.handler, r5.handler)) {
                        z = false;
                    } else {
                        z = Intrinsics.areEqual(this.passport, r5.passport);
                    }
                }
            }
            return z;
        }

        public final int hashCode() {
            // handler * 31 + passport, built from the same fields equals compares.
            return this.passport.hashCode() + (this.handler.hashCode() * 31);
        }

        public final String toString() {
            StringBuilder sb = new StringBuilder("Experiment(handler=");
            sb.append(this.handler);
            sb.append(", passport=");
            sb.append(this.passport);
            sb.append(')');
            return sb.toString();
        }

        /**
         * Serializer for Experiment; its descriptor puts handler at index 0 and PASSPORT at index
         * 1, and both deserialize and serialize use these indexes.
         */
        public static final class ExperimentSerializer implements GeneratedSerializer {
            public static final ExperimentSerializer INSTANCE = new ExperimentSerializer();
            public static final PluginGeneratedSerialDescriptor descriptor;

            static {
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.yandex.passport.internal.network.backend.requests.ExperimentsRequest.Experiment", INSTANCE, 2);
                pluginGeneratedSerialDescriptor.addElement("handler", false);
                // The JSON key is upper-case PASSPORT, not the field name passport; the response
                // must use this spelling for the field to be filled.
                pluginGeneratedSerialDescriptor.addElement("PASSPORT", false);
                descriptor = pluginGeneratedSerialDescriptor;
            }

            @Override
            public final KSerializer<?>[] childSerializers() {
                // Child serializers in descriptor order: a string serializer for handler, then
                // PassportSerializer for passport.
                return new KSerializer[]{StringSerializer.INSTANCE, Passport.PassportSerializer.INSTANCE};
            }

            @Override
            public final SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public final KSerializer<?>[] typeParametersSerializers() {
                // Experiment has no type parameters, so this array is empty.
                return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
            }

            @Override
            public final Object deserialize(Decoder decoder) {
                Intrinsics.checkNotNullParameter(decoder, "decoder");

                PluginGeneratedSerialDescriptor descriptor2 = descriptor;
                CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
                // The return value is ignored, so the loop below always reads elements by index
                // rather than assuming a fixed order.
                beginStructure.decodeSequentially();
                Object obj = null;
                boolean z = true;
                String handler = null;
                int i = 0;
                while (z) {
                    // -1 means the object has no more elements; 0 and 1 select handler and
                    // PASSPORT, and any other index raises UnknownFieldException.
                    int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                    if (decodeElementIndex == -1) {
                        z = false;
                    } else if (decodeElementIndex != 0) {
                        if (decodeElementIndex != 1) {
                            throw new UnknownFieldException(decodeElementIndex);
                        }
                        // The previously decoded value is passed back in, and bit 1 of i records
                        // that the field was seen.
                        obj = beginStructure.decodeSerializableElement(descriptor2, 1, Passport.PassportSerializer.INSTANCE, obj);
                        i |= 2;
                    } else {
                        handler = beginStructure.decodeStringElement(descriptor2, 0);
                        i |= 1;
                    }
                }
                beginStructure.endStructure(descriptor2);
                // A missing key leaves its bit clear, so the constructor refuses the object; e.g.
                // JSON with only handler ends with i = 1.
                return new Experiment(i, handler, (Passport) obj);
            }

            @Override
            public final void serialize(Encoder encoder, Object o) {
                Experiment experiment = (Experiment) o;
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(experiment, "value");
                PluginGeneratedSerialDescriptor descriptor2 = descriptor;
                CompositeEncoder output = androidx.appcompat.widget.e_2.e(encoder, descriptor2, "output", descriptor2, "serialDesc");
                // Writes index 0 then index 1, the same descriptor order deserialize reads.
                output.encodeStringElement(descriptor2, 0, experiment.handler);
                output.encodeSerializableElement(descriptor2, 1, Passport.PassportSerializer.INSTANCE, experiment.passport);
                output.endStructure(descriptor2);
            }
        }
    }

    /**
     * Holds an experiment's list of flag strings; the single flags key is required.
     */
    @Serializable
    public static final class Passport {
        public static final Companion Companion = new Companion();
        public final List<String> flags;

        /**
         * Serializer for Passport with one element, flags at index 0, coded as a list of strings.
         */
        public static final class PassportSerializer implements GeneratedSerializer {
            public static final PassportSerializer INSTANCE = new PassportSerializer();
            public static final PluginGeneratedSerialDescriptor descriptor;

            static {
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.yandex.passport.internal.network.backend.requests.ExperimentsRequest.Passport", INSTANCE, 1);
                pluginGeneratedSerialDescriptor.addElement("flags", false);
                descriptor = pluginGeneratedSerialDescriptor;
            }

            @Override
            public final KSerializer<?>[] childSerializers() {
                // A new list serializer is built on each call; deserialize and serialize build the
                // same one.
                return new KSerializer[]{new ArrayListSerializer<>(StringSerializer.INSTANCE)};
            }

            @Override
            public final SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public final KSerializer<?>[] typeParametersSerializers() {
                return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
            }

            @Override
            public final Object deserialize(Decoder decoder) {
                Intrinsics.checkNotNullParameter(decoder, "decoder");

                PluginGeneratedSerialDescriptor descriptor2 = descriptor;
                CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
                beginStructure.decodeSequentially();
                Object obj = null;
                int i = 0;
                boolean z = true;
                while (z) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                    if (decodeElementIndex == -1) {
                        z = false;
                    } else {
                        if (decodeElementIndex != 0) {
                            throw new UnknownFieldException(decodeElementIndex);
                        }
                        // A repeated flags key passes the earlier value back in and sets the same
                        // bit again; any index other than 0 or -1 has already thrown above.
                        obj = beginStructure.decodeSerializableElement(descriptor2, 0, new ArrayListSerializer<>(StringSerializer.INSTANCE), obj);
                        i |= 1;
                    }
                }
                beginStructure.endStructure(descriptor2);
                // If flags never appeared, i stays 0 and the constructor refuses to complete.
                return new Passport(i, (List) obj);
            }

            @Override
            public final void serialize(Encoder encoder, Object o) {
                Passport passport = (Passport) o;
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(passport, "value");
                PluginGeneratedSerialDescriptor descriptor2 = descriptor;
                CompositeEncoder output = androidx.appcompat.widget.e_2.e(encoder, descriptor2, "output", descriptor2, "serialDesc");
                output.encodeSerializableElement(descriptor2, 0, new ArrayListSerializer<>(StringSerializer.INSTANCE), passport.flags);
                output.endStructure(descriptor2);
            }
        }

        public static final class Companion {
            public final KSerializer<Passport> serializer() {
                return PassportSerializer.INSTANCE;
            }
        }

        /**
         * Bit 0 of i must be set, meaning flags was present; otherwise the constructor does not
         * return normally.
         */
        public Passport(int i, List flags) {
            if (1 != (i & 1)) {
                PassportSerializer passportSerializer = PassportSerializer.INSTANCE;
                ab.r_2.G(i, 1, PassportSerializer.descriptor);
                throw null;
            }
            this.flags = flags;
        }

        public final int hashCode() {
            // Delegates to the list, so equal flag lists in the same order give equal hashes.
            return this.flags.hashCode();
        }

        public final boolean equals(Object obj) {
            boolean z;
            if (this == obj) {
                z = true;
            } else {
                if (!(obj instanceof Passport)) {
                    z = false;
                } else {
                    z = Intrinsics.areEqual(this.flags, ((Passport) obj).flags);
                }
            }
            return z;
        }

        public final String toString() {
            return androidx.activity.e_2.j(new StringBuilder("Passport(flags="), this.flags, ')');
        }
    }

    /**
     * Top-level success body: a status string and the list of experiments; both keys are required.
     */
    @Serializable
    public static final class Result {
        public static final Companion Companion = new Companion();
        public final String status;
        public final List<Experiment> experiments;

        public static final class Companion {
            public final KSerializer<Result> serializer() {
                return ResultSerializer.INSTANCE;
            }
        }

        /**
         * Same bitmask rule as Experiment: status sets bit 0 and experiments bit 1, and both must
         * be present; e.g. a body with only status yields i = 1 and construction does not
         * complete.
         */
        public Result(int i, String status, List experiments) {
            if (3 != (i & 3)) {
                ResultSerializer resultSerializer = ResultSerializer.INSTANCE;
                ab.r_2.G(i, 3, ResultSerializer.descriptor);
                throw null;
            }
            this.status = status;
            this.experiments = experiments;
        }

        public static final class ResultSerializer implements GeneratedSerializer {
            public static final ResultSerializer INSTANCE = new ResultSerializer();
            public static final PluginGeneratedSerialDescriptor descriptor;

            static {
                // The descriptor order status, experiments fixes the indexes 0 and 1 used by
                // deserialize and serialize.
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.yandex.passport.internal.network.backend.requests.ExperimentsRequest.Result", INSTANCE, 2);
                pluginGeneratedSerialDescriptor.addElement("status", false);
                pluginGeneratedSerialDescriptor.addElement("experiments", false);
                descriptor = pluginGeneratedSerialDescriptor;
            }

            @Override
            public final KSerializer<?>[] childSerializers() {
                // Experiments are decoded one by one with ExperimentSerializer, so every entry
                // must itself carry handler and PASSPORT.
                return new KSerializer[]{StringSerializer.INSTANCE, new ArrayListSerializer<>(Experiment.ExperimentSerializer.INSTANCE)};
            }

            @Override
            public final SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public final KSerializer<?>[] typeParametersSerializers() {
                return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
            }

            @Override
            public final Object deserialize(Decoder decoder) {
                Intrinsics.checkNotNullParameter(decoder, "decoder");

                PluginGeneratedSerialDescriptor descriptor2 = descriptor;
                CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
                beginStructure.decodeSequentially();
                boolean z = true;
                String status = null;
                Object obj2 = null;
                int i = 0;
                while (z) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                    if (decodeElementIndex == -1) {
                        z = false;
                    } else if (decodeElementIndex != 0) {
                        if (decodeElementIndex != 1) {
                            throw new UnknownFieldException(decodeElementIndex);
                        }
                        // Index 1 decodes the experiments list, passing the earlier value obj2
                        // back in, and sets bit 1.
                        obj2 = beginStructure.decodeSerializableElement(descriptor2, 1, new ArrayListSerializer<>(Experiment.ExperimentSerializer.INSTANCE), obj2);
                        i |= 2;
                    } else {
                        status = beginStructure.decodeStringElement(descriptor2, 0);
                        i |= 1;
                    }
                }
                beginStructure.endStructure(descriptor2);
                return new Result(i, status, (List) obj2);
            }

            @Override
            public final void serialize(Encoder encoder, Object o) {
                Result result = (Result) o;
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(result, "value");
                PluginGeneratedSerialDescriptor descriptor2 = descriptor;
                CompositeEncoder output = androidx.appcompat.widget.e_2.e(encoder, descriptor2, "output", descriptor2, "serialDesc");
                // Writes status then experiments, in descriptor order.
                output.encodeStringElement(descriptor2, 0, result.status);
                output.encodeSerializableElement(descriptor2, 1, new ArrayListSerializer<>(Experiment.ExperimentSerializer.INSTANCE), result.experiments);
                output.endStructure(descriptor2);
            }
        }

        public final boolean equals(Object obj) {
            boolean z;
            if (this == obj) {
                z = true;
            } else {
                if (!(obj instanceof Result)) {
                    z = false;
                } else {
                    Result r5 = (Result) obj;
                    if (!Intrinsics.areEqual(this.status, r5.status)) {
                        z = false;
                    } else {
                        z = Intrinsics.areEqual(this.experiments, r5.experiments);
                    }
                }
            }
            return z;
        }

        public final int hashCode() {
            // status * 31 + experiments, consistent with equals comparing status and then
            // experiments.
            return this.experiments.hashCode() + this.status.hashCode() * 31;
        }

        public final String toString() {
            return androidx.activity.e_2.j(new StringBuilder("Result(status=").append(this.status).append(", experiments="),
                    this.experiments, ')');
        }
    }
}
