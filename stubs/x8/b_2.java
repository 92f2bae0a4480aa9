// Stand-in for an obfuscated outside library's point x8.b_2 (not served by any registry): a time in
// milliseconds and the value at that time.
package x8;

public final class b_2 {

    public b_2(long time, double value) {
    }
}
