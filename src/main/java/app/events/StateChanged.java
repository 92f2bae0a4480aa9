/*
 * Event describing a transition between two game states, holding from and to exactly as given.
 * GameState has two variants: a shared Idle instance and Game, which carries a game id. Game
 * compares by that id alone, so two Game objects with equal ids are equal and hash alike.
 */
package app.events;

import z9.k_2;

public final class StateChanged implements EventBus.Event {

    public final GameState from;

    public final GameState to;

    public StateChanged(GameState from, GameState to) {
        this.from = from;
        this.to = to;
    }

    public static abstract class GameState {

        public static final class Idle extends GameState {

            /**
             * Idle does not override equals, so only the same object compares equal; use INSTANCE
             * rather than new instances.
             */
            public static final Idle INSTANCE = new Idle();
        }

        public static final class Game extends GameState {
            public final String gameId;

            public Game(String gameId) {
                this.gameId = gameId;
            }

            @Override
            public final String toString() {
                return androidx.appcompat.widget.e_2.i(androidx.activity.e_2.l("Game(gameId="), gameId, ')');
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof StateChanged.GameState.Game)) {
                    return false;
                }
                StateChanged.GameState.Game that = (StateChanged.GameState.Game) obj;
                if (!k_2.c(this.gameId, that.gameId)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                String gameId = this.gameId;
                // A null id hashes to 0, so hashCode never throws.
                return gameId == null ? 0 : gameId.hashCode();
            }
        }
    }
}
