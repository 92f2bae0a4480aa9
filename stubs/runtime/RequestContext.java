// Stand-in for Google DataTransport's TransportContext (its builder's fields are private in the served transport-runtime): a backend name, a priority and optional extras.
package runtime;

import com.google.android.datatransport.Priority;

public class RequestContext {

    RequestContext(String name, byte[] extras, Priority priority) {
    }

    public static Builder builder() {
        DebugActivityLauncher.Builder builder = new DebugActivityLauncher.Builder();
        builder.priority = Priority.DEFAULT;
        return builder;
    }

    public abstract static class Builder {
        public abstract Builder setName(String name);

        public abstract RequestContext build();
    }
}
