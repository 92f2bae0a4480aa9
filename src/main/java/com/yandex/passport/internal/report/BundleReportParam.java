/*
 * Reports a whole Bundle as one sensitive entry named bundle, with its text built once at
 * construction.
 */
package com.yandex.passport.internal.report;

import android.os.Bundle;

import java.util.Set;

public final class BundleReportParam implements ReportParam {
    public final String value;

    @Override
    public final String getName() {
        return "bundle";
    }

    @Override
    public final String getValue() {
        return this.value;
    }

    @Override
    public final boolean isSensitive() {
        return true;
    }

    /**
     * A null bundle becomes the text null. Otherwise the key set, the separator ", " and a
     * BundleEntryFormatter over this bundle are handed to G0 to build the string.
     */
    public BundleReportParam(Bundle bundle) {
        String str;
        if (bundle != null) {
            Set<String> keySet = bundle.keySet();
            str = m9.r_2.G0(keySet, ", ", null, null, new BundleEntryFormatter(bundle), 30);
        } else {
            str = "null";
        }
        this.value = str;
    }
}
