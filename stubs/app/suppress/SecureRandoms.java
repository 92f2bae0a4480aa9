// Stand-in for kotlin-stdlib's PlatformImplementationsKt as the copied Kotlin runtime classes reach it: INSTANCE holds the platform implementations (Suppressor), create() gives their default random.
package app.suppress;

import app.random.RandomSource;

public final class SecureRandoms {
    public static final SecureRandoms INSTANCE = new SecureRandoms();

    public final Suppressor implementations = new Suppressor();

    public RandomSource create() {
        return implementations.createReporter();
    }
}
