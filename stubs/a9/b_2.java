// Stand-in for an obfuscated outside library's supplier interface a9.b_2 (not served by any registry).
package a9;

public interface b_2 {
    Object get();
}
