// Stand-in for the AppMetrica SDK's NetworkTaskForSendingDataParamsAppender (analytics-network-tasks 7.2.1 and 7.6.0 are served, with another API: their NetworkTask takes other arguments): adds the sending parameters, using the request body encrypter.
package io.appmetrica.analytics.networktasks.internal;

import androidx.annotation.NonNull;

public final class NetworkTaskForSendingDataParamsAppender {

    public NetworkTaskForSendingDataParamsAppender(@NonNull AESRSARequestBodyEncrypter requestBodyEncrypter) {
    }
}
