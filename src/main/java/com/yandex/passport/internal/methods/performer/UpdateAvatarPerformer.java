/*
 * Runs UpdateAvatarBlock synchronously for an UpdateAvatarMethod and returns its result.
 */
package com.yandex.passport.internal.methods.performer;

import com.yandex.passport.common.util.BlockingUtilKt;
import com.yandex.passport.internal.methods.PassportMethod;
import com.yandex.passport.internal.usecase.UpdateAvatarUseCase;

public final class UpdateAvatarPerformer implements Performer {

    public final UpdateAvatarUseCase updateAvatarUseCase;

    public UpdateAvatarPerformer(UpdateAvatarUseCase updateAvatarUseCase) {
        this.updateAvatarUseCase = updateAvatarUseCase;
    }

    @Override
    public Object perform(PassportMethod method) {
        PassportMethod.UpdateAvatarMethod updateAvatar = (PassportMethod.UpdateAvatarMethod) method;
        // The block gets this performer, through which it reaches updateAvatarUseCase, and the
        // typed method.
        return BlockingUtilKt.runBlockingCatchingFlat(new UpdateAvatarBlock(this, updateAvatar, null));
    }
}
