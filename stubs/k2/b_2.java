// Stand-in for Google DataTransport's AutoValue_PersistedEvent under its obfuscated name (the event store's copy).
package k2;

public final class b_2 extends j_2 {
    private final long id;
    private final d2.q_2 context;
    private final d2.m_2 event;

    public b_2(long id, d2.q_2 context, d2.m_2 event) {
        if (context == null || event == null) {
            throw new NullPointerException("Null transportContext or event");
        }
        this.id = id;
        this.context = context;
        this.event = event;
    }

    @Override
    public d2.m_2 a() {
        return event;
    }

    @Override
    public long b() {
        return id;
    }

    @Override
    public d2.q_2 c() {
        return context;
    }
}
