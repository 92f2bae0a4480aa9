/*
 * A zero-argument function that reads the current handshake of a RealConnection and returns its
 * peer certificates as a new ArrayList, each one cast to X509Certificate.
 */
package app.connection;

import kotlin.jvm.functions.Function0;

import okhttp3.Handshake;
import okhttp3.internal.connection.RealConnection;

import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PeerCertificates extends Lambda implements Function0 {
    public final RealConnection connection;

    @Override
    public final Object invoke() {
        Handshake handshake = connection.handshake();
        // Throws NullPointerException when the connection has no handshake yet.
        Intrinsics.checkNotNull(handshake);
        Iterable iterable = handshake.peerCertificates();
        // collectionSizeOrDefault presizes the list to the iterable's size when it is a
        // Collection, and to 10 otherwise.
        ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (Certificate certificate : (Iterable<Certificate>) iterable) {
            // A certificate that is not X.509 makes this cast throw ClassCastException.
            X509Certificate x509Certificate = (X509Certificate) certificate;
            list.add(x509Certificate);
        }
        return list;
    }

    public PeerCertificates(RealConnection connection) {
        super(0);
        this.connection = connection;
    }
}
