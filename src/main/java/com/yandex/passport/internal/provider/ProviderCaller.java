package com.yandex.passport.internal.provider;

import android.os.Bundle;
import android.os.RemoteException;

/**
 * Hands one call (a method name and its argument bundle) to the library's content provider and
 * returns its answer; null when no provider answered.
 */
public interface ProviderCaller {
    /**
     * A failure across the process boundary reaches the caller as RemoteException rather than as a
     * null answer.
     */
    Bundle call(String method, Bundle extras) throws RemoteException;
}
