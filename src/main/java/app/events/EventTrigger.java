package app.events;

import app.dispatch.CommonUtils;

import app.filecache.GravityMapper;

import z9.k_2;

/**
 * Base for bus handlers; triggers compare by the value GravityMapper.zeroBased gives for their priority,
 * not by the raw number.
 */
public abstract class EventTrigger implements Comparable {
    public final int priority;

    public EventTrigger(int priority) {
        CommonUtils.checkNotNull(priority, "priority");
        this.priority = priority;
    }

    @Override
    public final int compareTo(Object obj) {
        EventTrigger that = (EventTrigger) obj;
        k_2.h(that, "other");
        return k_2.j(GravityMapper.zeroBased(this.priority), GravityMapper.zeroBased(that.priority));
    }

    /**
     * Returns true when the event is handled, which stops delivery to later triggers.
     */
    public abstract boolean fire(EventBus.Event event);
}
