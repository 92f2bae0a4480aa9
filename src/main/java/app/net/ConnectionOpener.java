/*
 * Single-method interface that gives callers an HttpURLConnection to work with.
 */
package app.net;

import java.net.HttpURLConnection;

public interface ConnectionOpener {

    /**
     * Opens an HttpURLConnection.
     */
    HttpURLConnection openConnection();
}
