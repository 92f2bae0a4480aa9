// Stand-in for the AppMetrica SDK's IExecutionPolicy (the maker's SDK, not taken from a registry): decides whether network tasks may run now; the code only passes it on.
package io.appmetrica.analytics.networktasks.internal;

public interface IExecutionPolicy {
}
