/*
 * Single shared PrimitiveParam descriptor; StashCellMethod and TrackIdRequestMethod pass the same
 * number 1.
 */
package com.yandex.passport.internal.methods;

public final class DebugJsonMethod extends PrimitiveParam {
    public static final DebugJsonMethod INSTANCE = new DebugJsonMethod();

    public DebugJsonMethod() {
        super("debug-json", 1);
    }
}
