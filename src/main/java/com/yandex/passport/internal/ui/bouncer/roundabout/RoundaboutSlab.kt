/*
 * Shows the roundabout state either in a bottom sheet or full screen. performBind reports a show
 * event, moves innerSlab into the chosen container, runs processRoundaboutAccount on the io
 * dispatcher and only then binds innerSlab with the data. The chosen container's view goes into
 * innerSlot, whose view fills the OverlayFrameLayout root built by ui, while the other container
 * gets activity.contentOf(). Detaching reports a hide event.
 */
package com.yandex.passport.internal.ui.bouncer.roundabout

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.dorvivex.darkside.slab.BindableSlab
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.yandex.passport.api.DisplayMode as AccountListShowMode
import com.yandex.passport.internal.report.AccountListBrandingParam
import com.yandex.passport.internal.report.AccountListShowModeParam
import com.yandex.passport.internal.report.BouncerScope
import com.yandex.passport.internal.ui.bouncer.BouncerActivity
import com.yandex.passport.internal.ui.bouncer.BouncerWishSource
import com.yandex.passport.internal.ui.bouncer.model.BouncerAction2 as BouncerAction
import com.yandex.passport.internal.ui.bouncer.model.UiState
import com.yandex.passport.internal.report.reporters.BouncerReporter
import layouts.OverlayFrameLayout
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import slabs.contentOf
import slabs.viewOf
import widgets.CustomView
import slots.SlotView
import app.ui.helpers.ContainerView
import app.ui.helpers.ContextHolder
import app.ui.helpers.ParentAttachable
import layout.LayoutUi
import app.ui.helpers.setClickAction

internal class RoundaboutSlab(
    private val activity: BouncerActivity,
    private val innerSlab: RoundaboutInnerSlab,
    private val fullscreenUi: RoundaboutFullscreenUi,
    private val bottomsheetUi: RoundaboutBottomSheetView,
    private val accountProcessing: RoundaboutAccountProcessingDependencies,
    internal val wishSource: BouncerWishSource,
    private val reporter: BouncerReporter,
) : BindableSlab<FrameLayout, LayoutUi<FrameLayout>, UiState.Roundabout>() {

    /**
     * Single slot whose content setupBottomsSheet or setupFullscreen replaces, so the root view
     * stays the same whichever container is shown.
     */
    internal val innerSlot: SlotView = SlotView(CustomView(activity, null, 0))

    override val ui: LayoutUi<FrameLayout> = object : ContainerView<FrameLayout>(activity) {
        override fun ContextHolder.createView(): View {
            val context = (this as ContainerView<*>).context
            val view = OverlayFrameLayout(context)
            (this as? ParentAttachable)?.addToParent(view)
            val root = innerSlot.view
            view.addToParent(root)
            // Existing layout params are kept; only a view without any gets MATCH_PARENT in both
            // directions.
            root.layoutParams = root.layoutParams ?: ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            return view
        }
    }

    private suspend fun setupBottomsSheet() {
        fullscreenUi.content.setContent(activity.contentOf())
        bottomsheetUi.content.setContent(innerSlab)
        innerSlot.setContent(bottomsheetUi.viewOf())
        // A tap on the bottom sheet's root submits Retry, the same action sent when the sheet
        // collapses or hides.
        bottomsheetUi.root.setClickAction { wishSource.submit(BouncerAction.Retry) }
        // Launched in a scope built from the caller's context so that the 100ms wait does not hold
        // up account processing and binding in performBind.
        CoroutineScope(coroutineContext).launch {
            delay(100)
            bottomsheetUi.behavior.apply {
                state = BottomSheetBehavior.STATE_EXPANDED
                addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                    override fun onStateChanged(bottomSheet: View, newState: Int) {
                        // Only collapsed and hidden states submit Retry; every other state, such
                        // as dragging or settling, is ignored.
                        when (newState) {
                            BottomSheetBehavior.STATE_COLLAPSED,
                            BottomSheetBehavior.STATE_HIDDEN ->
                                wishSource.submit(BouncerAction.Retry)
                        }
                    }

                    override fun onSlide(bottomSheet: View, slideOffset: Float) {}
                })
            }
        }
    }

    private fun setupFullscreen() {
        bottomsheetUi.content.setContent(activity.contentOf())
        fullscreenUi.content.setContent(innerSlab)
        innerSlot.setContent(fullscreenUi.viewOf())
    }

    /**
     * The hide event is reported after the base class has finished its own detach work.
     */
    override fun onDetach() {
        super.onDetach()
        reporter.report(BouncerScope.RoundaboutScope.RoundaboutHideScope.INSTANCE)
    }

    override suspend fun performBind(data: UiState.Roundabout) {
        val loginProperties = data.loginProperties.visualProperties
        val showMode = loginProperties.accountListProperties.showMode

        reporter.report(
            BouncerScope.RoundaboutScope.RoundaboutShowScope.INSTANCE,
            AccountListShowModeParam(loginProperties.accountListProperties.showMode),
            AccountListBrandingParam(loginProperties.accountListProperties.branding),
            AccountListShowModeParam(loginProperties.accountListProperties.showCloseButton, 6),
            AccountListShowModeParam(loginProperties.accountListProperties.markPlusUsers, 5),
        )

        // Any other show mode leaves innerSlot and both containers untouched, yet account
        // processing and binding below still run.
        when (showMode) {
            AccountListShowMode.BOTTOM_SHEET -> setupBottomsSheet()
            AccountListShowMode.FULLSCREEN -> setupFullscreen()
            else -> Unit
        }
        // withContext suspends here, so innerSlab.bind runs only after processRoundaboutAccount
        // returns; an exception from it skips the bind.
        withContext(accountProcessing.coroutineDispatchers.io) {
            processRoundaboutAccount(accountProcessing, data)
        }
        innerSlab.bind(data)
    }
}
