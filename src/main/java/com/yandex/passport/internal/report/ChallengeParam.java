/*
 * Carries a bouncer challenge state as a report param named "challenge_state" and flags it as
 * sensitive. The int is turned into decimal text once, at construction: 2 becomes "2".
 */
package com.yandex.passport.internal.report;

/**
 * The bouncer's challenge state, reported with each rendered state.
 */
public final class ChallengeParam implements ReportParam {
    public final String value;

    public ChallengeParam(int challengeState) {
        this.value = String.valueOf(challengeState);
    }

    @Override
    public final boolean isSensitive() {
        return true;
    }

    @Override
    public final String getName() {
        return "challenge_state";
    }

    @Override
    public final String getValue() {
        return this.value;
    }
}
