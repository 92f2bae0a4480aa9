package app.net;

import java.io.IOException;

/**
 * I/O failure can be thrown as IOException, so callers handle it as well as any error the Response
 * carries.
 */
public interface RequestSender {

    /**
     * Sends a request and returns its response.
     */
    Response send(String url, String apiKey) throws IOException;
}
