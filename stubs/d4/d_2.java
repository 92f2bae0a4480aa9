// Stand-in for firebase-encoders-json's JSON DataEncoder under its obfuscated name (not on the build path): holds the builder's encoders.
package d4;

public class d_2 {
    public final e_2 a;

    public d_2(e_2 config) {
        this.a = config;
    }
}
