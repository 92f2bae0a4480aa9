// Stand-in for the AppMetrica location module's config request (the maker's SDK, not taken from a registry): identifiers and identity
// the final config is built from.
package io.appmetrica.analytics.locationinternal.impl;

import io.appmetrica.analytics.coreapi.internal.identifiers.Identifiers;

public final class IdentifiersRequest {

    public IdentifiersRequest(Identifiers identifiers, ScreenResult identity) {
    }
}
