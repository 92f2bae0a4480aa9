/*
 * Assembles a NetworkTask for sending location data. A SendingDataTask is given parameter
 * appenders, a LocationDataProvider, a URL former and a helper holding the encrypter and a GZIP
 * compressor. The NetworkTask runs it on a blocking executor under the network context's execution
 * policy, an all-hosts exponential backoff policy and the context's user agent. Apart from the
 * backoff holder, each call builds fresh collaborators.
 */
package io.appmetrica.analytics.locationinternal.impl;

import androidx.annotation.NonNull;

import io.appmetrica.analytics.coreutils.internal.executors.BlockingExecutor;
import io.appmetrica.analytics.coreutils.internal.io.GZIPCompressor;
import io.appmetrica.analytics.modulesapi.internal.ModulePreferences;
import io.appmetrica.analytics.modulesapi.internal.ServiceContext;
import io.appmetrica.analytics.networktasks.internal.AESRSARequestBodyEncrypter;
import io.appmetrica.analytics.networktasks.internal.AdvIdWithLimitedAppender;
import io.appmetrica.analytics.networktasks.internal.AllHostsExponentialBackoffPolicy;
import io.appmetrica.analytics.networktasks.internal.DefaultNetworkResponseHandler;
import io.appmetrica.analytics.networktasks.internal.DefaultResponseValidityChecker;
import io.appmetrica.analytics.networktasks.internal.ExponentialBackoffDataHolder;
import io.appmetrica.analytics.networktasks.internal.FinalConfigProvider;
import io.appmetrica.analytics.networktasks.internal.FullUrlFormer;
import io.appmetrica.analytics.networktasks.internal.NetworkTask;
import io.appmetrica.analytics.networktasks.internal.NetworkTaskForSendingDataParamsAppender;
import io.appmetrica.analytics.networktasks.internal.RequestDataHolder;
import io.appmetrica.analytics.networktasks.internal.ResponseDataHolder;
import io.appmetrica.analytics.networktasks.internal.SendingDataTaskHelper;

public final class LocationNetworkTaskFactory {
    @NonNull
    private final ModulePreferences modulePreferences;

    @NonNull
    private final ExponentialBackoffDataHolder backoffDataHolder;

    public LocationNetworkTaskFactory(@NonNull ModulePreferences modulePreferences) {
        this.modulePreferences = modulePreferences;
        // Built once here rather than per task, so every task from this factory sees the same
        // backoff state, which BackoffDataStorage keeps in the module preferences.
        backoffDataHolder = new ExponentialBackoffDataHolder(new BackoffDataStorage(modulePreferences));
    }

    @NonNull
    public NetworkTask createNetworkTask(@NonNull ServiceContext serviceContext,
                                         @NonNull AuthorizationUrlPropertiesMethod primaryHostProvider,
                                         @NonNull AuthorizationUrlPropertiesMethod secondaryHostProvider,
                                         @NonNull FinalConfig finalConfig,
                                         @NonNull CoreRepository coreRepo) {
        // The same encrypter instance goes to both the extra params appender and the sending
        // helper.
        AESRSARequestBodyEncrypter requestBodyEncrypter = new AESRSARequestBodyEncrypter();

        // Advertising id appending sits under the location params appender, together with the
        // extra params appender.
        AdvIdWithLimitedAppender advIdWithLimitedAppender = new AdvIdWithLimitedAppender();
        final NetworkTaskForSendingDataParamsAppender extraParamsAppender =
                new NetworkTaskForSendingDataParamsAppender(requestBodyEncrypter);

        // This appender serves twice, as the sending task's parameter appender and inside
        // FullUrlFormer, so URL and request parameters come from one set of appenders.
        final LocationParamsAppender identityParamsAppender =
                new LocationParamsAppender(advIdWithLimitedAppender, extraParamsAppender);

        // One config provider wraps finalConfig for both the URL former and the sending task.
        FinalConfigProvider<FinalConfig> configProvider = new FinalConfigProvider<>(finalConfig);

        // The same holders are shared by the sending task and its helper
        RequestDataHolder requestDataHolder = new RequestDataHolder();
        ResponseDataHolder responseDataHolder = new ResponseDataHolder(new DefaultResponseValidityChecker());

        // Each task gets a new BlockingExecutor, and the two host providers feed
        // LocationDataProvider alongside the app context.
        return new NetworkTask(
                new BlockingExecutor(),
                serviceContext.getNetworkContext().getExecutionPolicy(),
                new AllHostsExponentialBackoffPolicy(backoffDataHolder),
                new SendingDataTask(
                        serviceContext,
                        coreRepo,
                        modulePreferences,
                        identityParamsAppender,
                        new LocationDataProvider(serviceContext.getContext(), primaryHostProvider, secondaryHostProvider),
                        new FullUrlFormer<>(
                                identityParamsAppender,
                                configProvider
                        ),
                        requestDataHolder,
                        responseDataHolder,
                        configProvider,
                        new SendingDataTaskHelper(
                                requestBodyEncrypter,
                                new GZIPCompressor(),
                                requestDataHolder,
                                responseDataHolder,
                                new DefaultNetworkResponseHandler()
                        )
                ),
                com.yandex.passport.sloth.command.i_2.G(NonBadRequestCondition.INSTANCE),
                serviceContext.getNetworkContext().getUserAgent()
        );
    }
}
