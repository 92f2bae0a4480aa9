// Stand-in for Google DataTransport's CctTransportBackend under its obfuscated name (transport-backend-cct is not on the build path): the encoder and read timeout its upload uses, and its request and response values.
package b2;

import java.net.URL;

public class b_2 {
    public final d4.d_2 a;
    public final int g;

    public b_2(d4.d_2 dataEncoder, int readTimeout) {
        this.a = dataEncoder;
        this.g = readTimeout;
    }

    /** One upload: where to, what, and the API key if any. */
    public static final class a_2 {
        public final URL a;
        public final c2.j_2 b;
        public final String c;

        public a_2(URL url, c2.j_2 requestBody, String apiKey) {
            this.a = url;
            this.b = requestBody;
            this.c = apiKey;
        }
    }

    /** The upload's answer: status, redirect target if any, and the wait before the next upload. */
    public static final class b_3 {
        public final int a;
        public final URL b;
        public final long c;

        public b_3(int code, URL redirectUrl, long nextRequestMillis) {
            this.a = code;
            this.b = redirectUrl;
            this.c = nextRequestMillis;
        }
    }
}
