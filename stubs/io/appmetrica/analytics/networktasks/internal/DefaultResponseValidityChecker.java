// Stand-in for the AppMetrica SDK's DefaultResponseValidityChecker (analytics-network-tasks 7.2.1 and 7.6.0 are served, with another API: their NetworkTask takes other arguments): a part the location module's network task is built with; the code only passes it on.
package io.appmetrica.analytics.networktasks.internal;

public final class DefaultResponseValidityChecker {
}
