// Stand-in for Google DataTransport's TransportContext under its obfuscated name (the event store's copy): backend name, extras and priority of a group of events.
package d2;

public final class q_2 {
    public final String a;
    public final byte[] b;
    public final a2.d_2 c;

    public q_2(String backendName, byte[] extras, a2.d_2 priority) {
        this.a = backendName;
        this.b = extras;
        this.c = priority;
    }

    /** The priority. */
    public a2.d_2 d() {
        return c;
    }

    /** The same context with another priority. */
    public q_2 e(a2.d_2 priority) {
        return new q_2(a, b, priority);
    }
}
