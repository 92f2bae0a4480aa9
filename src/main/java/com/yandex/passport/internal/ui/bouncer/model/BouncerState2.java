/*
 * Holds one immutable snapshot of bouncer state: the current UiState, a BouncerResult, optional
 * LoginProperties and BouncerState parameters, an int challenge state and an optional phone
 * number. A new snapshot comes from the static copy, whose bitmask picks which fields carry over
 * from the old one, so changing one field means building a whole new object. The no-argument
 * constructor reaches the main one through the mask constructor, which supplies the defaults.
 * equals and hashCode cover all six fields, so snapshots with equal parts compare equal.
 */
package com.yandex.passport.internal.ui.bouncer.model;

import com.yandex.passport.internal.properties.LoginProperties;

import java.util.Objects;

import app.dispatch.CommonUtils;
import gravity.GravityMapper;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class BouncerState2 {
    public final UiState uiState;

    public final BouncerResult result;

    public final LoginProperties loginProperties;

    public final BouncerState bouncerParameters;

    public final int challengeState;

    public final String phoneNumber;

    /**
     * uiState and result must be non-null; loginProperties, bouncerParameters and phoneNumber may
     * be null, and equals, hashCode and toString all handle null for them.
     */
    public BouncerState2(UiState uiState, BouncerResult result, LoginProperties loginProperties, BouncerState bouncerParameters, int challengeState, String phoneNumber) {
        Intrinsics.checkNotNullParameter(uiState, "uiState");
        Intrinsics.checkNotNullParameter(result, "result");
        CommonUtils.checkNotNull(challengeState, "challengeState");
        this.uiState = uiState;
        this.result = result;
        this.loginProperties = loginProperties;
        this.bouncerParameters = bouncerParameters;
        this.challengeState = challengeState;
        this.phoneNumber = phoneNumber;
    }

    @Override
    public final String toString() {
        StringBuilder builder = androidx.activity.e_2.l("BouncerState(uiState=");
        builder.append(this.uiState);
        builder.append(", result=");
        builder.append(this.result);
        builder.append(", loginProperties=");
        builder.append(this.loginProperties);
        builder.append(", bouncerParameters=");
        builder.append(this.bouncerParameters);
        builder.append(", challengeState=");
        // challengeState is an int code (1-based).
        builder.append(this.challengeState);
        builder.append(", phoneNumber=");
        return androidx.appcompat.widget.e_2.i(builder, this.phoneNumber, ')');
    }

    // Builds the default state; the arguments are ignored.
    public BouncerState2(UiState uiState, BouncerResult result, LoginProperties loginProperties, BouncerState bouncerParameters, int challengeState, String phoneNumber, int mask, DefaultConstructorMarker marker) {
        this(new UiState.Loading(), BouncerResult.None.INSTANCE, null, null, 1, null);
    }

    /**
     * Passes mask 63 (binary 111111) so all six defaults apply: Loading with both flags false, no
     * result yet, challengeState 1, and every nullable field null.
     */
    public BouncerState2() {
        this(null, null, null, null, 0, null, 63, null);
    }

    // Each set bit of mask keeps the matching value of state instead of the argument.
    public static BouncerState2 copy(BouncerState2 state, UiState uiState, BouncerResult result, LoginProperties loginProperties, BouncerState bouncerParameters, int challengeState, String phoneNumber, int mask) {
        // Example: mask 62 (binary 111110) keeps every field except uiState, so copy(state, newUi,
        // null, null, null, 0, null, 62) swaps only the UI state; mask 0 takes every argument as
        // given.
        if ((mask & 1) != 0) {
            uiState = state.uiState;
        }
        if ((mask & 2) != 0) {
            result = state.result;
        }
        if ((mask & 4) != 0) {
            loginProperties = state.loginProperties;
        }
        if ((mask & 8) != 0) {
            bouncerParameters = state.bouncerParameters;
        }
        if ((mask & 16) != 0) {
            challengeState = state.challengeState;
        }
        if ((mask & 32) != 0) {
            phoneNumber = state.phoneNumber;
        }
        Objects.requireNonNull(state);
        // These checks run after the mask is applied, so a null argument is accepted whenever its
        // bit is set, because the kept value from state replaces it.
        Intrinsics.checkNotNullParameter(uiState, "uiState");
        Intrinsics.checkNotNullParameter(result, "result");
        CommonUtils.checkNotNull(challengeState, "challengeState");
        return new BouncerState2(uiState, result, loginProperties, bouncerParameters, challengeState, phoneNumber);
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof BouncerState2)) {
                return false;
            }
            BouncerState2 that = (BouncerState2) other;
            if (!Intrinsics.areEqual(this.uiState, that.uiState)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.result, that.result)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.loginProperties, that.loginProperties)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.bouncerParameters, that.bouncerParameters)) {
                return false;
            }
            // challengeState is a primitive int, so it is compared with != rather than through
            // areEqual.
            if (this.challengeState != that.challengeState) {
                return false;
            }
            if (!Intrinsics.areEqual(this.phoneNumber, that.phoneNumber)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int uiStateHash = this.uiState.hashCode() * 31;
        int resultHash = (this.result.hashCode() + uiStateHash) * 31;
        LoginProperties properties = this.loginProperties;
        // A null loginProperties adds 0 before the next multiply by 31, as do a null
        // bouncerParameters and a null phoneNumber below.
        int propertiesHash = (resultHash + (properties == null ? 0 : properties.hashCode())) * 31;
        BouncerState parameters = this.bouncerParameters;
        int parametersHash = (propertiesHash + (parameters == null ? 0 : parameters.hashCode())) * 31;
        // challengeState enters through GravityMapper.hashOf rather than being added directly;
        // that result still joins the same multiply-by-31 chain.
        int challengeHash = (GravityMapper.hashOf(this.challengeState) + parametersHash) * 31;
        String phone = this.phoneNumber;
        return challengeHash + (phone != null ? phone.hashCode() : 0);
    }
}
