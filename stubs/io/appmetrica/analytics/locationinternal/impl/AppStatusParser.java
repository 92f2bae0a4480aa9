// Stand-in for the AppMetrica location module's parser of app state names (the maker's SDK, not taken from a registry): BACKGROUND 0,
// VISIBLE 2, anything else 3, the codes the state converter uses.
package io.appmetrica.analytics.locationinternal.impl;

import androidx.annotation.Nullable;

public final class AppStatusParser {
    public Integer parse(@Nullable String name) {
        if ("BACKGROUND".equals(name)) {
            return 0;
        }
        if ("VISIBLE".equals(name)) {
            return 2;
        }
        return 3;
    }
}
