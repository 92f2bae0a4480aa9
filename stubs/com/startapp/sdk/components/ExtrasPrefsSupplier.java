// Stand-in for a StartApp SDK class (ExtrasPrefsSupplier; the StartApp SDK is not served by any registry): supplies no default extras.
package com.startapp.sdk.components;

import com.startapp.ValueFactory;

public final class ExtrasPrefsSupplier implements ValueFactory {

    public ExtrasPrefsSupplier(ExtrasPrefsFactory owner) {
    }

    @Override
    public final Object call() {
        return null;
    }
}
