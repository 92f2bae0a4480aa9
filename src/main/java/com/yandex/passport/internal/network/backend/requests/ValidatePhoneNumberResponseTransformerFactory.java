package com.yandex.passport.internal.network.backend.requests;

/**
 * Stateless factory of the phone number validation's result transformer; one shared instance
 * serves every caller, and each get builds a new transformer.
 */
public final class ValidatePhoneNumberResponseTransformerFactory implements dagger.internal.Factory {

    /**
     * INSTANCE is created when this holder class is first used, lazily and thread-safely.
     */
    public static final class InstanceHolder {

        public static final ValidatePhoneNumberResponseTransformerFactory INSTANCE = new ValidatePhoneNumberResponseTransformerFactory();
    }

    @Override
    public final Object get() {
        // The factory is raw, so get() returns Object and callers cast it to the transformer.
        return new ValidatePhoneNumberRequest.ResultTransformer();
    }
}
