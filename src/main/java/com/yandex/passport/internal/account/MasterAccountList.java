/*
 * Wraps a list of master accounts so it can be iterated directly, for example in a for-each loop.
 */
package com.yandex.passport.internal.account;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.markers.KMappedMarker;

public final class MasterAccountList implements Iterable<MasterAccount>, KMappedMarker {
    public final List<MasterAccount> accounts;

    public MasterAccountList(List<? extends MasterAccount> list) {
        // Keeps the caller's list itself, not a copy, so later changes to that list show through
        // iteration.
        this.accounts = (List<MasterAccount>) list;
    }

    @Override // java.lang.Iterable
    public final Iterator<MasterAccount> iterator() {
        return this.accounts.iterator();
    }
}
