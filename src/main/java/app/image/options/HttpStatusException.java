/*
 * Reports an HTTP status failure as an IOException; for example URL "u" with status 404 gives the
 * message "u, status code: 404".
 */
package app.image.options;

import androidx.annotation.Nullable;

import java.io.IOException;

public final class HttpStatusException extends IOException {
    private static final long serialVersionUID = 1;

    public HttpStatusException(String url, int statusCode, @Nullable Throwable cause) {
        super(url + ", status code: " + statusCode, cause);
    }
}
