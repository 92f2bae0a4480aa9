/*
 * Holds two lists of error strings for a flow; the flow error list is mandatory, the extra list is
 * not.
 */
package com.yandex.passport.api;

import java.util.List;
import java.util.Objects;

public final class FlowErrorCodes {
    public final List<String> flowErrorCodes;
    public final List<String> extraErrors;

    public FlowErrorCodes(FlowType flowType,
                          ErrorCodesType errorCodesType,
                          List<String> flowErrorCodes,
                          List<String> extraErrors) {
     // Throws a NullPointerException that names flowErrorCodes; extraErrors gets no check, so it
     // may be null.
     Objects.requireNonNull(flowErrorCodes, "flowErrorCodes");
        this.flowErrorCodes = flowErrorCodes;
        this.extraErrors = extraErrors;

    }


}
