/*
 * Holds the two destinations for each goal event: an EventLogger as sink and a LocalStore as
 * logger.
 */
package app.bridge2;

import analytics.EventLogger;

import storage.LocalStore;

public final class GoalReachedReporter {
   public final EventLogger sink;
   public final LocalStore logger;

   public GoalReachedReporter(EventLogger sink, LocalStore logger) {
      this.sink = sink;
      this.logger = logger;
   }
}
