/*
 * Holds a single non-null WebCardSlothPerformBinder so it can be passed around as one value; the
 * constructor rejects null with a Kotlin parameter check.
 */
package com.yandex.passport.internal.ui.sloth.webcard;

import kotlin.jvm.internal.Intrinsics;

public final class WebCardSlothPerformBinderHolder {
    public final com.yandex.passport.internal.sloth.performers.webcard.WebCardSlothPerformBinder performBinder;

    public WebCardSlothPerformBinderHolder(
        com.yandex.passport.internal.sloth.performers.webcard.WebCardSlothPerformBinder webCardSlothPerformBinder
    ) {
        Intrinsics.checkNotNullParameter(webCardSlothPerformBinder, "webCardSlothPerformBinder");
        this.performBinder = webCardSlothPerformBinder;
    }
}
