/*
 * Logs out an account: perform casts the method to LogoutMethod, takes its uid and runs a
 * LogoutBlock through runBlockingCatchingFlat, passing this performer so the block can use the two
 * use cases stored in its fields.
 */
package com.yandex.passport.internal.methods.performer;

import com.yandex.passport.common.util.BlockingUtilKt;
import com.yandex.passport.internal.methods.PassportMethod;
import com.yandex.passport.internal.usecase.LogoutAccountUseCase;
import com.yandex.passport.internal.usecase.GetChallengeUseCase;
import kotlin.jvm.internal.Intrinsics;

public final class ChallengeLogoutPerformer implements Performer {
    public final GetChallengeUseCase challengeUseCase;
    public final LogoutAccountUseCase logoutUseCase;

    public ChallengeLogoutPerformer(GetChallengeUseCase getChallengeUseCase, LogoutAccountUseCase logoutAccountUseCase) {
        // The names checked here are the field names, so a null argument is reported under
        // challengeUseCase or logoutUseCase rather than under the parameter name.
        Intrinsics.checkNotNullParameter(getChallengeUseCase, "challengeUseCase");
        Intrinsics.checkNotNullParameter(logoutAccountUseCase, "logoutUseCase");
        this.challengeUseCase = getChallengeUseCase;
        this.logoutUseCase = logoutAccountUseCase;
    }

    @Override // com.yandex.passport.internal.methods.performer.Performer
    public final Object perform(PassportMethod passportMethod) {
        PassportMethod.LogoutMethod challengeLogoutMethod = (PassportMethod.LogoutMethod) passportMethod;
        Intrinsics.checkNotNullParameter(challengeLogoutMethod, "method");
        return BlockingUtilKt.runBlockingCatchingFlat(new LogoutBlock(this, challengeLogoutMethod.uidArg.value, null));
    }
}
