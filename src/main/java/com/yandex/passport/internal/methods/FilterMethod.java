package com.yandex.passport.internal.methods;

import com.yandex.passport.internal.entities.Filter;

/**
 * Request argument that pairs the Filter with FilterParam's "passport-filter" key.
 */
public final class FilterMethod extends MethodParamRequest<Filter> {
    public FilterMethod(Filter filter) {
        super(FilterParam.INSTANCE, filter);
    }
}
