/*
 * Builds the GetAccountUpgradeStatusMethod request from a public uid provider and an upgrade check
 * mode. Params is the value object carrying both inputs, and buildResult turns its UidProvider
 * into an internal Uid before creating the method.
 */
package com.yandex.passport.internal.methods.requester;

import com.yandex.passport.api.NeedState;
import com.yandex.passport.api.UidProvider;
import com.yandex.passport.internal.entities.Uid;
import com.yandex.passport.internal.methods.PassportMethod;
import com.yandex.passport.internal.upgrader.UpgradeCheckMode;

import kotlin.jvm.internal.Intrinsics;

public final class PassportUidRequester extends AuthorizationUrlPropertiesMethod<PassportUidRequester.Params, NeedState, PassportMethod.GetAccountUpgradeStatusMethod> {

    public static final class Params {
        public final UidProvider passportUid;
        public final UpgradeCheckMode requestType;

        public Params(UidProvider uidProvider, UpgradeCheckMode upgradeCheckMode) {
            Intrinsics.checkNotNullParameter(uidProvider, "passportUid");
            Intrinsics.checkNotNullParameter(upgradeCheckMode, "requestType");
            this.passportUid = uidProvider;
            this.requestType = upgradeCheckMode;
        }

        @Override
        public final String toString() {
            StringBuilder l10 = androidx.activity.e_2.l("Params(passportUid=");
            l10.append(this.passportUid);
            l10.append(", requestType=");
            l10.append(this.requestType);
            l10.append(')');
            return l10.toString();
        }

        @Override
        public final int hashCode() {
            // The hash is uidHash * 31 + modeHash, so hashes 2 and 5 give 67. Params that are
            // equal under equals below always get the same hash.
            return this.requestType.hashCode() + (this.passportUid.hashCode() * 31);
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Params)) {
                return false;
            }
            Params params = (Params) obj;
            // The uid provider is compared with equals through areEqual, which accepts nulls,
            // while the mode is compared by reference.
            if (!Intrinsics.areEqual(this.passportUid, params.passportUid) || this.requestType != params.requestType) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final Object buildResult(Object obj) {
        Params params = (Params) obj;
        // Uid.Companion.from turns the caller's provider into the internal Uid the method carries;
        // the mode passes through unchanged.
        return new PassportMethod.GetAccountUpgradeStatusMethod(Uid.Companion.from(params.passportUid), params.requestType);
    }

    public PassportUidRequester(MethodRequestDispatcher dispatcher) {
        super(dispatcher);
    }
}
