// Stand-in for Firebase's events EventHandler (not served by any registry): receives published events.
package events;

public interface EventDispatcher {
    void handle(Event event);

    static void dispatch(EventDispatcher handler, Event event) {
        handler.handle(event);
    }
}
