// Stand-in for Google DataTransport's PersistedEvent under its obfuscated name (the event store's copy): a stored event with its row id and context.
package k2;

public abstract class j_2 {
    /** The event. */
    public abstract d2.m_2 a();

    /** The row id. */
    public abstract long b();

    /** The context the event belongs to. */
    public abstract d2.q_2 c();
}
