/*
 * Kotlin property reference to SlothError.value: the shared INSTANCE's get casts its argument to
 * SlothError and returns that field.
 */
package com.yandex.passport.sloth;

public final class ErrorValueProperty extends kotlin.jvm.internal.PropertyReference1Impl {

    public static final ErrorValueProperty INSTANCE = new ErrorValueProperty();

    public ErrorValueProperty() {
        super(SlothError.class, "value", "getValue()Ljava/lang/String;", 0);
    }

    @Override
    public final Object get(Object obj) {
        return ((SlothError) obj).value;
    }
}
