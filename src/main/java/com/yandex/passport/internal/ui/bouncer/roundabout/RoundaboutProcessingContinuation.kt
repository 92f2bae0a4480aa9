/*
 * Turns a roundabout UI state into list rows, reports them and shows them. process builds the rows
 * on the default dispatcher through createItems. It then sends one bind report with the full list
 * and three typed sublists, and finally hands the same list to the adapter.
 * processRoundaboutAccount only forwards to process.
 */
package com.yandex.passport.internal.ui.bouncer.roundabout

import com.yandex.passport.internal.report.CommonReportParam
import com.yandex.passport.internal.report.AccountsParam
import com.yandex.passport.internal.report.FakeChildrenParam
import com.yandex.passport.internal.report.PhonishesParam
import com.yandex.passport.internal.report.BouncerScope
import com.yandex.passport.internal.ui.bouncer.model.UiState
import com.yandex.passport.internal.ui.bouncer.roundabout.items.ChildInfoAccount
import com.yandex.passport.internal.ui.bouncer.roundabout.items.DefaultAccount
import com.yandex.passport.internal.ui.bouncer.roundabout.items.Phonish
import kotlinx.coroutines.withContext

internal suspend fun RoundaboutAccountProcessingDependencies.process(roundabout: UiState.Roundabout) {
    // Row building runs on the default dispatcher, and withContext returns to the caller's context
    // before reporting and binding.
    val items = withContext(coroutineDispatchers.default) { createItems(roundabout) }
    // Each sublist keeps only rows of that type, so a row of any other type, such as the
    // add-account row, appears only in the common parameter.
    reporter.report(
        BouncerScope.RoundaboutScope.RoundaboutBindScope.INSTANCE,
        CommonReportParam(items),
        AccountsParam(items.filterIsInstance<DefaultAccount>()),
        FakeChildrenParam(items.filterIsInstance<ChildInfoAccount>()),
        PhonishesParam(items.filterIsInstance<Phonish>())
    )
    // Binding comes after the report, so the rows shown are exactly the ones reported.
    adapter.bindAndWait(items)
}

/**
 * The rows of the account list for [roundabout]: one per account, in order, then the add-account
 * row (see [RoundaboutAccountProcessing], whose body never suspends).
 */
@Suppress("UNCHECKED_CAST")
internal fun RoundaboutAccountProcessingDependencies.createItems(roundabout: UiState.Roundabout): List<Any> =
    RoundaboutAccountProcessing(roundabout, this, null).invokeSuspend(Unit) as List<Any>

/** Builds, reports and shows the account list of [roundabout]. */
internal suspend fun processRoundaboutAccount(
    dependencies: RoundaboutAccountProcessingDependencies,
    roundabout: UiState.Roundabout,
) = dependencies.process(roundabout)
