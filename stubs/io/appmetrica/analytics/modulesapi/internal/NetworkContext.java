// Stand-in for the AppMetrica SDK's NetworkContext (the maker's SDK, not taken from a registry): what a module's network tasks are
// built with.
package io.appmetrica.analytics.modulesapi.internal;

import androidx.annotation.NonNull;

import io.appmetrica.analytics.networktasks.internal.IExecutionPolicy;

public interface NetworkContext {
    @NonNull
    IExecutionPolicy getExecutionPolicy();

    @NonNull
    String getUserAgent();
}
