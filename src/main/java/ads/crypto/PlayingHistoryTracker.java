/*
 * Contract for recording that the game with the given id was opened.
 */
package ads.crypto;

public interface PlayingHistoryTracker {
    void trackGameOpened(String gameId);
}
