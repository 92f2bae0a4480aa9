// Stand-in for a StartApp SDK class (ClientInfoStoreFactory; the StartApp SDK is not served by any registry).
package com.startapp.sdk.components;

import android.content.Context;

import com.startapp.ClientInfoStore;
import com.startapp.ValueFactory;

public final class ClientInfoStoreFactory implements ValueFactory {

    public ClientInfoStoreFactory(Context appContext) {
    }

    @Override
    public final Object call() {
        return new ClientInfoStore();
    }
}
