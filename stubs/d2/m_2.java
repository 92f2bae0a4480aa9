// Stand-in for Google DataTransport's EventInternal under its obfuscated name (the event store's copy): one stored event with its metadata.
package d2;

import java.util.HashMap;
import java.util.Map;

public final class m_2 {
    public final String transportName;
    public final Integer code;
    public final a2.b_2 encoding;
    public final byte[] payload;
    public final long eventMillis;
    public final long uptimeMillis;
    public final Map<String, String> metadata;

    m_2(a_2 builder) {
        this.transportName = builder.transportName;
        this.code = builder.code;
        this.encoding = builder.encoding;
        this.payload = builder.payload;
        this.eventMillis = builder.eventMillis;
        this.uptimeMillis = builder.uptimeMillis;
        this.metadata = new HashMap<>(builder.metadata);
    }

    /** A builder holding this event's values. */
    public a_2 j() {
        a_2 builder = new a_2();
        builder.transportName = transportName;
        builder.code = code;
        builder.encoding = encoding;
        builder.payload = payload;
        builder.eventMillis = eventMillis;
        builder.uptimeMillis = uptimeMillis;
        builder.metadata.putAll(metadata);
        return builder;
    }

    public static final class a_2 {
        public String transportName;
        public Integer code;
        public a2.b_2 encoding;
        public byte[] payload;
        public long eventMillis;
        public long uptimeMillis;
        final Map<String, String> metadata = new HashMap<>();

        /** Adds one metadata entry. */
        public a_2 b(String name, String value) {
            metadata.put(name, value);
            return this;
        }

        /** Builds the event; the transport name and payload are required. */
        public m_2 c() {
            if (transportName == null || encoding == null || payload == null) {
                throw new IllegalStateException("Missing required properties: transportName, encoding or payload");
            }
            return new m_2(this);
        }
    }
}
