// Stand-in for Firebase sessions' session listener (firebase-sessions is not served here): told when the session changes.
package model;

public interface Session {
    void onSessionChanged(SessionUpdate update);
}
