// Stand-in for the AppMetrica SDK's array helper (the maker's SDK, not taken from a registry): an array as a list.
package collectionutils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ArrayConversions {
    private ArrayConversions() {
    }

    public static <T> List<T> toList(T[] values) {
        return new ArrayList<>(Arrays.asList(values));
    }
}
