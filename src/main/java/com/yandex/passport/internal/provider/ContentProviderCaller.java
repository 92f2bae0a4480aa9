/*
 * Sends a named call with an extras Bundle to whatever content provider answers the stored Uri and
 * returns that provider's reply, or null when no provider can be reached.
 */
package com.yandex.passport.internal.provider;

import android.content.ContentProviderClient;
import android.content.ContentResolver;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;

import z9.k_2;

public final class ContentProviderCaller implements ProviderCaller {
    public final ContentResolver resolver;
    public final Uri uri;
    public ContentProviderCaller(ContentResolver resolver, Uri uri) {
        this.resolver = resolver;
        this.uri = uri;
    }

    @Override // com.yandex.passport.internal.provider.ProviderCaller
    public final Bundle call(String method, Bundle extras) throws RemoteException {
        k_2.h(method, "method");
        Bundle result = null;
        // An unstable client keeps the caller's process alive if the provider's process dies.
        // acquire returns null when nothing serves the Uri, which leaves result null.
        ContentProviderClient contentProviderClient = resolver.acquireUnstableContentProviderClient(uri);
        if (contentProviderClient != null) {
            try {
                // The arg parameter is always passed as null; only method and extras reach the
                // provider.
                result = contentProviderClient.call(method, null, extras);
            } catch (Throwable running) {
                // Close the client without losing the original failure.
                try {
                    contentProviderClient.close();
                } catch (Throwable closeError) {
                    gd.b_2.c(running, closeError);
                }
                throw running;
            }
            contentProviderClient.close();
        }
        return result;
    }
}
