package com.yandex.passport.internal.sloth.performers;

import com.yandex.passport.common.analytics.AnalyticsHelper;
import com.yandex.passport.common.value.DeviceId;
import com.yandex.passport.internal.credentials.ClientCredentials;
import com.yandex.passport.internal.properties.PassportProperties;
import com.yandex.passport.sloth.command.CommandPerformer;
import com.yandex.passport.sloth.command.CommandResult;
import com.yandex.passport.sloth.command.ErrorCode;
import com.yandex.passport.sloth.command.MapResult;
import com.yandex.passport.sloth.data.SlothParams;

import commands.CommandResults;
import kotlin.Pair;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import mapping.PassportLogger;
import outcome.Outcome;

public final class ClientCredentialsCommandPerformer implements CommandPerformer {
    public final PassportProperties properties;
    public final AnalyticsHelper analyticsHelper;

    public ClientCredentialsCommandPerformer(PassportProperties properties, AnalyticsHelper analyticsHelper) {
        Intrinsics.checkNotNullParameter(properties, "properties");
        Intrinsics.checkNotNullParameter(analyticsHelper, "analyticsHelper");
        this.properties = properties;
        this.analyticsHelper = analyticsHelper;
    }

    @Override public final Object perform(SlothParams params, Object obj, Continuation continuation) {
        // The environment in the params is converted before the lookup. A null here means no
        // credentials exist for that environment.
        ClientCredentials credentials = properties.getClientCredentials(PassportLogger.convert(params.environment));
        Outcome result;
        if (credentials == null) {
            ErrorCode.NoSecrets error = ErrorCode.NoSecrets.INSTANCE;
            // a value that is itself a command result counts as success, anything else as failure
            result = (Object) error instanceof CommandResult ? new Outcome.Success<>(error)
                    : new Outcome.Failure<>(error);
        } else {
            // The map always has these three keys in this order, even when the device id is
            // absent.
            Pair[] pairs = new Pair[3];
            String clientId = credentials.getClientId();
            pairs[0] = new Pair<>("clientId", clientId);
            String clientSecret = credentials.getClientSecret();
            pairs[1] = new Pair<>("clientSecret", clientSecret);
            String deviceIdValue = analyticsHelper.getDeviceId();
            // The raw string is wrapped in a DeviceId only when the helper returns one; otherwise
            // the deviceId entry carries null.
            DeviceId deviceId = deviceIdValue != null ? new DeviceId(deviceIdValue) : null;
            pairs[2] = new Pair<>("deviceId", deviceId);
            MapResult mapResult = CommandResults.mapResult(pairs);
            result = new Outcome.Success<>(mapResult);
        }
        return result;
    }
}
