// Stand-in for OkHttp's AndroidSocketAdapter under the name the copied socket adapters use: it is the real class, answering the method names of this package's SocketAdapter.
package socket.platform;

import java.util.List;

import javax.net.ssl.SSLSocket;

import okhttp3.Protocol;

public class StandardSocketAdapter extends okhttp3.internal.platform.android.AndroidSocketAdapter implements SocketAdapter {

    public StandardSocketAdapter(Class<? super SSLSocket> sslSocketClass) {
        super(sslSocketClass);
    }

    @Override
    public boolean matches(SSLSocket socket) {
        return matchesSocket(socket);
    }

    @Override
    public void configureTls(SSLSocket socket, String hostname, List<? extends Protocol> protocols) {
        configureTlsExtensions(socket, hostname, protocols);
    }
}
