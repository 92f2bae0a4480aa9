/*
 * Shared PrimitiveParam descriptor that StashCellRequest selects when its kind argument is 2.
 */
package com.yandex.passport.internal.methods;

public final class StashCellMethod extends PrimitiveParam {
    public static final StashCellMethod INSTANCE = new StashCellMethod();

    public StashCellMethod() {
        super("stash-cell", 1);
    }
}
