/*
 * Defines the dear_diary scope tree with three branches: methods, params and upload. The method
 * and parameter leaves have no INSTANCE and take their segment at run time, so new
 * MethodNameScope("m") prints as dear_diary.methods.m.
 */
package com.yandex.passport.internal.report;

public final class DearDiaryScope extends ReportScope {
    public static final DearDiaryScope INSTANCE = new DearDiaryScope();

    public DearDiaryScope() {
        super((ReportScope) null, "dear_diary");
    }

    public static final class MethodsScope extends ReportScope {
        public static final MethodsScope INSTANCE = new MethodsScope();

        public MethodsScope() {
            super(DearDiaryScope.INSTANCE, "methods");
        }

        public static final class MethodNameScope extends ReportScope {
            public MethodNameScope(String str) {
                super(MethodsScope.INSTANCE, str);
            }
        }
    }

    public static final class ParamsScope extends ReportScope {
        public static final ParamsScope INSTANCE = new ParamsScope();

        public ParamsScope() {
            super(DearDiaryScope.INSTANCE, "params");
        }

        public static final class ParamNameScope extends ReportScope {
            public ParamNameScope(String str) {
                super(ParamsScope.INSTANCE, str);
            }

            /**
             * Inner rather than static, so it needs an enclosing ParamNameScope and uses that
             * object as its parent; nesting n under parameter p prints dear_diary.params.p.n.
             */
            public final class ParamNestedScope extends ReportScope {
                public ParamNestedScope(String str) {
                    super(ParamNameScope.this, str);
                }
            }
        }
    }

    public static final class UploadScope extends ReportScope {
        public static final UploadScope INSTANCE = new UploadScope();

        public UploadScope() {
            super(DearDiaryScope.INSTANCE, "upload");
        }
    }
}
