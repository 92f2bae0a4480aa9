/*
 * OkHttp platform for Android that chooses a TLS socket adapter for each socket. The constructor
 * builds the candidates: the Android 10 adapter, only on Dalvik at API 29 or later, then deferred
 * adapters for the Play provider, Conscrypt and BouncyCastle. It keeps only the candidates that
 * report support. TLS extension setup and negotiated-protocol lookup both use the first kept
 * adapter that matches the socket; they do nothing or return null when none matches. Certificate
 * chain cleaning prefers the Android cleaner, and cleartext checks use the platform network
 * security policy.
 */
package pd;

import android.annotation.SuppressLint;
import android.net.http.X509TrustManagerExtensions;
import android.os.Build;
import android.security.NetworkSecurityPolicy;

import okhttp3.Protocol;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.X509TrustManager;

import okhttp3.internal.platform.android.ConscryptSocketAdapter;
import okhttp3.internal.platform.android.DeferredSocketAdapter;

import z9.k_2;

public final class a_2 extends okhttp3.internal.platform.Platform {
    public static final a_3 e = new a_3();
    /**
     * True on the Dalvik runtime at API 29 or later; the constructor repeats the same test to
     * decide whether to add the Android 10 adapter.
     */
    public static final boolean f = k_2.c("Dalvik", System.getProperty("java.vm.name")) && Build.VERSION.SDK_INT >= 29;
    /**
     * Adapters that reported support at construction, in priority order; both lookups take the
     * first match.
     */
    public final ArrayList d;

    public a_2() {
        okhttp3.internal.platform.android.SocketAdapter platformAdapter = null;
        if (k_2.c("Dalvik", System.getProperty("java.vm.name")) && Build.VERSION.SDK_INT >= 29) {
            platformAdapter = new okhttp3.internal.platform.android.Android10SocketAdapter();
        }
        // Null entries are dropped, so below API 29 the list starts with the deferred adapters.
        List list = kotlin.collections.CollectionsKt.listOfNotNull(new okhttp3.internal.platform.android.SocketAdapter[]{platformAdapter, new DeferredSocketAdapter(okhttp3.internal.platform.android.AndroidSocketAdapter.Companion.getPlayProviderFactory()), new DeferredSocketAdapter(ConscryptSocketAdapter.Companion.getFactory()), new DeferredSocketAdapter(okhttp3.internal.platform.android.BouncyCastleSocketAdapter.Companion.getFactory())});
        // Filtering once here means the lookups only ever try adapters that reported support.
        ArrayList supportedAdapters = new ArrayList();
        for (Object adapter : list) {
            if (((okhttp3.internal.platform.android.SocketAdapter) adapter).isSupported()) {
                supportedAdapters.add(adapter);
            }
        }
        this.d = supportedAdapters;
    }

    @Override
    public final okhttp3.internal.tls.CertificateChainCleaner buildCertificateChainCleaner(X509TrustManager trustManager) {
        X509TrustManagerExtensions extensions = null;
        okhttp3.internal.tls.CertificateChainCleaner cleaner = null;
        try {
            // The extensions constructor throws IllegalArgumentException for a trust manager it
            // cannot wrap, which leaves extensions null and selects the basic cleaner.
            extensions = new X509TrustManagerExtensions(trustManager);
        } catch (IllegalArgumentException unused) {
        }
        if (extensions != null) {
            cleaner = new okhttp3.internal.platform.android.AndroidCertificateChainCleaner(trustManager, extensions);
        }
        // Falls back to the basic cleaner when the trust manager has no platform extensions.
        return cleaner != null ? cleaner : new okhttp3.internal.tls.BasicCertificateChainCleaner(buildTrustRootIndex(trustManager));
    }

    @Override
    public final void configureTlsExtensions(SSLSocket socket, String hostname, List<Protocol> protocols) {
        k_2.h(protocols, "protocols");
        Object match;
        // Linear search for the first adapter that matches this socket; with no match, no
        // extensions are configured.
        Iterator iterator = this.d.iterator();
        while (true) {
            if (iterator.hasNext()) {
                match = iterator.next();
                if (((okhttp3.internal.platform.android.SocketAdapter) match).matchesSocket(socket)) {
                    break;
                }
            } else {
                match = null;
                break;
            }
        }
        okhttp3.internal.platform.android.SocketAdapter adapter = (okhttp3.internal.platform.android.SocketAdapter) match;
        if (adapter != null) {
            adapter.configureTlsExtensions(socket, hostname, protocols);
        }
    }

    @Override
    public final String getSelectedProtocol(SSLSocket socket) {
        Object match;
        Iterator iterator = this.d.iterator();
        while (true) {
            if (iterator.hasNext()) {
                match = iterator.next();
                if (((okhttp3.internal.platform.android.SocketAdapter) match).matchesSocket(socket)) {
                    break;
                }
            } else {
                match = null;
                break;
            }
        }
        okhttp3.internal.platform.android.SocketAdapter adapter = (okhttp3.internal.platform.android.SocketAdapter) match;
        if (adapter != null) {
            return adapter.getSelectedProtocol(socket);
        }
        return null;
    }

    @Override
    @SuppressLint({"NewApi"})
    public final boolean isCleartextTrafficPermitted(String hostname) {
        k_2.h(hostname, "hostname");
        // Defers to the app's network security policy for this host.
        return NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted(hostname);
    }

    public static final class a_3 {
    }
}
