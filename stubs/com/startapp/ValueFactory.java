// Stand-in for a StartApp SDK class (ValueFactory; the StartApp SDK is not served by any registry): builds one component on request.
package com.startapp;

public interface ValueFactory {
    Object call();
}
