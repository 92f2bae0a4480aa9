/*
 * Defines the experiments scope tree: a root and three leaves, parse_error, update_error and
 * update_success, each held in a shared INSTANCE. Through ReportScope.toString they print as
 * experiments.parse_error, experiments.update_error and experiments.update_success.
 */
package com.yandex.passport.internal.report;

public final class ExperimentsScope extends ReportScope {
    public static final ExperimentsScope INSTANCE = new ExperimentsScope();

    public ExperimentsScope() {
        // The null parent makes this the root, printed as experiments alone.
        super((ReportScope) null, "experiments");
    }

    public static final class ParseErrorScope extends ReportScope {
        public static final ParseErrorScope INSTANCE = new ParseErrorScope();

        public ParseErrorScope() {
            super(ExperimentsScope.INSTANCE, "parse_error");
        }
    }

    public static final class UpdateErrorScope extends ReportScope {
        public static final UpdateErrorScope INSTANCE = new UpdateErrorScope();

        public UpdateErrorScope() {
            super(ExperimentsScope.INSTANCE, "update_error");
        }
    }

    public static final class UpdateSuccessScope extends ReportScope {
        public static final UpdateSuccessScope INSTANCE = new UpdateSuccessScope();

        public UpdateSuccessScope() {
            super(ExperimentsScope.INSTANCE, "update_success");
        }
    }
}
