// Stand-in for the AppMetrica location module's config request (not in AppMetrica 7.6.0, the newest served): identifiers and identity
// the final config is built from.
package io.appmetrica.analytics.locationinternal.impl;

import io.appmetrica.analytics.coreapi.internal.identifiers.Identifiers;

public final class IdentifiersRequest {

    public IdentifiersRequest(Identifiers identifiers, ScreenResult identity) {
    }
}
