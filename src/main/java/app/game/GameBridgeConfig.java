/*
 * Holds a ServiceImpl and an EventLogger in final fields that the constructor sets once and
 * nothing reassigns.
 */
package app.game;

import ads.crypto.ServiceImpl;

import analytics.EventLogger;

public final class GameBridgeConfig {
    public final ServiceImpl gameStore;
    public final EventLogger analytics;

    public GameBridgeConfig(ServiceImpl serviceImpl, EventLogger analyticsWrapper) {
        this.gameStore = serviceImpl;
        this.analytics = analyticsWrapper;
    }
}
