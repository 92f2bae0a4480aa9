// Stand-in for the AppMetrica SDK's LocationExtension (not in AppMetrica 7.6.0, the newest served): the modules in the tree provide none, so it
// has no members.
package io.appmetrica.analytics.modulesapi.internal;

public interface LocationExtension {
}
