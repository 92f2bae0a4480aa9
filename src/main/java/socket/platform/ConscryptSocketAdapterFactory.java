/*
 * Recognises sockets whose class lives under a fixed package and builds a StandardSocketAdapter
 * for the OpenSSLSocketImpl class in their hierarchy, for use through LazySocketAdapter.
 */
package socket.platform;

import javax.net.ssl.SSLSocket;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ConscryptSocketAdapterFactory implements LazySocketAdapter.SocketAdapterFactory {
    public final String packageName;

    @Override // socket.platform.LazySocketAdapter.SocketAdapterFactory
    public boolean matches(SSLSocket socket) {
        // The trailing dot means only classes inside the package or its subpackages match, not a
        // package whose name merely starts with the same text.
        return StringsKt.startsWith(socket.getClass().getName(), Intrinsics.stringPlus(this.packageName, "."), false);
    }

    @Override // socket.platform.LazySocketAdapter.SocketAdapterFactory
    public SocketAdapter create(SSLSocket socket) {
        Class socketClass = socket.getClass();
        Class clazz = socketClass;
        // Walk up the hierarchy until the OpenSSLSocketImpl class is found.
        while (!Intrinsics.areEqual(clazz.getSimpleName(), "OpenSSLSocketImpl")) {
            clazz = clazz.getSuperclass();
            if (clazz == null) {
                // Reached when the hierarchy ends above Object without a class of that simple
                // name.
                throw new AssertionError(Intrinsics.stringPlus("No OpenSSLSocketImpl superclass of socket of type ", socketClass));
            }
        }
        return new StandardSocketAdapter(clazz);
    }

    public ConscryptSocketAdapterFactory() {
        this.packageName = "com.google.android.gms.org.conscrypt";
    }
}
