// Stand-in for the AppMetrica SDK's CollectionUtils (the maker's SDK, not taken from a registry): the collection helper the code calls.
package io.appmetrica.analytics.coreutils.internal.collection;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** An unmodifiable copy, so later changes to the source do not show through. */
    public static <T> List<T> unmodifiableListCopy(Collection<T> source) {
        return Collections.unmodifiableList(new ArrayList<>(source));
    }
}
