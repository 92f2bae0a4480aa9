// Stand-in for ironSource's IronSourceThreadManager (not served by any registry): the shared instance.
package com.ironsource.environment.thread;

public final class IronSourceThreadManager {
    public static final IronSourceThreadManager INSTANCE = new IronSourceThreadManager();

    private IronSourceThreadManager() {
    }
}
