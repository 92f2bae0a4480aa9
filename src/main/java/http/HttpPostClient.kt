/*
 * Sends a form-encoded POST and reports either the HTTP status code or the thrown error, never the
 * response body. The optional opener is called before the request is configured, and the finally
 * block disconnects the connection whether the request succeeds or fails.
 */
package http

import app.net.ConnectionOpener
import app.net.RequestSender
import app.net.Response
import java.net.HttpURLConnection
import java.net.URL

class HttpPostClient(private val interceptor: ConnectionOpener?): RequestSender {

    override fun send(url: String, payload: String): Response {
        val connection = URL(url).openConnection() as HttpURLConnection
        try {
           interceptor?.openConnection()
            with(connection) {
                // Enabling output turns the default GET into a POST.
                doOutput = true
                setRequestProperty("Connection", "Keep-Alive")
                setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
                outputStream.use {
                    it.write(payload.toByteArray(Charsets.UTF_8))
                    it.close()
                }
            }
            return Response(connection.responseCode)
        } catch (throwable: Throwable) {
            return Response(error = throwable)
        } finally {
                connection.disconnect()
        }

    }
}
