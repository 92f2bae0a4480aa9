// Stand-in for Firebase sessions' subscriber call (not served by any registry): hands a session change to a listener.
package sessions;

import model.Session;
import model.SessionUpdate;

public final class SessionHandler {
    public static void handle(Session session, SessionUpdate update) {
        session.onSessionChanged(update);
    }
}
