// Stand-in for the AppMetrica SDK's IParamsAppender (the maker's SDK, not taken from a registry): adds a request's query parameters; the code only passes it on.
package io.appmetrica.analytics.networktasks.internal;

public interface IParamsAppender<T> {
}
