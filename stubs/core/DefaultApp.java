// R8's renamed view of firebase-common's FirebaseApp (served) as the shrunk code reaches it: the default app and the
// application context it keeps in a private field.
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

    /** FirebaseApp's private deletion check, which its getApplicationContext runs first. */
    public void ensureInitialized() {
        app.getApplicationContext();
    }
}
