/*
 * Reports a throwable's message under throwable-message and marks the entry sensitive only when
 * the message has real text.
 */
package com.yandex.passport.internal.report;

public final class ThrowableReportParam implements ReportParam {
    public final boolean hasMessage;
    public final String key;
    public final String value;

    @Override
    public final String getName() {
        return this.key;
    }

    @Override
    public final String getValue() {
        return this.value;
    }

    @Override
    public final boolean isSensitive() {
        return this.hasMessage;
    }

    public ThrowableReportParam(Throwable throwable) {
        this.key = "throwable-message";
        String message = throwable.getMessage();
        // A null message is stored as an empty string, so value is never null.
        if (message == null) {
            message = "";
        }
        this.value = message;
        String message2 = throwable.getMessage();
        boolean z = false;
        // hasMessage is true only for a non-null message containing a non-whitespace character; a
        // message of "  " is kept as the value, but the entry is not sensitive.
        if (message2 != null ? !kotlin.text.StringsKt.isBlank(message2) : false) {
            z = true;
        }
        this.hasMessage = z;
    }
}
