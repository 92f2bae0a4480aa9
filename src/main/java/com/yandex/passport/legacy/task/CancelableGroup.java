/*
 * Holds cancel handles so that cancelAll can cancel each one in list order and then empty the
 * list, which makes a second call do nothing.
 */
package com.yandex.passport.legacy.task;

import java.util.ArrayList;
import java.util.Iterator;

public final class CancelableGroup {
    public ArrayList<Cancelable2> cancelables = new ArrayList<>();

    public final void cancelAll() {
        Iterator it = this.cancelables.iterator();
        while (it.hasNext()) {
            ((Cancelable2) it.next()).cancel();
        }
        this.cancelables.clear();
    }
}
