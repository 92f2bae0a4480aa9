// Stand-in for the AppMetrica SDK's ModuleEventHandlerFactory (not served by any registry): the modules in the tree
// provide none, so it has no members.
package io.appmetrica.analytics.modulesapi.internal.event;

public interface ModuleEventHandlerFactory {
}
