// Stand-in that keeps the name its caller uses for Firebase sessions' subscriber call: hands a session change on to the served firebase-sessions SessionSubscriber.
package sessions;

import com.google.firebase.sessions.api.SessionSubscriber;

public final class SessionHandler {
    public static void handle(SessionSubscriber subscriber, SessionSubscriber.SessionDetails details) {
        subscriber.onSessionChanged(details);
    }
}
