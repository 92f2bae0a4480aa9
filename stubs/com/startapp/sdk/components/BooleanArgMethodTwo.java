// Stand-in for a StartApp SDK class (BooleanArgMethodTwo; the StartApp SDK is not served by any registry): the ANR probe.
package com.startapp.sdk.components;

public final class BooleanArgMethodTwo {
    public BooleanArgMethodTwo(AnrDetectorFactory owner) {
    }
}
