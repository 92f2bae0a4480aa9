/*
 * Compiles one Regex from the supported prefixes. Each prefix is first turned by PrefixQuoter into
 * "agl_" plus its quoted form.
 */
package app.experiments;

import java.util.Arrays;
import java.util.List;

public final class ExperimentsPattern {

    public final kotlin.text.Regex pattern;

    public ExperimentsPattern(List<String> experimentsPrefixes) {
        super();
        String prefixes = m9.r_2.G0(experimentsPrefixes, "|", null, null, PrefixQuoter.INSTANCE, 30);

        // %s takes the prefixes text, so the pattern accepts "agl" or that alternative, then a
        // literal dot, then any rest.
        String format = "(agl|%s)\\..*";

        Object[] args = new Object[]{prefixes};

        pattern = new kotlin.text.Regex(String.format(format, Arrays.copyOf(args, args.length)));
    }

}
