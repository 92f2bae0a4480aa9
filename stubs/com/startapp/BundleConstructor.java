// Stand-in for a StartApp SDK class (BundleConstructor; the StartApp SDK is not served by any registry): supplies a value on request.
package com.startapp;

public interface BundleConstructor {
    Object call();
}
