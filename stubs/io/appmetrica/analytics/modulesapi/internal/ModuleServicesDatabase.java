// Stand-in for the AppMetrica SDK's ModuleServicesDatabase (the maker's SDK, not taken from a registry): the modules in the tree provide none, so it
// has no members.
package io.appmetrica.analytics.modulesapi.internal;

public interface ModuleServicesDatabase {
}
