// Stand-in for Firebase sessions' session details (firebase-sessions is not served here): the id of the new session.
package model;

public class SessionUpdate {
}
