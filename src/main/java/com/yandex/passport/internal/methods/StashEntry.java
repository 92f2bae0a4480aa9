/*
 * Bundle entry that holds one String and stores it under the key given to BundleValueEntry.
 */
package com.yandex.passport.internal.methods;

import android.os.Bundle;

public final class StashEntry extends BundleValueEntry {
    public final String value;

    @Override // com.yandex.passport.internal.methods.BundleValueEntry
    public final void write(Bundle bundle) {
        // Uses the key held by the BundleValueEntry base, which was set through super(str).
        bundle.putString(key, this.value);
    }

    public StashEntry(String str, String str2) {
        super(str);
        this.value = str2;
    }

    @Override // com.yandex.passport.internal.methods.BundleValueEntry
    public final Object getValue() {
        return this.value;
    }
}
