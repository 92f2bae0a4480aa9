// Stand-in for the AppMetrica SDK's SendingDataTaskHelper (the maker's SDK, not taken from a registry): the parts a data-sending task uses to build and read its request.
package io.appmetrica.analytics.networktasks.internal;

import androidx.annotation.NonNull;

import io.appmetrica.analytics.coreutils.internal.io.GZIPCompressor;

public final class SendingDataTaskHelper {

    public SendingDataTaskHelper(@NonNull AESRSARequestBodyEncrypter requestBodyEncrypter,
                                 @NonNull GZIPCompressor compressor,
                                 @NonNull RequestDataHolder requestDataHolder,
                                 @NonNull ResponseDataHolder responseDataHolder,
                                 @NonNull DefaultNetworkResponseHandler responseHandler) {
    }
}
