/*
 * Per-socket TLS hooks: whether an adapter applies to a socket, configuring it, and reading the
 * negotiated protocol.
 */
package socket.platform;

import okhttp3.Protocol;

import java.util.List;

import javax.net.ssl.SSLSocket;

public interface SocketAdapter {
    void configureTls(SSLSocket socket, String hostname, List<? extends Protocol> protocols);

    String getSelectedProtocol(SSLSocket socket);

    boolean isSupported();

    boolean matches(SSLSocket socket);
}
