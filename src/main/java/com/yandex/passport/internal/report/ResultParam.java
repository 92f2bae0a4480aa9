/*
 * Reports an outcome under "result" and computes the text once, in the constructor. A success goes
 * through the supplied converter, and a failure is rendered with an "error:" prefix.
 */
package com.yandex.passport.internal.report;

import interop.KotlinResults;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ResultParam<T> implements ReportParam {



    public final Function1<T, String> convert;

    public final String key = "result";
    public final String value;

    public ResultParam(Object obj, Function1<? super T, String> function1) {
        Intrinsics.checkNotNullParameter(function1, "convert");
        this.convert = (Function1<T, String>) function1;
        // obj is the boxed result. A null from exceptionOrNull means success, and obj itself is
        // then handed to convert as the value.
        Object obj2 = KotlinResults.exceptionOrNull(obj);
        if (obj2 == null) {
            obj2 = function1.invoke((T) obj);
        } else {
            obj2 = androidx.appcompat.view.a_2.g((Throwable) obj2, androidx.activity.e_2.l("error:"));
        }
        this.value = (String) obj2;
    }


    @Override
    public final boolean isSensitive() {
        return true;
    }


    @Override
    public final String getName() {
        return this.key;
    }


    @Override
    public final String getValue() {
        return this.value;
    }
}
