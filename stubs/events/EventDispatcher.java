// R8's renamed firebase-components EventHandler (served), with the publisher's lambda that hands it an event.
package events;

public interface EventDispatcher extends com.google.firebase.events.EventHandler<Object> {
    static void dispatch(EventDispatcher handler, Event event) {
        handler.handle(event);
    }
}
