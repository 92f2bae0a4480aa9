/*
 * A three-argument function that checks the context, drops the two numbers, and returns the root
 * view of the binding it was built with.
 */
package com.yandex.passport.sloth.ui;

import android.content.Context;
import layout.LayoutUi;
import kotlin.jvm.functions.Function3;
import z9.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SlothViewRootFactory extends Lambda implements Function3 {
    public final LayoutUi binding;

    public SlothViewRootFactory(LayoutUi binding) {
        super(3);
        this.binding = binding;
    }

    public Object invoke(Object contextObject, Object firstNumber, Object secondNumber) {
        Context context = (Context) contextObject;
        ((Number) firstNumber).intValue();
        ((Number) secondNumber).intValue();
        Intrinsics.checkNotNullParameter(context, "ctx");
        // Every call returns the same root view object from the binding, whatever the arguments.
        return this.binding.getRoot();
    }
}
