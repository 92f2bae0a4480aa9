/*
 * Names the screens that analytics events come from; toString returns the lowercase snake-case
 * value used in event attributes.
 */
package game.web;

public enum GameScreen {
    CATALOG_INTENT("catalog_intent"),
    CATALOG("catalog"),
    GAME_INTENT("game_intent"),
    GAME("game");

    public final String value;

    private GameScreen(String value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        return this.value;
    }
}
