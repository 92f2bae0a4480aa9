// Stand-in for the AppMetrica SDK's Parser (the maker's SDK, not taken from a registry): parses an input; parseOrNull gives null
// instead of throwing.
package io.appmetrica.analytics.coreapi.internal.data;

public interface Parser<IN, OUT> {
    OUT parse(IN input);

    OUT parseOrNull(IN input);

    /** The interface's default body, as Kotlin compiles it for Java implementors. */
    final class DefaultImpls {
        private DefaultImpls() {
        }

        public static <IN, OUT> OUT parseOrNull(Parser<IN, OUT> parser, IN input) {
            try {
                return parser.parse(input);
            } catch (Throwable e) {
                return null;
            }
        }
    }
}
