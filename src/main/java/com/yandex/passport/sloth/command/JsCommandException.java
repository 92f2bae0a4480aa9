/*
 * Exception that ties an ErrorCode to the failing method name and request id; its message is the
 * error's code, for example "save_error" for SaveError.
 */
package com.yandex.passport.sloth.command;

import z9.Intrinsics;

public final class JsCommandException extends Exception {
    public final ErrorCode error;
    public final String methodName;
    public final String requestId;

    public JsCommandException(String methodName, String requestId, ErrorCode error) {
        super(error.code);
        Intrinsics.h(methodName, "methodName");
        this.methodName = methodName;
        this.requestId = requestId;
        this.error = error;
    }
}
