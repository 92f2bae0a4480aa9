// Stand-in for the AppMetrica location module's status-type helper (the maker's SDK, not taken from a registry): status codes are
// 1..count, and a code's ordinal is its position among them.
package io.appmetrica.analytics.locationinternal.impl;

final class StatusTypes {
    private StatusTypes() {
    }

    static int[] values(int count) {
        return IntEnumValues.values(count);
    }

    static int ordinal(int status) {
        return status - 1;
    }
}
