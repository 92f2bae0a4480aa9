package androidx.appcompat.view;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;

/**
 * R8 outlines of the app: instruction sequences shared by many call sites (Koin single {}
 * registration, string building), pulled into static methods.
 */
public final class a_2 {
    private a_2() {
    }

    /**
     * The first half of Koin's single { }: a single-instance factory for the definition, indexed
     * in the module under its primary type. The caller adds it to the eager instances itself.
     */
    public static <T> SingleInstanceFactory<T> d(BeanDefinition<T> definition, Module module) {
        SingleInstanceFactory<T> factory = new SingleInstanceFactory<>(definition);
        // This only makes the factory findable by its primary type. The instance is still built on
        // first request unless the caller marks it eager.
        module.indexPrimaryType(factory);
        return factory;
    }

    /** first + second */
    public static String f(String first, String second) {
        return first + second;
    }

    /** The builder's text followed by the error's message. */
    public static String g(Throwable error, StringBuilder builder) {
        // A null message appends the text "null".
        builder.append(error.getMessage());
        return builder.toString();
    }

    /** Names of the web sign-in modes, by code (the SlothUrlData kinds). */
    private static final String[] SLOTH_MODE_NAMES = {
            "Login", "Registration", "PhoneConfirm", "Turbo", "Phonish", "Relogin", "AccountUpgrade", "Bear",
            "AuthQr", "WebUrlPush", "AuthSdk", "AuthQrWithoutQr", "UserMenu"
    };

    /** name() of a web sign-in mode code; an unknown code throws. */
    public static String c(int mode) {
        // Codes count from 1: 1 gives "Login" and 13 gives "UserMenu", while 0 or 14 throws.
        if (mode < 1 || mode > SLOTH_MODE_NAMES.length) {
            throw new IllegalArgumentException("No sloth mode " + mode);
        }
        return SLOTH_MODE_NAMES[mode - 1];
    }
}
