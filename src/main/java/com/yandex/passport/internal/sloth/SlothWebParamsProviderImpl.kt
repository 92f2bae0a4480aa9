/*
 * Supplies the sloth web layer with an identifier and a parameter map, both taken from the
 * analytics helper.
 */
package com.yandex.passport.internal.sloth

import com.yandex.passport.common.analytics.AnalyticsHelper
import com.yandex.passport.common.common.Labels
import com.yandex.passport.common.value.Uuid
import com.yandex.passport.sloth.dependencies.WebParamsProvider

internal class SlothWebParamsProviderImpl(
    val analyticsHelper: AnalyticsHelper,
    val applicationDetailsProvider: Labels,
) : WebParamsProvider {

    override suspend fun getUuid(): Uuid? {
        return analyticsHelper.fetchUid()
    }

    /**
     * The title and subtitle from the labels object feed the statbox parameters; values in the
     * returned map may be null.
     */
    override suspend fun getWebParams(): Map<String, String?> {
        return analyticsHelper.buildStatboxParams(
            applicationDetailsProvider.getTitle(),
            applicationDetailsProvider.getSubtitle(),
        )
    }
}
