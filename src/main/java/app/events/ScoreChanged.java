/*
 * Immutable event carrying a single score value for bus subscribers.
 */
package app.events;

public final class ScoreChanged implements EventBus.Event {
    public final int score;

    public ScoreChanged(int score) {
        this.score = score;
    }
}
