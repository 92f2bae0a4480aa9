// Stand-in for an SDK message listener (not served by any registry): receives a message string.
package messaging;

public interface MessageHandler {
    void onMessage(String message);

    static void handle(MessageHandler handler, String message) {
        handler.onMessage(message);
    }
}
