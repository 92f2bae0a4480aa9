/*
 * Switches the bouncer to the native Domik sign-in activity and feeds its answer back into the
 * model. The launcher is registered when the slab is built. Binding a fallback state reports the
 * launch with the state's properties and starts DomikActivity for a result, with extras copied
 * from that state. When the activity returns, its result code is reported and the code and data go
 * back to the bouncer as an OnFallbackResult wish.
 */
package com.yandex.passport.internal.ui.bouncer.fallback

import android.content.Intent
import android.widget.FrameLayout
import androidx.activity.result.contract.ActivityResultContracts
import com.dorvivex.darkside.slab.BindableSlab
import com.yandex.passport.internal.report.BouncerScope
import com.yandex.passport.internal.report.AccountListBrandingParam
import com.yandex.passport.internal.report.AccountListShowModeParam
import com.yandex.passport.internal.report.reporters.BouncerReporter
import com.yandex.passport.internal.ui.bouncer.BouncerActivity
import com.yandex.passport.internal.ui.bouncer.BouncerWishSource
import com.yandex.passport.internal.ui.bouncer.model.BouncerAction2
import com.yandex.passport.internal.ui.bouncer.model.UiState
import com.yandex.passport.internal.ui.domik.DomikActivity
import layout.LayoutUi

/**
 * The native sign-in screens (Domik) in place of the sign-in web page: binding opens them over the
 * bouncer, and what they return goes back to the bouncer as a wish.
 */
internal class FallbackSlab(
    private val activity: BouncerActivity,
    private val wishSource: BouncerWishSource,
    private val reporter: BouncerReporter,
) : BindableSlab<FrameLayout, LayoutUi<FrameLayout>, UiState.Fallback>() {

    /**
     * The root stays empty because the launched activity covers the screen while this slab is
     * shown.
     */
    override val ui = object : LayoutUi<FrameLayout> {
        override val root = FrameLayout(activity)
    }

    /**
     * Under the Activity Result API the launcher must be registered before the activity reaches
     * STARTED, so this slab has to be built early in the activity's creation.
     */
    private val launcher = activity.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        reporter.report(BouncerScope.FallbackScope.FallbackResultScope.INSTANCE, AccountListShowModeParam(it.resultCode))
        wishSource.wish(BouncerAction2.OnFallbackResult(it.resultCode, it.data))
    }

    /**
     * Each bind launches a new DomikActivity, so binding the same fallback state twice opens the
     * screens twice.
     */
    override suspend fun performBind(data: UiState.Fallback) {
        reporter.report(BouncerScope.FallbackScope.FallbackLaunchScope.INSTANCE, AccountListBrandingParam(data.properties))
        launcher.launch(createIntent(data))
    }

    /**
     * The extras copy the fallback state field by field. The selected uid is null when the state
     * has no selected account.
     */
    private fun createIntent(data: UiState.Fallback) = Intent(activity, DomikActivity::class.java).apply {
        putExtra(KEY_LOGIN_PROPERTIES, data.properties)
        putExtra(KEY_FROZEN_EXPERIMENTS, data.frozenExperiments)
        putExtra(KEY_CAN_GO_BACK, data.canGoBack)
        putExtra(KEY_SELECTED_UID, data.selectedAccount?.uid)
        putExtra(KEY_ACCOUNT_CHANGE_ALLOWED, data.isAccountChangeAllowed)
        putExtra(KEY_IS_RELOGIN, data.isRelogin)
        putExtra(KEY_FORCE_NATIVE, data.forceNative)
    }

    companion object {
        const val KEY_LOGIN_PROPERTIES = "passport-login-properties"
        const val KEY_FROZEN_EXPERIMENTS = "frozen_experiments"
        const val KEY_CAN_GO_BACK = "can_go_back"
        const val KEY_SELECTED_UID = "selected_uid"
        const val KEY_ACCOUNT_CHANGE_ALLOWED = "is_account_change_allowed"
        const val KEY_IS_RELOGIN = "is_relogin"
        const val KEY_FORCE_NATIVE = "force_native"
    }
}
