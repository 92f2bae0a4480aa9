/*
 * Singleton parcelable handler for PaymentAuthArguments under "payment_auth_arguments"; the String
 * constructor leaves the Bundle's class loader unchanged on read.
 */
package com.yandex.passport.internal.methods;

import com.yandex.passport.internal.network.response.PaymentAuthArguments;

public final class PaymentAuthArgumentsMethod extends ParcelableMethod<PaymentAuthArguments> {
    public static final PaymentAuthArgumentsMethod INSTANCE = new PaymentAuthArgumentsMethod();

    public PaymentAuthArgumentsMethod() {
        super("payment_auth_arguments");
    }
}
