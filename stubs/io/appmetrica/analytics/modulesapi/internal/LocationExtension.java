// Stand-in for the AppMetrica SDK's LocationExtension (not served by any registry): the modules in the tree provide none, so it
// has no members.
package io.appmetrica.analytics.modulesapi.internal;

public interface LocationExtension {
}
