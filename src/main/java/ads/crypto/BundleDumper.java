/*
 * Turns a Bundle into text: a local Function1 formats each key as a newline, the key, "=" and the
 * value, recursing into dump when the value is itself a Bundle, and the key set and that formatter
 * are passed to m9.r_2.G0, whose result dump returns.
 */
package ads.crypto;

import android.os.Bundle;

import java.util.Set;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BundleDumper {
    public static final String dump(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "<this>");
        Set<String> keySet = bundle.keySet();
        Intrinsics.checkNotNullExpressionValue(keySet, "keySet()");
        // Formats one entry as "\nkey=value", dumping nested bundles recursively.
        final class ElementFormatter extends Lambda implements Function1 {
            ElementFormatter() {
                super(1);
            }

            @Override
            public final Object invoke(Object key) {
                String name = (String) key;
                StringBuilder builder = new StringBuilder().append('\n').append(name).append('=');
                Object value = bundle.get(name);
                // A null value appends "null"; other non-Bundle values appear through their string
                // form.
                return builder.append(value instanceof Bundle ? BundleDumper.dump((Bundle) value) : value).toString();
            }
        }
        return m9.r_2.G0(keySet, ", ", "{", "}", new ElementFormatter(), 24);
    }
}
