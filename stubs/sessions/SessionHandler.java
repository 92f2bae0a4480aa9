// Stand-in for Firebase sessions' subscriber call (firebase-sessions is not served here): hands a session change to a listener.
package sessions;

import model.Session;
import model.SessionUpdate;

public final class SessionHandler {
    public static void handle(Session session, SessionUpdate update) {
        session.onSessionChanged(update);
    }
}
