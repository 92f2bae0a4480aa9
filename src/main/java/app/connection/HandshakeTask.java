/*
 * A zero-argument Kotlin function that, when invoked, takes the connection from connectionHolder
 * and calls its clean method with the peer certificates of the stored Handshake and the host of
 * the address URL, returning whatever clean gives back; any exception, checked or not, leaves
 * unchanged through rethrow.
 */
package app.connection;

import kotlin.jvm.functions.Function0;

import okhttp3.Address;
import http.ConnectionHolder;
import okhttp3.Handshake;

import tls.Connection;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HandshakeTask extends Lambda implements Function0 {
    public final ConnectionHolder connectionHolder;
    public final Handshake route;
    public final Address address;

    @Override
    public final Object invoke() {
        try {
            Connection connection = this.connectionHolder.connection;
            // Throws NullPointerException when the holder has no connection yet, so invoke must
            // run only after the connection is set.
            Intrinsics.checkNotNull(connection);
            return connection.clean(route.peerCertificates(), address.url.host);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public HandshakeTask(ConnectionHolder connectionHolder, Handshake route, Address address) {
        super(0);
        this.connectionHolder = connectionHolder;
        this.route = route;
        this.address = address;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets the compiler treat the throw as type T, so checked exceptions
        // escape without a throws clause; the RuntimeException return type is never reached and
        // only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
