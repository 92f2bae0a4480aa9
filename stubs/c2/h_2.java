// Stand-in for Google DataTransport's CCT LogResponse under its obfuscated name (transport-backend-cct is not on the build path): how long to wait before the next upload.
package c2;

public class h_2 {
    public final long a;

    public h_2(long nextRequestWaitMillis) {
        this.a = nextRequestWaitMillis;
    }
}
