/*
 * Marker interface: a Startable with no members of its own.
 */
package app.rateus;

import app.events.Startable;

public interface RateUsSettings extends Startable {}
