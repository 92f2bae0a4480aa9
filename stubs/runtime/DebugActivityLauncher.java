// Stand-in for Google DataTransport's AutoValue_TransportContext (not public in the served transport-runtime): the concrete context builder.
package runtime;

import com.google.android.datatransport.Priority;

public final class DebugActivityLauncher {
    public static final class Builder extends RequestContext.Builder {
        public String name;
        public byte[] extras;
        public Priority priority;

        @Override
        public RequestContext.Builder setName(String name) {
            if (name == null) {
                throw new NullPointerException("Null backendName");
            }
            this.name = name;
            return this;
        }

        @Override
        public RequestContext build() {
            if (name == null || priority == null) {
                throw new IllegalStateException("Missing required properties: " + (name == null ? "backendName " : "") + (priority == null ? "priority" : ""));
            }
            return new RequestContext(name, extras, priority);
        }
    }
}
