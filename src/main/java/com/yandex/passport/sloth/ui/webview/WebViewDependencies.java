/*
 * Groups the UI controller, the reporting wish consumer and a WishDispatcher for the webview
 * classes, null-checking each one in the constructor before storing it. CancelBackAction and
 * CancelClickAction read wishConsumer from here, so their CANCEL goes through
 * ReportingWishConsumer's forward-then-report sequence.
 */
package com.yandex.passport.sloth.ui.webview;

import com.yandex.passport.sloth.ui.ReportingWishConsumer;
import com.yandex.passport.sloth.ui.SlothUiController;
import com.yandex.passport.sloth.ui.WishDispatcher;

import kotlin.jvm.internal.Intrinsics;

public final class WebViewDependencies {

    public final SlothUiController uiController;

    public final ReportingWishConsumer wishConsumer;

    public final WishDispatcher reporter;

    public WebViewDependencies(SlothUiController slothUiController, ReportingWishConsumer reportingWishConsumer, WishDispatcher wishDispatcher) {
        Intrinsics.checkNotNullParameter(slothUiController, "uiController");
        Intrinsics.checkNotNullParameter(reportingWishConsumer, "wishConsumer");
        Intrinsics.checkNotNullParameter(wishDispatcher, "reporter");
        this.uiController = slothUiController;
        this.wishConsumer = reportingWishConsumer;
        this.reporter = wishDispatcher;
    }
}
