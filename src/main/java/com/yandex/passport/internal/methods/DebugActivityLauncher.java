package com.yandex.passport.internal.methods;

/**
 * Primitive param with type code 0 under "is-auto-login-disabled".
 */
public final class DebugActivityLauncher extends PrimitiveParam {
    public static final DebugActivityLauncher INSTANCE = new DebugActivityLauncher();

    public DebugActivityLauncher() {
        super("is-auto-login-disabled", 0);
    }
}
