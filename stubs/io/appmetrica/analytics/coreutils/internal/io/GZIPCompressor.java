// Stand-in for the AppMetrica SDK's GZIPCompressor (the maker's SDK, not taken from a registry): the request-body compressor the
// location module's network task is built with; the code only passes it on.
package io.appmetrica.analytics.coreutils.internal.io;

public final class GZIPCompressor {
}
