// Stand-in for Google DataTransport's SynchronizationGuard under its obfuscated name (the event store's copy): the type of a piece of work run under the store's lock.
package l2;

public interface b_2 {
    /** Work done while the guard is held. */
    interface a_2 {
        Object execute();
    }
}
