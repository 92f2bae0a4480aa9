// Stand-in for Firebase's default app as the shrunk code reaches it (not served by any registry): the FirebaseApp set
// up by FirebaseApp.initializeApp, with its application context.
package core;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.firebase.FirebaseApp;

public final class DefaultApp {
    @NonNull
    public final Context applicationContext;
    private final FirebaseApp app;

    private DefaultApp(FirebaseApp app) {
        this.app = app;
        this.applicationContext = app.getApplicationContext();
    }

    /** Throws IllegalStateException when Firebase was not initialized. */
    @NonNull
    public static DefaultApp getDefault() {
        return new DefaultApp(FirebaseApp.getInstance());
    }

    /** The stand-in's app is never deleted, so it is always usable. */
    public void ensureInitialized() {
    }
}
