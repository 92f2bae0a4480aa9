// R8's renamed firebase-components Event (served): a typed payload.
package events;

public class Event extends com.google.firebase.events.Event<Object> {
    public Event(Class<Object> type, Object payload) {
        super(type, payload);
    }
}
