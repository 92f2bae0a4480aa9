// Stand-in for Firebase's FirebaseApp (not served by any registry): initializeApp returns the one default app object.
package com.google.firebase;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FirebaseApp {
    private static final Object LOCK = new Object();
    @Nullable
    private static FirebaseApp defaultApp;

    @NonNull
    private final Context applicationContext;

    private FirebaseApp(@NonNull Context applicationContext) {
        this.applicationContext = applicationContext;
    }

    @Nullable
    public static FirebaseApp initializeApp(@NonNull Context context) {
        synchronized (LOCK) {
            if (defaultApp == null) {
                Context applicationContext = context.getApplicationContext();
                defaultApp = new FirebaseApp(applicationContext != null ? applicationContext : context);
                Log.i("FirebaseApp", "default app initialized for " + context.getPackageName());
            }
            return defaultApp;
        }
    }

    /** The default app; initializeApp must have run. */
    @NonNull
    public static FirebaseApp getInstance() {
        synchronized (LOCK) {
            if (defaultApp == null) {
                throw new IllegalStateException("Default FirebaseApp is not initialized in this process.");
            }
            return defaultApp;
        }
    }

    @NonNull
    public Context getApplicationContext() {
        return applicationContext;
    }
}
