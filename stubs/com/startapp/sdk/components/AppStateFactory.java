// Stand-in for a StartApp SDK class (AppStateFactory; the StartApp SDK is not served by any registry).
package com.startapp.sdk.components;

import android.content.Context;

import com.startapp.AppInfo;
import com.startapp.ValueFactory;

public final class AppStateFactory implements ValueFactory {

    public AppStateFactory(Context appContext) {
    }

    @Override
    public final Object call() {
        return new AppInfo();
    }
}
