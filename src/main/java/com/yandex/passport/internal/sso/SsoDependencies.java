/*
 * Holds the three single-sign-on collaborators (a resolver, an announcer and a sync helper) as one
 * object; the constructor rejects a null for any of them, so all three fields are always set.
 */
package com.yandex.passport.internal.sso;

import kotlin.jvm.internal.Intrinsics;

public final class SsoDependencies {
    public final SsoAccountProvider ssoResolver;
    public final com.yandex.passport.internal.sso.announcing.SsoAnnouncer ssoAnnouncer;
    public final com.yandex.passport.internal.sso.announcing.SsoAccountsSyncHelper ssoAccountsSyncHelper;

    public SsoDependencies(SsoAccountProvider ssoResolver,
                           com.yandex.passport.internal.sso.announcing.SsoAnnouncer ssoAnnouncer,
                           com.yandex.passport.internal.sso.announcing.SsoAccountsSyncHelper ssoAccountsSyncHelper) {
        // Each parameter is checked before any field is assigned.
        Intrinsics.checkNotNullParameter(ssoResolver, "ssoResolver");
        Intrinsics.checkNotNullParameter(ssoAnnouncer, "ssoAnnouncer");
        Intrinsics.checkNotNullParameter(ssoAccountsSyncHelper, "ssoAccountsSyncHelper");
        this.ssoResolver = ssoResolver;
        this.ssoAnnouncer = ssoAnnouncer;
        this.ssoAccountsSyncHelper = ssoAccountsSyncHelper;
    }
}
