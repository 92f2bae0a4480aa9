// Stand-in for Google DataTransport's PriorityMapping under the name the code calls: hands on to the served transport-runtime.
package codec;

import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.util.PriorityMapping;

public final class PriorityCodes {
    public static Priority fromCode(int code) {
        return PriorityMapping.valueOf(code);
    }

    public static int toValue(Priority priority) {
        return PriorityMapping.toInt(priority);
    }
}
