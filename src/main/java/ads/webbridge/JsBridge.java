/*
 * Exposes ad operations to page JavaScript through @JavascriptInterface methods and reports
 * outcomes by running scripts on window.yandex.ads through the evaluator. Each exposed method
 * first passes the UTF-8 bytes of its secret to secretHolder.verify. Full-screen and rewarded
 * requests then go to AdManager on the UI thread, while sticky banner calls go through the
 * listener held in AdBlockConfig. Answers come back later as calls to Resolve and Reject functions
 * named after the exposed method. Sticky banner callbacks are stored on the shared AdBlockConfig,
 * so a newer call of the same kind replaces the stored callback of an earlier one.
 */
package ads.webbridge;

import android.webkit.JavascriptInterface;

import com.applovin.exoplayer2.b.z_2;
import com.yandex.passport.sloth.command.i_2;

import java.util.Objects;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import ads.AdBlockConfig;
import ads.AdLibrary;
import ads.Orientation;
import ads.ScreenEdge;
import ads.StickyBanner;
import ads.config.BlockIdProvider;
import ads.crypto.SecretHolder;
import projection.UidProjection;

/** JavaScript interface exposing ad methods to the web view. */
public final class JsBridge {

    public final AdManager adManager;
    public final SecretHolder secretHolder;
    public final AdBlockConfig adBlockConfig;
    public final BlockIdProvider blockIdProvider;
    /**
     * Takes complete script text. evaluateScript adds the window.yandex.ads. prefix, while the
     * sticky banner callbacks pass the full path themselves, so both reach the same object.
     */
    public final Function1<String, Unit> evaluator;

    public JsBridge(
            AdManager adManager,
            SecretHolder secretHolder,
            AdBlockConfig adBlockConfig,
            BlockIdProvider blockIdProvider,
            Function1<? super String, Unit> evaluator
    ) {
        this.adManager = adManager;
        this.secretHolder = secretHolder;
        this.adBlockConfig = adBlockConfig;
        this.blockIdProvider = blockIdProvider;
        this.evaluator = (Function1<String, Unit>) evaluator;
    }

    /** Calls the resolve function on success or the reject function with the error message on failure. */
    public static final void resolveResult(JsBridge bridge, AdLoadResult result, String resolveName, String rejectName) {
        // Example: a success with resolveName showRewardedVideoResolve runs
        // window.yandex.ads.showRewardedVideoResolve(), and a failure whose message is no fill
        // runs the reject function with "no fill". Any other result type sends no script at all.
        if (result instanceof AdLoadResult.AdLoadSuccess) {
            bridge.evaluateScript(resolveName + "()");
        } else if (result instanceof AdLoadResult.AdLoadFailure) {
            String error = ((AdLoadResult.AdLoadFailure) result).error.message;
            // A null message comes back from escapeJs as null and is concatenated as the text null
            // inside the quotes.
            bridge.evaluateScript(rejectName + "(\"" + escapeJs(error) + "\")");
        }
    }

    /** Escapes a value for use inside a double-quoted JavaScript string literal. */
    private static String escapeJs(String value) {
        if (value == null) {
            return null;
        }
        // Backslashes are doubled first. If quotes were escaped first, the backslash added before
        // each quote would itself be doubled, turning a"b into a\\"b, which ends the literal
        // early. In this order a"b becomes a\"b.
        return value.replace("\\", "\\\\")
                .replace("\"", "\\\"")
                .replace("\n", "\\n")
                .replace("\r", "\\r");
    }

    @JavascriptInterface
    public final void hideStickyBanner(String secret) {
        Intrinsics.checkNotNullParameter(secret, "secret");
        SecretHolder secretHolder = this.secretHolder;
        byte[] bytes = secret.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        // The rest of the method runs only if verify returns normally. The same check opens every
        // method marked @JavascriptInterface here.
        secretHolder.verify(bytes);

        AdBlockConfig adBlockConfig = this.adBlockConfig;
        ResultCallback2 resultCallback = new ResultCallback2() {

            @Override
            public final void onError(String error) {
                // Only success reaches the page for hide. An error message is checked for null and
                // then dropped, so no reject script is sent.
                Intrinsics.checkNotNullParameter(error, "message");
            }

            @Override
            public final void onSuccess() {
                JsBridge.this.evaluator.invoke("window.yandex.ads.hideStickyBannerResolve()");
            }
        };

        Objects.requireNonNull(adBlockConfig);
        // The callback goes into the config's secondary slot before the listener is called. When
        // source is null nothing is hidden, and the stored callback is not invoked here.
        adBlockConfig.secondary = resultCallback;
        StickyBanner.StickyBannerListener stickyBannerListener = adBlockConfig.source;
        if (stickyBannerListener != null) {
            stickyBannerListener.hideStickyBanner(null);
        }
    }

    @JavascriptInterface
    public final void preloadFullscreenAdv(String secret, String adBlockId, String library) {
        Intrinsics.checkNotNullParameter(secret, "secret");
        Intrinsics.checkNotNullParameter(adBlockId, "adBlockId");
        Intrinsics.checkNotNullParameter(library, "library");

        SecretHolder secretHolder = this.secretHolder;
        byte[] bytes = secret.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        secretHolder.verify(bytes);

        // Uses the default block id mapping and goes through requestAd, which posts to the UI
        // thread. The library argument is only checked for null.
        this.adManager.requestAd(this.blockIdProvider.getDefaultBlockId(adBlockId), (AdLoadResult result) -> {
            Intrinsics.checkNotNullParameter(result, "res");
            resolveResult(this, result, "preloadFullscreenAdvResolve", "preloadFullscreenAdvReject");
            return Unit.INSTANCE;
        });
    }

    @JavascriptInterface
    public final void preloadRewardedVideo(String secret, String adBlockId, String library) {
        Intrinsics.checkNotNullParameter(secret, "secret");
        Intrinsics.checkNotNullParameter(adBlockId, "adBlockId");
        Intrinsics.checkNotNullParameter(library, "library");

        SecretHolder secretHolder = this.secretHolder;
        byte[] bytes = secret.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        secretHolder.verify(bytes);

        AdManager adManager = this.adManager;
        String rewardedBlockId = this.blockIdProvider.getRewardedBlockId(adBlockId);
        Function1<AdLoadResult, Unit> resultCallback = (AdLoadResult result) -> {
            Intrinsics.checkNotNullParameter(result, "res");
            resolveResult(this, result, "preloadRewardedVideoResolve", "preloadRewardedVideoReject");
            return Unit.INSTANCE;
        };

        Objects.requireNonNull(adManager);
        Intrinsics.checkNotNullParameter(rewardedBlockId, "adBlockId");
        // Instead of going through requestAd, this posts its own runnable straight to the
        // activity's UI thread. JavascriptInterface calls arrive on a WebView background thread,
        // so this hop keeps ad work on the main thread.
        adManager.activity.runOnUiThread(new z_2(adManager, rewardedBlockId, resultCallback, 16));
    }

    @JavascriptInterface
    public final void refreshStickyBanner(String secret) {
        Intrinsics.checkNotNullParameter(secret, "secret");
        SecretHolder secretHolder = this.secretHolder;
        byte[] bytes = secret.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        secretHolder.verify(bytes);

        AdBlockConfig adBlockConfig = this.adBlockConfig;
        ResultCallback2 resultCallback = new ResultCallback2() {

            @Override
            public final void onError(String error) {
                Intrinsics.checkNotNullParameter(error, "message");
                JsBridge.this.evaluator.invoke("window.yandex.ads.refreshStickyBannerReject(\"" + escapeJs(error) + "\")");
            }

            @Override
            public final void onSuccess() {
                JsBridge.this.evaluator.invoke("window.yandex.ads.refreshStickyBannerResolve()");
            }
        };

        Objects.requireNonNull(adBlockConfig);
        // Refresh results use the config's fallback slot, separate from show (primary) and hide
        // (secondary), so a refresh does not replace a stored show or hide callback.
        adBlockConfig.fallback = resultCallback;
        StickyBanner.StickyBannerListener stickyBannerListener = adBlockConfig.source;
        if (stickyBannerListener != null) {
            stickyBannerListener.refreshStickyBanner();
        }
    }

    @JavascriptInterface
    public final void showFullscreenAdv(String secret, String adBlockId, String library, String revenueData) {
        Intrinsics.checkNotNullParameter(secret, "secret");
        Intrinsics.checkNotNullParameter(adBlockId, "adBlockId");
        Intrinsics.checkNotNullParameter(library, "library");
        Intrinsics.checkNotNullParameter(revenueData, "revenueData");

        SecretHolder secretHolder = this.secretHolder;
        byte[] bytes = secret.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        secretHolder.verify(bytes);

        AdManager adManager = this.adManager;
        String fullscreenBlockId = this.blockIdProvider.getDefaultBlockId(adBlockId);
        Function1<AdLoadResult, Unit> fullscreenCallback = (AdLoadResult result) -> {
            Intrinsics.checkNotNullParameter(result, "res");
            resolveResult(this, result, "showFullscreenAdvResolve", "showFullscreenAdvReject");
            return Unit.INSTANCE;
        };

        Objects.requireNonNull(adManager);
        Intrinsics.checkNotNullParameter(fullscreenBlockId, "adBlockId");
        // Full-screen show uses the same default block id mapping as the preload, and the revenue
        // data string is handed to the posted runnable along with the callback.
        adManager.activity.runOnUiThread(new com.applovin.impl.mediation.j_2(adManager, fullscreenBlockId, revenueData, fullscreenCallback, 6));
    }

    @JavascriptInterface
    public final void showRewardedVideo(String secret, String adBlockId, String library, String revenueData) {
        Intrinsics.checkNotNullParameter(secret, "secret");
        Intrinsics.checkNotNullParameter(adBlockId, "adBlockId");
        Intrinsics.checkNotNullParameter(library, "library");
        Intrinsics.checkNotNullParameter(revenueData, "revenueData");

        SecretHolder secretHolder = this.secretHolder;
        byte[] bytes = secret.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        secretHolder.verify(bytes);

        AdManager adManager = this.adManager;
        String rewardedBlockId = this.blockIdProvider.getRewardedBlockId(adBlockId);
        Function1<AdLoadResult, Unit> rewardedCallback = (AdLoadResult result) -> {
            Intrinsics.checkNotNullParameter(result, "res");
            resolveResult(this, result, "showRewardedVideoResolve", "showRewardedVideoReject");
            return Unit.INSTANCE;
        };

        Objects.requireNonNull(adManager);
        Intrinsics.checkNotNullParameter(rewardedBlockId, "adBlockId");
        // Showing a rewarded video uses the rewarded block id mapping. The runnable gets the
        // manager, the id, the callback and the revenue data.
        adManager.activity.runOnUiThread(new com.applovin.impl.mediation.o_2(adManager, rewardedBlockId, rewardedCallback, revenueData, 4));
    }

    @JavascriptInterface
    public final void showStickyBanner(
            String secret,
            String adBlockId,
            String library,
            String rawPosition,
            String rawOrientation,
            String rawSize,
            String revenueData
    ) {
        Intrinsics.checkNotNullParameter(secret, "secret");
        Intrinsics.checkNotNullParameter(adBlockId, "adBlockId");
        Intrinsics.checkNotNullParameter(library, "library");
        Intrinsics.checkNotNullParameter(rawPosition, "rawPosition");
        Intrinsics.checkNotNullParameter(rawOrientation, "rawOrientation");
        Intrinsics.checkNotNullParameter(revenueData, "revenueData");

        SecretHolder secretHolder = this.secretHolder;
        byte[] bytes = secret.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        secretHolder.verify(bytes);

        ScreenEdge initialPosition;
        String position = rawPosition;
        // Only exact lower-case values match, so Bottom or top leave the position null, which is
        // rejected further down with the position error.
        switch (position) {
            case "bottom":
                initialPosition = ScreenEdge.BOTTOM;
                break;
            case "right":
                initialPosition = ScreenEdge.RIGHT;
                break;
            case "left":
                initialPosition = ScreenEdge.LEFT;
                break;
            case "upper":
                initialPosition = ScreenEdge.UPPER;
                break;
            default:
                initialPosition = null;
        }

        Orientation orientation = UidProjection.parseOrientation(rawOrientation);

        String orientedBlockId;
        int height;
        try {
            // A missing or non-numeric size falls back to a height of 50. For example, 90 gives 90
            // and auto gives 50.
            if (rawSize == null) {
                throw new NumberFormatException();
            }
            height = Integer.parseInt(rawSize);
        } catch (NumberFormatException e) {
            height = 50;
        }

        int orientationOrdinal;
        if (orientation == null) {
            orientationOrdinal = -1;
        } else {
            // Maps ordinal 1 to 1 and ordinal 0 to 2. Any other ordinal becomes 0, which throws
            // NoWhenBranchMatchedException below before any callback is called.
            orientationOrdinal = orientation.ordinal() == 1 ? 1 : orientation.ordinal() == 0 ? 2 : 0;
        }

        String resolvedBlockId;
        // Ordinal 1 asks the provider for the portrait id and ordinal 0 for the landscape id. With
        // an unparsed orientation the raw id is kept, though that case is rejected later anyway.
        if (orientationOrdinal != -1) {
            if (orientationOrdinal == 1) {
                orientedBlockId = this.blockIdProvider.getStickyPortraitBlockId(adBlockId);
            } else if (orientationOrdinal == 2) {
                orientedBlockId = this.blockIdProvider.getStickyLandscapeBlockId(adBlockId);
            } else {
                throw new NoWhenBranchMatchedException();
            }
            resolvedBlockId = orientedBlockId;
        } else {
            orientedBlockId = adBlockId;
            resolvedBlockId = orientedBlockId;
        }

        AdBlockConfig adBlockConfig = this.adBlockConfig;
        ResultCallback2 resultCallback = new ResultCallback2() {

            @Override
            public final void onError(String error) {
                Intrinsics.checkNotNullParameter(error, "message");
                JsBridge.this.evaluator.invoke("window.yandex.ads.showStickyBannerReject(\"" + escapeJs(error) + "\")");
            }

            @Override
            public final void onSuccess() {
                JsBridge.this.evaluator.invoke("window.yandex.ads.showStickyBannerResolve()");
            }
        };

        Objects.requireNonNull(adBlockConfig);
        Intrinsics.checkNotNullParameter(resolvedBlockId, "adBlockId");

        String[] blockedValues = {"", "undefined"};
        AdLibrary selectedLibrary;
        // An empty or undefined library text selects AdLibrary.YANDEX. Any other value must equal
        // a constant's type field exactly, and the first match in declaration order wins. A value
        // that matches nothing leaves selectedLibrary null.
        if (!i_2.H(blockedValues).contains(library)) {
            selectedLibrary = null;
            AdLibrary[] values = AdLibrary.values();
            int i = 0;
            int length = values.length;
            while (i < length) {
                AdLibrary candidate = values[i];
                if (Intrinsics.areEqual(candidate.type, library)) {
                    selectedLibrary = candidate;
                    break;
                }
                i++;
            }
        } else {
            selectedLibrary = AdLibrary.YANDEX;
        }

        boolean isBlockIdEmpty = true;
        // Checks run in a fixed order: an empty resolved id, then the position, then the
        // orientation. Each reports through the local callback, prefixed with the config's blockId
        // rather than the requested id, and returns before primary is replaced. For example, a
        // position of top with a valid orientation reports the config's blockId followed by the
        // position parameter error.
        if (resolvedBlockId.length() != 0) {
            isBlockIdEmpty = false;
        }
        if (isBlockIdEmpty) {
            resultCallback.onError(adBlockConfig.blockId + " Empty adBlockId");
            return;
        }
        if (initialPosition == null) {
            resultCallback.onError(adBlockConfig.blockId + " position parameter error. Must be one of (upper|bottom|right|left)");
            return;
        }
        if (orientation == null) {
            resultCallback.onError(adBlockConfig.blockId + " orientation parameter error. Must be one of (portrait|landscape)");
            return;
        }
        // primary is set only after validation, so an invalid call leaves an earlier show callback
        // in place. The unknown-library error then goes through this newly stored callback.
        adBlockConfig.primary = resultCallback;
        if (selectedLibrary == null) {
            ResultCallback2 callback = adBlockConfig.primary;
            if (callback != null) {
                callback.onError("Unknown library or the library was not linked to app");
                return;
            }
            return;
        }
        StickyBanner.StickyBannerListener stickyBannerListener = adBlockConfig.source;
        if (stickyBannerListener != null) {
            // Position, orientation and library are all non-null here. With no source set, the
            // call ends without any result reaching the page.
            stickyBannerListener.showStickyBanner(resolvedBlockId, selectedLibrary, initialPosition, orientation, height, revenueData);
        }
    }

    @JavascriptInterface
    public final void stickyBannerIsShowing(String secret, String orientation) {
        Intrinsics.checkNotNullParameter(secret, "secret");
        Intrinsics.checkNotNullParameter(orientation, "orientation");

        SecretHolder secretHolder = this.secretHolder;
        byte[] bytes = secret.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        secretHolder.verify(bytes);

        AdBlockConfig adBlockConfig = this.adBlockConfig;
        // The orientation is parsed but not checked here, so a value parseOrientation cannot map
        // may reach the listener as null.
        Orientation orientationValue = UidProjection.parseOrientation(orientation);
        StickyBanner.StickyBannerListener stickyBannerListener = adBlockConfig.source;
        Boolean isShowing = stickyBannerListener != null ? stickyBannerListener.stickyBannerIsShowing(orientationValue) : null;

        // A missing source and a null answer both produce the same reject. Otherwise the Boolean
        // is written as true or false, as in stickyBannerIsShowingResolve(true).
        if (isShowing == null) {
            evaluateScript("stickyBannerIsShowingReject(\"Internal error. Failed to check visibility\")");
            return;
        }

        boolean visible = isShowing;
        evaluateScript("stickyBannerIsShowingResolve(" + visible + ")");
    }

    public final void evaluateScript(String script) {
        // Every script built through this method lands under window.yandex.ads, and the evaluator
        // decides how and on which thread it runs.
        this.evaluator.invoke("window.yandex.ads." + script);
    }
}
