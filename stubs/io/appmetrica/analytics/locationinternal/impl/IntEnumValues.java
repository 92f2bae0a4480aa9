// Stand-in for the AppMetrica location module's int-enum helper (the maker's SDK, not taken from a registry): the codes 1..count of
// an enum kept as ints.
package io.appmetrica.analytics.locationinternal.impl;

final class IntEnumValues {
    private IntEnumValues() {
    }

    /** The codes 1 to count, in order. */
    static int[] values(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }
}
