/*
 * Dispatches events to triggers registered for their exact runtime class. subscribe appends each
 * trigger to a per-class list, creating the list on first use and keeping duplicates. post looks
 * the list up with getClass(), so it never reaches triggers registered under a supertype.
 */
package app.events;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import m9.r_2;

import z9.k_2;

public final class EventBus {
    public final LinkedHashMap handlers = new LinkedHashMap();

    public interface Event {
    }

    public final void post(EventBus.Event event) {
        List list = (List) this.handlers.get(event.getClass());
        // Events with no subscribers are dropped without error.
        if (list != null) {
            Iterator it = r_2.V0(list).iterator();
            // Stops at the first trigger that reports the event as handled.
            while (it.hasNext() && !((EventTrigger) it.next()).fire(event)) {
            }
        }
    }

    public final void subscribe(Class<? extends EventBus.Event> cls, EventTrigger eventTrigger) {
        k_2.h(eventTrigger, "trigger");
        List list = (List) this.handlers.get(cls);
        if (list == null) {
            list = new ArrayList();
            this.handlers.put(cls, list);
        }
        list.add(eventTrigger);
    }
}
