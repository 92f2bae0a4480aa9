// Stand-in for Firebase's events Event (not served by any registry): a typed payload.
package events;

public class Event {
    public final Class<?> type;
    public final Object payload;

    public Event(Class<?> type, Object payload) {
        this.type = type;
        this.payload = payload;
    }
}
