/*
 * Runnable that, when run, reads field b of the wrapped NetworkStateReceiver and, if it is
 * non-null, calls its method a with the receiver's field c.
 */
package network;

import com.ironsource.environment.NetworkStateReceiver;
import com.ironsource.s9_2;

public final class NetworkStateNotifier implements Runnable {
    @Override
    public void run() {
        // b and c are read at run time, not at construction, so values assigned to the receiver
        // after this object is created are still used.
        final NetworkStateReceiver stateReceiver = receiver;
        final s9_2 networkStateReceiverListener = stateReceiver.b;
        if (networkStateReceiverListener != null) {
            networkStateReceiverListener.a(stateReceiver.c);
        }
    }

    public NetworkStateNotifier(NetworkStateReceiver receiver) {
        this.receiver = receiver;
    }

    public final NetworkStateReceiver receiver;
}
