// Stand-in for the AppMetrica location module's query parameter appender (the maker's SDK, not taken from a registry): the ad id and
// the sending parameters together.
package io.appmetrica.analytics.locationinternal.impl;

import io.appmetrica.analytics.networktasks.internal.AdvIdWithLimitedAppender;
import io.appmetrica.analytics.networktasks.internal.IParamsAppender;
import io.appmetrica.analytics.networktasks.internal.NetworkTaskForSendingDataParamsAppender;

public final class LocationParamsAppender implements IParamsAppender<FinalConfig> {

    public LocationParamsAppender(AdvIdWithLimitedAppender advIdAppender,
                                  NetworkTaskForSendingDataParamsAppender sendingParamsAppender) {
    }
}
