/*
 * Base for the dotted scope names used as event names; each scope holds one segment and an
 * optional parent.
 */
package com.yandex.passport.internal.report;

public abstract class ReportScope {
    public final String name;
    public final ReportScope parent;

    @Override
    public final String toString() {
        // Recurses up the chain, so a root prints its name and a child prints parent.name, as in
        // account_upgrade.status.request; if a parent's string is null, only this name is
        // returned.
        ReportScope reportScope = this.parent;
        if (reportScope != null) {
            String reportScope2 = reportScope.toString();
            if (reportScope2 != null) {
                return reportScope2 + "." + this.name;
            }
        }
        return this.name;
    }

    public ReportScope(ReportScope reportScope, String str) {
        this.parent = reportScope;
        this.name = str;
    }
}
