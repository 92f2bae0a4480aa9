/*
 * Turns one prefix into "agl_" followed by its Pattern.quote form, so regex metacharacters in the
 * prefix match literally. For example, "a.b" becomes agl_\Qa.b\E.
 */
package app.experiments;

import java.util.Arrays;
import java.util.regex.Pattern;

public final class PrefixQuoter extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public static final PrefixQuoter INSTANCE = new PrefixQuoter();

    public PrefixQuoter() {
        super(1);
    }

    public final Object invoke(Object prefixObject) {
        String prefix = (String) prefixObject;
        z9.k_2.h(prefix, "it");
        String format = "agl_%s";
        Object[] args = new Object[1];
        // Without quoting, a "." in a prefix would match any character in ExperimentsPattern.
        String pattern = Pattern.quote(prefix);
        z9.k_2.g(pattern, "quote(literal)");
        args[0] = pattern;
        return String.format(format, Arrays.copyOf(args, args.length));
    }
}
