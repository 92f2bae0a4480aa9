// Stand-in for the AppMetrica SDK's JsonParser (the maker's SDK, not taken from a registry): a Parser of JSON objects.
package io.appmetrica.analytics.coreapi.internal.data;

import org.json.JSONObject;

public interface JsonParser<OUT> extends Parser<JSONObject, OUT> {

    /** The interface's default body, as Kotlin compiles it for Java implementors. */
    final class DefaultImpls {
        private DefaultImpls() {
        }

        public static <OUT> OUT parseOrNull(JsonParser<OUT> parser, JSONObject input) {
            return Parser.DefaultImpls.parseOrNull(parser, input);
        }
    }
}
