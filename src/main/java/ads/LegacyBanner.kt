/*
 * Turns a layout change into a request to show or hide a sticky banner, driven by per-orientation
 * parameters of StickyFeature. onLayoutChanged checks the feature and the orientation's allow
 * flag, then builds the block id, library, position and size and hands them to the listener; every
 * branch also logs to the EventLogger. Show and hide outcomes come back through onShowResult and
 * onHideResult, which log them and hide the banner on failure. After onDestroy drops the listener,
 * calls still log but reach no listener.
 */
package ads

import actions.getAdActionName
import ads.config.StickyBlockIdSource
import ads.loader.StickyFeature
import ads.webbridge.AdLoadResult
import android.util.Size
import mapping.toBannerPosition
import analytics.EventLogger

class LegacyBanner(
    private val stickyByConfigFeature: StickyFeature,
    private val stickyBlockIdProvider: StickyBlockIdSource,
    private var stickyBannerListener: StickyBanner.StickyBannerListener?,
    private val metricaReporter: EventLogger,
    private val logTag: String,
) : StickyBanner
{
    override fun onLayoutChanged(
        orientation: Orientation,
        size: Size,
        revenueData: String
    ) {
        // A disabled feature hides the banner for this orientation and goes through onDismissed,
        // so nothing is shown regardless of the per-orientation settings.
        if (!stickyByConfigFeature.isEnabled) {
            metricaReporter.logWarning(
                "NativeStickyByConfig $logTag",
                "It is not allowed to show sticky on this screen"
            )
            stickyBannerListener?.hideStickyBanner(orientation)
            onDismissed()
            return
        }

        // The per-orientation allow flag is read from the resolved parameter's name, and it
        // decides between the show branch and the hide branch below.
        val success = when (orientation) {
            Orientation.PORTRAIT -> stickyByConfigFeature.resolveParam(stickyByConfigFeature.portraitSticky).name as Boolean
            Orientation.LANDSCAPE -> stickyByConfigFeature.resolveParam(stickyByConfigFeature.landscapeSticky).name as Boolean
        }

        if (success) {
            // A configured block id of "-" means none, so the id comes from the
            // StickyBlockIdSource instead: bannerBlockId for landscape, stickyBlockId for
            // portrait.
            val blockId = when (orientation) {
                Orientation.LANDSCAPE -> (stickyByConfigFeature.resolveParam(stickyByConfigFeature.landscapeBlock).name as String)
                    .takeIf { it != "-" } ?: stickyBlockIdProvider.bannerBlockId
                Orientation.PORTRAIT -> (stickyByConfigFeature.resolveParam(stickyByConfigFeature.portraitBlock).name as String)
                    .takeIf { it != "-" } ?: stickyBlockIdProvider.stickyBlockId
            }
            // The library is fixed here and passed to both the log event and the listener.
            val lib = AdLibrary.YANDEX

            // The resolved label is matched against StickyConfig.Position, and an unmatched label
            // falls back to the parameter's value. The result is then converted with
            // toBannerPosition, whose ordinal drives the default size below.
            val position = when (orientation) {
                Orientation.LANDSCAPE -> stickyByConfigFeature.landscapePosition
                Orientation.PORTRAIT -> stickyByConfigFeature.portraitPosition
            }
                .let { position ->
                    val configName = stickyByConfigFeature.resolveParam(position).name as String
                    StickyFeature.StickyConfig.Position.values().find { it.label == configName } ?: position.value
                }
                .toBannerPosition()


            val bannerSize = when (orientation) {
                Orientation.LANDSCAPE -> stickyByConfigFeature.landscapeSize
                Orientation.PORTRAIT -> stickyByConfigFeature.portraitSize
            }
                .let {
                    (stickyByConfigFeature.resolveParam(it).name as Int).let {
                        // A configured size of -1 means unset and becomes null, so the
                        // position-based default applies.
                        if (it == -1) null else it
                    }
                }
                .let { // the configured size is ignored while the feature is disabled
                    if (!stickyByConfigFeature.isEnabled) null else it
                }
                // default size depends on the banner position
                ?: when (orientation) {
                    // Only ordinals 0 to 3 are handled; any other ordinal throws
                    // NoWhenBranchMatchedException.
                    Orientation.LANDSCAPE -> when (position.ordinal) {
                        0, 1 -> 50
                        2, 3 -> 150
                        else -> throw NoWhenBranchMatchedException()
                    }
                    Orientation.PORTRAIT -> when (position.ordinal) {
                        // Example: portrait with ordinal 2 and a screen width of 1080 gives 100,
                        // since 1080 > 1000. Ordinal 0 with a height of 1280 gives 50.
                        0, 1 -> if (size.height <= 1280) 50 else 100
                        2, 3 -> if (size.width <= 1000) 50 else 100
                        else -> throw NoWhenBranchMatchedException()
                    }
                }


            // The same values are logged before the listener call, so the event records the
            // request even after the listener has been cleared.
            metricaReporter.logEvent(
                "NativeStickyByConfig $logTag showStickyBanner",
                mapOf(
                    "blockId" to blockId,
                    "lib" to lib,
                    "position" to position,
                    "orientation" to orientation,
                    "bannerSize" to bannerSize,
                    "revenueData" to revenueData
                )
            )
            stickyBannerListener?.showStickyBanner(
                blockId,
                lib,
                position,
                orientation,
                bannerSize,
                revenueData,
            )

        } else {
            metricaReporter.logWarning(
                "NativeStickyByConfig $logTag",
                "It is not allowed to show sticky with orientation=$orientation on this screen&app"
            )
            stickyBannerListener?.hideStickyBanner(orientation)
            onDismissed()
        }
    }

    override fun onDismissed() {
        metricaReporter.logInfo("NativeStickyByConfig $logTag", "successful hiding")
    }

    // Only failures and successes are handled; any other AdLoadResult is ignored. A failure logs
    // the error category and message and asks the listener to hide with null in place of an
    // orientation.
    private fun logResponse(response: AdLoadResult, action: Int) {
        if (response is AdLoadResult.AdLoadFailure) {
            metricaReporter.logEvent(
                "NativeStickyByConfig $logTag error occurred during ${action.getAdActionName()}: ${response.error.message}",
                mapOf(
                    "error" to response.error.category,
                    "description" to response.error.message
                )
            )
            stickyBannerListener?.hideStickyBanner(null)
        } else if (response is AdLoadResult.AdLoadSuccess) {
            metricaReporter.logInfo("NativeStickyByConfig $logTag", "successful ${action.getAdActionName()}")
        }
    }
    override fun onShowResult(response: AdLoadResult) {
        logResponse(response, 7)
    }

    override fun onHideResult(response: AdLoadResult) {
        logResponse(response, 5)
    }


    override fun onDestroy() {
        stickyBannerListener = null
    }

    class LegacyBannerFactory(private val metricaReporter: EventLogger) : StickyBanner.StickyBannerFactory {
        override fun create(
            stickyByConfigFeature: StickyFeature,
            stickyBlockIdProvider: StickyBlockIdSource,
            stickyBannerListener: StickyBanner.StickyBannerListener,
            logTag: String,
        ): LegacyBanner {
            return LegacyBanner(
                stickyByConfigFeature = stickyByConfigFeature,
                stickyBlockIdProvider = stickyBlockIdProvider,
                stickyBannerListener = stickyBannerListener,
                metricaReporter = metricaReporter,
                logTag = logTag,
            )
        }
    }
}
