// Stand-in for ironSource's NetworkStateReceiver (the ironSource SDK is not served by any registry): the listener and the last state.
package com.ironsource.environment;

import com.ironsource.s9_2;

public class NetworkStateReceiver {
    public s9_2 b;
    public boolean c;
}
