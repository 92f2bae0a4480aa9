// Stand-in for the RTM library's QRequest (not served by any registry): a value read when it is needed.
package rtmlib;

public interface QRequest<T> {
    T getValue();
}
