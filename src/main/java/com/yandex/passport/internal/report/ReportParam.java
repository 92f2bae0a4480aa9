/*
 * One report entry: a name, a text value, and whether the entry counts as sensitive.
 */
package com.yandex.passport.internal.report;

public interface ReportParam {
    boolean isSensitive();

    String getName();

    String getValue();
}
