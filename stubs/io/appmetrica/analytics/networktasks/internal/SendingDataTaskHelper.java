// Stand-in for the AppMetrica SDK's SendingDataTaskHelper (not served by any registry): the parts a data-sending task uses to build and read its request.
package io.appmetrica.analytics.networktasks.internal;

import androidx.annotation.NonNull;

import io.appmetrica.analytics.coreutils.internal.io.GZIPCompressor;

public final class SendingDataTaskHelper {
    @NonNull
    final AESRSARequestBodyEncrypter requestBodyEncrypter;
    @NonNull
    final GZIPCompressor compressor;
    @NonNull
    final RequestDataHolder requestDataHolder;
    @NonNull
    final ResponseDataHolder responseDataHolder;
    @NonNull
    final DefaultNetworkResponseHandler responseHandler;

    public SendingDataTaskHelper(@NonNull AESRSARequestBodyEncrypter requestBodyEncrypter,
                                 @NonNull GZIPCompressor compressor,
                                 @NonNull RequestDataHolder requestDataHolder,
                                 @NonNull ResponseDataHolder responseDataHolder,
                                 @NonNull DefaultNetworkResponseHandler responseHandler) {
        this.requestBodyEncrypter = requestBodyEncrypter;
        this.compressor = compressor;
        this.requestDataHolder = requestDataHolder;
        this.responseDataHolder = responseDataHolder;
        this.responseHandler = responseHandler;
    }
}
