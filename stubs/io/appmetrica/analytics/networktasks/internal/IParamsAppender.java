// Stand-in for the AppMetrica SDK's IParamsAppender (not served by any registry): adds a request's query parameters; the code only passes it on.
package io.appmetrica.analytics.networktasks.internal;

public interface IParamsAppender<T> {
}
