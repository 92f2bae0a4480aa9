// Stand-in for a StartApp SDK class (SingletonHolder; the StartApp SDK is not served by any registry): holds the one instance of a class.
package com.startapp;

public class SingletonHolder<T> {
    public T instance;
}
