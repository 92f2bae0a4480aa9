// Stand-in for a StartApp SDK class (ClientInfoStoreFactory; the StartApp SDK is not served by any registry).
package com.startapp.sdk.components;

import android.content.Context;

import com.startapp.ClientInfoStore;
import com.startapp.ValueFactory;

public final class ClientInfoStoreFactory implements ValueFactory {
    public final Context appContext;

    public ClientInfoStoreFactory(Context appContext) {
        this.appContext = appContext;
    }

    @Override
    public final Object call() {
        return new ClientInfoStore();
    }
}
