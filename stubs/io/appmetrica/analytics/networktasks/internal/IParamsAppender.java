// Stand-in for the AppMetrica SDK's IParamsAppender (analytics-network-tasks 7.2.1 and 7.6.0 are served, with another API: their NetworkTask takes other arguments): adds a request's query parameters; the code only passes it on.
package io.appmetrica.analytics.networktasks.internal;

public interface IParamsAppender<T> {
}
