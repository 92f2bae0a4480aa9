/*
 * Sensitive report entry that pairs a direction key with a text form of a bouncer state, both
 * computed once in the constructor.
 */
package com.yandex.passport.internal.report;

import com.yandex.passport.internal.ui.bouncer.model.BouncerState2;
import com.yandex.passport.sloth.command.SlothCommands;

public final class DirectionStateReportParam implements ReportParam {
    public final String key;
    public final String value;

    @Override
    public final String getName() {
        return this.key;
    }

    @Override
    public final String getValue() {
        return this.value;
    }

    @Override
    public final boolean isSensitive() {
        return true;
    }

    /**
     * Both strings come from ReportDescriptions: directionKey turns i into the key, and
     * stateToString renders the state.
     */
    public DirectionStateReportParam(BouncerState2 bouncerState2, int i) {
        this.key = ReportDescriptions.directionKey(i);
        this.value = ReportDescriptions.stateToString(bouncerState2);
    }
}
