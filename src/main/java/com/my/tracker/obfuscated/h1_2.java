// The app's own full-screen bridge step (branch 11, FullScreenBridge.onSensitiveDataShown), in the runnable class R8 merged it into under a myTracker package name.
package com.my.tracker.obfuscated;

import android.view.WindowManager;

import app.bridge.FullScreenBridge;

public final class h1_2 implements Runnable {
    public final int a;
    public final Object b;

    public h1_2(Object owner, int kind) {
        this.a = kind;
        this.b = owner;
    }

    @Override
    public final void run() {
        // Only kind 11 is handled; any other kind fails at run time with the kind in the message.
        if (a != 11) {
            throw new IllegalStateException("h1_2 has no branch " + a);
        }
        // FullScreenBridge.onSensitiveDataShown: the game shows sensitive data, so the screen is
        // kept out of screenshots and recordings until the game reports it hidden again.
        FullScreenBridge bridge = (FullScreenBridge) b;
        // Adding FLAG_SECURE when it is already set has no further effect, so repeated reports
        // change nothing.
        bridge.activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
    }
}
