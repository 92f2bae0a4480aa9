// Stand-in for the AppMetrica SDK's NetworkTaskForSendingDataParamsAppender (the maker's SDK, not taken from a registry): adds the sending parameters, using the request body encrypter.
package io.appmetrica.analytics.networktasks.internal;

import androidx.annotation.NonNull;

public final class NetworkTaskForSendingDataParamsAppender {

    public NetworkTaskForSendingDataParamsAppender(@NonNull AESRSARequestBodyEncrypter requestBodyEncrypter) {
    }
}
