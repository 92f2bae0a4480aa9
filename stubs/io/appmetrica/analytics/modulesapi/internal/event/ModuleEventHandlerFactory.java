// Stand-in for the AppMetrica SDK's ModuleEventHandlerFactory (not in AppMetrica 7.6.0, the newest served): the modules in the tree
// provide none, so it has no members.
package io.appmetrica.analytics.modulesapi.internal.event;

public interface ModuleEventHandlerFactory {
}
