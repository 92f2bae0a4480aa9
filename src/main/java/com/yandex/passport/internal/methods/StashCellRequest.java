/*
 * Request that pairs a value with one of four parameter descriptors and can map its stored string
 * back to a StashCell.
 */
package com.yandex.passport.internal.methods;

import com.yandex.passport.internal.entities.ClientToken;
import com.yandex.passport.internal.stash.StashCell;
import z9.Intrinsics;

public final class StashCellRequest extends MethodParamRequest {
    public StashCellRequest(ClientToken token) {
        super(ClientTokenMethod.INSTANCE, token);
    }

    /**
     * Scans StashCell.values() in order, comparing each cell's key with the stored string, and
     * returns the first match.
     */
    public final StashCell getStashCell() {
        StashCell stashCell;
        String str = (String) this.value;
        Intrinsics.checkNotNullParameter(str, "passportStashCell");
        StashCell[] values = StashCell.values();
        int i = 0;
        while (true) {
            if (i >= values.length) {
                stashCell = null;
                break;
            }
            StashCell stashCell2 = values[i];
            if (Intrinsics.areEqual(stashCell2.key, str)) {
                stashCell = stashCell2;
                break;
            }
            i++;
        }
        if (stashCell != null) {
            return stashCell;
        }
        // Reached only when no cell matched. For example, a stored "x" that no key equals fails
        // here with the message "no such cell x".
        throw new IllegalStateException(("no such cell " + ((String) this.value)).toString());
    }

    public StashCellRequest(String str, int i) {
        // The kind picks the descriptor: 2 gives StashCellMethod, 3 gives UserCodeParam, and any
        // other number gives ExtraMethod. checkValue runs while the second argument is evaluated.
        super(i != 2 ? i != 3 ? ExtraMethod.INSTANCE : UserCodeParam.INSTANCE : StashCellMethod.INSTANCE, checkValue(str, i));
    }

    // The stash cell value and the user code must not be null.
    private static String checkValue(String str, int i) {
        if (i == 2) {
            Intrinsics.checkNotNullParameter(str, "cellValue");
        } else if (i == 3) {
            Intrinsics.checkNotNullParameter(str, "userCode");
        }
        return str;
    }
}
