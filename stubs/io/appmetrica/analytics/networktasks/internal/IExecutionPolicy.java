// Stand-in for the AppMetrica SDK's IExecutionPolicy (analytics-network-tasks 7.2.1 and 7.6.0 are served, with another API: their NetworkTask takes other arguments): decides whether network tasks may run now; the code only passes it on.
package io.appmetrica.analytics.networktasks.internal;

public interface IExecutionPolicy {
}
