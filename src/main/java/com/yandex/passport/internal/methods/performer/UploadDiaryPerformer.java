/*
 * Uploads the diary by running UploadDiaryBlock synchronously and returns its result.
 */
package com.yandex.passport.internal.methods.performer;

import com.yandex.passport.common.util.BlockingUtilKt;
import com.yandex.passport.internal.methods.PassportMethod;
import com.yandex.passport.internal.report.diary.DiaryUploadUseCase;

public final class UploadDiaryPerformer implements Performer {

    public final DiaryUploadUseCase diaryUploader;

    public UploadDiaryPerformer(DiaryUploadUseCase diaryUploader) {
        this.diaryUploader = diaryUploader;
    }

    @Override
    public Object perform(PassportMethod method) {
        PassportMethod.UploadDiaryMethod uploadDiary = (PassportMethod.UploadDiaryMethod) method;
        // Only this performer is given to the block, which reaches diaryUploader through it; the
        // method itself carries no data that is used.
        return BlockingUtilKt.runBlockingCatchingFlat(new UploadDiaryBlock(this, null));
    }
}
