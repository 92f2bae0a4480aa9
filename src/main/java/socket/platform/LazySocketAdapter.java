/*
 * Defers building a real SocketAdapter until a socket the factory matches arrives, then forwards
 * TLS setup and protocol lookup to it. Before that, configureTls does nothing and
 * getSelectedProtocol returns null, while isSupported always reports true.
 */
package socket.platform;

import okhttp3.Protocol;

import java.util.List;

import javax.net.ssl.SSLSocket;

import kotlin.jvm.internal.Intrinsics;

public final class LazySocketAdapter implements SocketAdapter {
    public final SocketAdapterFactory factory;
    /**
     * Null until the factory first matches; this class sets it only in getDelegate.
     */
    public SocketAdapter delegate;

    public LazySocketAdapter(SocketAdapterFactory socketAdapterFactory) {
        Intrinsics.checkNotNullParameter(socketAdapterFactory, "socketAdapterFactory");
        this.factory = socketAdapterFactory;
    }

    @Override // socket.platform.SocketAdapter
    public boolean matches(SSLSocket socket) {
        return this.factory.matches(socket);
    }

    @Override // socket.platform.SocketAdapter
    public String getSelectedProtocol(SSLSocket socket) {
        SocketAdapter del = getDelegate(socket);
        // Null when no delegate exists yet, for example because this socket was not matched.
        return del == null ? null : del.getSelectedProtocol(socket);
    }

    @Override // socket.platform.SocketAdapter
    public void configureTls(SSLSocket socket, String hostname, List<? extends Protocol> protocols) {
        Intrinsics.checkNotNullParameter(protocols, "protocols");
        SocketAdapter del = getDelegate(socket);
        if (del != null) {
            del.configureTls(socket, hostname, protocols);
        }
    }

    @Override // socket.platform.SocketAdapter
    public boolean isSupported() {
        return true;
    }

    // Creates the delegate on first use, once the factory accepts the socket.
    public final synchronized SocketAdapter getDelegate(SSLSocket socket) {
        // Once set, the delegate is kept for every later socket, including ones the factory would
        // not match.
        if (this.delegate == null && this.factory.matches(socket)) {
            this.delegate = this.factory.create(socket);
        }
        return this.delegate;
    }

    public interface SocketAdapterFactory {
        SocketAdapter create(SSLSocket socket);

        boolean matches(SSLSocket socket);
    }
}
