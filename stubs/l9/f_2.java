// Stand-in for the lazily made API client the Vungle SDK's initializer is given (not served by any registry).
package l9;

public interface f_2 {
}
