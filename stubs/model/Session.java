// Stand-in for Firebase sessions' session listener (not served by any registry): told when the session changes.
package model;

public interface Session {
    void onSessionChanged(SessionUpdate update);
}
