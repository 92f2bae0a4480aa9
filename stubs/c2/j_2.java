// Stand-in for Google DataTransport's CCT BatchedLogRequest under its obfuscated name (transport-backend-cct is not on the build path): the log requests of one upload.
package c2;

import java.util.List;

public class j_2 {
    public final List<Object> a;

    public j_2(List<Object> logRequests) {
        this.a = logRequests;
    }
}
