// Stand-in for a StartApp SDK class (TriFunction; the StartApp SDK is not served by any registry): a function of three values.
package com.startapp;

public interface TriFunction<A, B, C, R> {
}
