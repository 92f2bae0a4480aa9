package socket.platform;

import http.DeviceCodeMethod;

import java.util.List;

import javax.net.ssl.SSLSocket;

/**
 * Per-socket TLS hooks; callers should check matches() before configuring a socket.
 */
public interface SocketAdapter {
    void configureTls(SSLSocket socket, String hostname, List<? extends DeviceCodeMethod> protocols);

    String getSelectedProtocol(SSLSocket socket);

    boolean isSupported();

    boolean matches(SSLSocket socket);
}
