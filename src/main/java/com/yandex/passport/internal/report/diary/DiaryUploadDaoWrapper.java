/*
 * Pairs a DiaryQueryDao with the coroutine dispatchers. The suspend blocks in this package reach
 * the DAO through the database field to run their queries.
 */
package com.yandex.passport.internal.report.diary;

import com.yandex.passport.common.coroutine.CoroutineDispatchers;
import com.yandex.passport.internal.database.diary.DiaryQueryDao;
import z9.Intrinsics;

public final class DiaryUploadDaoWrapper {
    public final CoroutineDispatchers dispatchers;
    public final DiaryQueryDao database;

    public DiaryUploadDaoWrapper(DiaryQueryDao diaryQueryDao, CoroutineDispatchers coroutineDispatchers) {
        Intrinsics.h(diaryQueryDao, "wrapped");
        Intrinsics.h(coroutineDispatchers, "dispatchers");
        this.database = diaryQueryDao;
        this.dispatchers = coroutineDispatchers;
    }
}
