/*
 * Singleton parcelable param for a Filter under "passport-filter"; FilterMethod pairs it with a
 * value.
 */
package com.yandex.passport.internal.methods;

import com.yandex.passport.internal.entities.Filter;

public final class FilterParam extends ParcelableParam<Filter> {
    public static final FilterParam INSTANCE = new FilterParam();

    public FilterParam() {
        super("passport-filter", true);
    }
}
