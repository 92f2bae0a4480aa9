// Stand-in for the AppMetrica location module's sending task (the maker's SDK, not taken from a registry): the request part of a
// network task; the code only builds it.
package io.appmetrica.analytics.locationinternal.impl;

import io.appmetrica.analytics.modulesapi.internal.ModulePreferences;
import io.appmetrica.analytics.modulesapi.internal.ServiceContext;
import io.appmetrica.analytics.networktasks.internal.FinalConfigProvider;
import io.appmetrica.analytics.networktasks.internal.FullUrlFormer;
import io.appmetrica.analytics.networktasks.internal.RequestDataHolder;
import io.appmetrica.analytics.networktasks.internal.ResponseDataHolder;
import io.appmetrica.analytics.networktasks.internal.SendingDataTaskHelper;
import io.appmetrica.analytics.networktasks.internal.UnderlyingNetworkTask;

public final class SendingDataTask implements UnderlyingNetworkTask {

    public SendingDataTask(ServiceContext serviceContext, CoreRepository coreRepository, ModulePreferences preferences,
                           LocationParamsAppender paramsAppender, LocationDataProvider dataProvider,
                           FullUrlFormer<FinalConfig> urlFormer, RequestDataHolder requestDataHolder,
                           ResponseDataHolder responseDataHolder, FinalConfigProvider<FinalConfig> configProvider,
                           SendingDataTaskHelper helper) {
    }
}
