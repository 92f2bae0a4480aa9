package androidx.appcompat.widget;

import java.util.Map;
import java.util.UUID;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

/**
 * R8 outlines of the app: instruction sequences shared by many call sites (Koin get() inside a
 * definition, one-entry maps, string building), pulled into static methods.
 */
public final class a_2 {
    private a_2() {
    }

    /**
     * Koin get&lt;T&gt;() inside a definition lambda: both lambda parameters are checked, then the
     * instance of the class is taken from the scope.
     */
    public static <T> T f(Scope scope, String scopeName, Object parameters, String parametersName, Class<T> clazz,
            Qualifier qualifier, Function0<? extends ParametersHolder> parametersFactory) {
        // A null argument fails here under the name the caller passed, before any lookup in the
        // scope is made.
        Intrinsics.checkNotNullParameter(scope, scopeName);
        Intrinsics.checkNotNullParameter(parameters, parametersName);
        // The qualifier and the parameters factory go to the lookup unchanged; a null qualifier
        // asks for the unqualified definition.
        return scope.get(Reflection.getOrCreateKotlinClass(clazz), qualifier, parametersFactory);
    }

    /**
     * The page-secret check of the game page's bridges: the secret's bytes in the given charset
     * (checked not null under the given expression text) are verified by the holder, which throws
     * when they don't match.
     */
    public static void o(String secret, java.nio.charset.Charset charset, String expression, ads.crypto.SecretHolder holder) {
        // The charset decides the bytes, so the same secret read with another charset may not
        // verify.
        byte[] bytes = secret.getBytes(charset);
        Intrinsics.checkNotNullExpressionValue(bytes, expression);
        // A mismatch throws out of verify, so nothing after this call runs for a wrong secret.
        holder.verify(bytes);
    }

    /** A new random UUID as text, checked not null. */
    public static String g(String expression) {
        // Always the 36-character form, for example "123e4567-e89b-12d3-a456-426614174000".
        String uuid = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(uuid, expression);
        return uuid;
    }

    /** text + value */
    public static String h(String text, Object value) {
        // A null value is written as the text "null".
        return text + value;
    }

    /** mapOf(key to value) */
    public static <K, V> Map<K, V> k(K key, V value) {
        // A read-only map of exactly one entry.
        return MapsKt.mapOf(new Pair<>(key, value));
    }

    /**
     * name() of a single sign-on last action (AccountAction.lastAction: 1 ADD, 2 DELETE); an
     * unknown value throws.
     */
    public static String r(int lastAction) {
        if (lastAction == 1) {
            return "ADD";
        }
        if (lastAction == 2) {
            return "DELETE";
        }
        // Any other value, 0 included, ends in an exception, so callers must turn 0 into "none"
        // before calling.
        throw null;
    }

    /** toString() of a single sign-on last action; 0 stands for none. */
    public static String t(int lastAction) {
        // Unlike r, this never throws: 0 and any unknown value both give "null".
        return lastAction == 1 ? "ADD" : lastAction == 2 ? "DELETE" : "null";
    }

    /** valueOf() of a single sign-on last action. */
    public static int x(String name) {
        // The match is exact and case-sensitive: "add" throws.
        if ("ADD".equals(name)) {
            return 1;
        }
        if ("DELETE".equals(name)) {
            return 2;
        }
        // A null name also lands here and is written as "null" in the message.
        throw new IllegalArgumentException("No enum constant com.yandex.passport.internal.sso.AccountAction.LastAction." + name);
    }

    /** Names of the sign-in login actions, by code (AnalyticsFromValue's sourceMode; 0 is none). */
    private static final String[] LOGIN_ACTION_NAMES = {
            "PASSWORD", "TOKEN", "COOKIE", "SMS", "SOCIAL", "MAGIC_LINK", "DEVICE_CODE", "REGISTRATION"
    };

    /** name() of a sign-in login action code; an unknown code throws. */
    public static String q(int loginAction) {
        // Codes run from 1 to 8 (the table length); 0 and negatives throw too.
        if (loginAction < 1 || loginAction > LOGIN_ACTION_NAMES.length) {
            throw new IllegalArgumentException("No login action " + loginAction);
        }
        // Code 1 gives "PASSWORD" and code 8 gives "REGISTRATION".
        return LOGIN_ACTION_NAMES[loginAction - 1];
    }

    /** toString() of a sign-in login action code; 0 stands for none. */
    public static String s(int loginAction) {
        // Only 0 is turned into "null"; any other code out of range still throws through q.
        return loginAction == 0 ? "null" : q(loginAction);
    }

    /** values() of the sign-in login actions: their codes, in order. */
    public static int[] b() {
        // A new array each call, {1, 2, …, 8}, so callers may change it freely.
        int[] codes = new int[LOGIN_ACTION_NAMES.length];
        for (int i = 0; i < codes.length; i++) {
            codes[i] = i + 1;
        }
        return codes;
    }

    /** valueOf() of a sign-in login action: its code. */
    public static int w(String name) {
        // The match is case-sensitive, and a null name matches nothing and throws.
        for (int i = 0; i < LOGIN_ACTION_NAMES.length; i++) {
            if (LOGIN_ACTION_NAMES[i].equals(name)) {
                return i + 1;
            }
        }
        throw new IllegalArgumentException("No login action " + name);
    }
}
