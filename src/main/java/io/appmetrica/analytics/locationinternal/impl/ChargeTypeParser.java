/*
 * Parses a charge type name into a code: NONE 0, USB 1, WIRELESS 2, AC 3, and 4 for null or
 * anything else.
 */
package io.appmetrica.analytics.locationinternal.impl;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.appmetrica.analytics.coreapi.internal.data.Parser;

public final class ChargeTypeParser  implements Parser<String, Integer> {

    @Nullable
    @Override
    public Integer parse(@Nullable String string) {
        if (string == null) {
            return 4;
        }
        // The string switch matches exactly and case-sensitively, so "usb" also yields 4.
        switch (string) {
            case "NONE":
                return 0;
            case "USB":
                return 1;
            case "AC":
                return 3;
            case "WIRELESS":
                return 2;
            default:
        }
        return 4;
    }

    @Nullable
    @Override
    public Integer parseOrNull(@NonNull String string) {
        // Falls back on the interface's shared parseOrNull logic instead of its own.
        return Parser.DefaultImpls.parseOrNull(this, string);
    }
}
