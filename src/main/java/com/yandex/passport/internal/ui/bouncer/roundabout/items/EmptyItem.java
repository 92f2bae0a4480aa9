/*
 * Stateless placeholder item shared via INSTANCE; compared by object identity.
 */
package com.yandex.passport.internal.ui.bouncer.roundabout.items;

public final class EmptyItem {
    public static final EmptyItem INSTANCE = new EmptyItem();
}
