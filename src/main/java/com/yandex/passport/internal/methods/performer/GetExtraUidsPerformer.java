/*
 * Looks up the extra uids stored for the current application, keyed by the title from the Labels
 * provider. Nothing in the method argument is used. Any Throwable, including one caused by a null
 * title, is passed to xe.b_2.t0, and that value is returned instead of being thrown.
 */
package com.yandex.passport.internal.methods.performer;

import com.yandex.passport.common.common.Labels;
import com.yandex.passport.internal.database.ExtraUidsStore;
import com.yandex.passport.internal.methods.PassportMethod;

import kotlin.jvm.internal.Intrinsics;

public final class GetExtraUidsPerformer implements Performer {

    public final Labels applicationDetailsProvider;

    public final ExtraUidsStore extraUidsForPushSubscriptionDao;

    public GetExtraUidsPerformer(Labels applicationDetailsProvider, ExtraUidsStore extraUidsForPushSubscriptionDao) {
        this.applicationDetailsProvider = applicationDetailsProvider;
        this.extraUidsForPushSubscriptionDao = extraUidsForPushSubscriptionDao;
    }

    @Override
    public Object perform(final PassportMethod method) {
        Object createFailure;
        try {

            ExtraUidsStore extraUidsForPushSubscriptionDao = this.extraUidsForPushSubscriptionDao;
            String applicationTitle = applicationDetailsProvider.getTitle();
            // A null title fails here under the name appId and drops into the catch below.
            Intrinsics.checkNotNullParameter(applicationTitle, "appId");
            // queryUids takes an array of keys, and here that array holds only the one title.
            return extraUidsForPushSubscriptionDao.queryUids(new String[]{applicationTitle});
        } catch (Throwable e) {
            createFailure = xe.b_2.t0(e);
        }
        return createFailure;

    }
}
