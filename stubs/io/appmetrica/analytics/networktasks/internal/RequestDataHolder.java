// Stand-in for the AppMetrica SDK's RequestDataHolder (the maker's SDK, not taken from a registry): a part the location module's network task is built with; the code only passes it on.
package io.appmetrica.analytics.networktasks.internal;

public final class RequestDataHolder {
}
