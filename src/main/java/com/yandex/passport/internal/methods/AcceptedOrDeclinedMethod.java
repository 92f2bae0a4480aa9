/*
 * Singleton primitive param stored under "accepted-or-declined" with type code 0, the same code
 * NeedDisplayNameVariantsMethod uses.
 */
package com.yandex.passport.internal.methods;

public final class AcceptedOrDeclinedMethod extends PrimitiveParam {
    public static final AcceptedOrDeclinedMethod INSTANCE = new AcceptedOrDeclinedMethod();

    public AcceptedOrDeclinedMethod() {
        super("accepted-or-declined", 0);
    }
}
