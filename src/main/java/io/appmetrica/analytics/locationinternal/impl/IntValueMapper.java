/*
 * Generic contract with two methods, each turning a value of type T into an Integer.
 */
package io.appmetrica.analytics.locationinternal.impl;

public interface IntValueMapper<T> {
    Integer mapFirst(T value);
    Integer mapSecond(T value);
}
