/*
 * One-argument function that takes a Bundle key and returns that key paired with its value, both
 * in quotes: key a holding 5 gives 'a': '5', and a missing key or a null value appears as 'null'.
 */
package com.yandex.passport.internal.report;

import android.os.Bundle;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BundleEntryFormatter extends Lambda implements Function1 {
    public final Bundle bundle;

    public BundleEntryFormatter(Bundle bundle) {
        super(1);
        this.bundle = bundle;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        return "'" + str + "': '" + this.bundle.get(str) + "'";
    }
}
