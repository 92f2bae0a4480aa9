// Stand-in for a StartApp SDK class (ExecutorFactory; the StartApp SDK is not served by any registry).
package com.startapp.sdk.components;

import android.content.Context;

import com.startapp.PrefsStore;
import com.startapp.ValueFactory;

public final class ExecutorFactory implements ValueFactory {

    public ExecutorFactory(Context appContext) {
    }

    @Override
    public final Object call() {
        return new PrefsStore();
    }
}
