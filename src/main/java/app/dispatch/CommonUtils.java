/*
 * Static helpers used by the dispatch classes: exception, timeout and request builders, string
 * joins, map filling, a hash mix, a one-entry service iterator and int-to-name lookups. None of
 * them keeps state, so they can be called in any order.
 */
package app.dispatch;

import android.os.RemoteException;

import com.applovin.impl.sdk.c.b_2;
import com.google.android.gms.internal.ads.zzcbn;
import com.ironsource.mediationsdk.logger.IronLog;
import com.yandex.passport.common.network.j_2;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.ServiceConfigurationError;
import java.util.concurrent.TimeUnit;

import kotlinx.coroutines.internal.MainDispatcherFactory;
import z9.k_2;

public final class CommonUtils {

    /**
     * The message and cause go only to zzcbn.zzh; the returned RemoteException is built with no
     * arguments, so it carries neither of them.
     */
    public static RemoteException createRemoteException(final String message, final Throwable e) {
        zzcbn.zzh(message, e);
        return new RemoteException();
    }

    /**
     * The timeout is converted to milliseconds first, so 2 SECONDS reaches b_2.d as 2000.
     */
    public static b_2 createTimeout(final TimeUnit unit, long timeout, final String message) {
        return b_2.d(message, unit.toMillis(timeout));
    }

    public static j_2 createRequest(final String method, final String path) {
        j_2 request = new j_2(method);
        request.c(path);
        return request;
    }

    public static String concatWithChar(final String s, final char ch, final String s2) {
        return s + ch + s2;
    }

    /**
     * Lowercases with locale, not localeArg; localeArg and stringArg only go to k_2.g, and the
     * result goes to k_2.g again before it is returned.
     */
    public static String toLowerCaseLocale(final Locale localeArg, final String stringArg, final String value, final Locale locale, final String s2) {
        k_2.g(localeArg, stringArg);
        final String lowerCase = value.toLowerCase(locale);
        k_2.g(lowerCase, s2);
        return lowerCase;
    }

    /**
     * Throws only when flag is 0; any nonzero value returns quietly.
     */
    public static void checkNotNull(final int flag, final String message) {
        if (flag == 0) {
            NullPointerException except = new NullPointerException(k_2.l(message));
            k_2.o(except, k_2.class.getName());
            throw except;
        }
    }

    /**
     * Values shift by one key: i goes under key1, value1 under key2, value2 under key3 and value3
     * under key4.
     */
    public static void putFourLabels(final int i, final HashMap map, final String key1, final int value1, final String key2, final int value2, final String key3, final int value3, final String key4) {
        map.put(key1, i);
        map.put(key2, value1);
        map.put(key3, value2);
        map.put(key4, value3);
    }

    public static void logVerbose(final StringBuilder sb, final String str, final String str2, final IronLog ironLogger) {
        sb.append(str);
        sb.append(str2);
        ironLogger.verbose(sb.toString());
    }

    public static void putFourEntries(final int i, final HashMap map, final String key1, final int value1, final String key2, final int value2, final String key3, final int value3, final String key4) {
        map.put(key1, i);
        map.put(key2, value1);
        map.put(key3, value2);
        map.put(key4, value3);
    }

    /**
     * Integer.hashCode returns its argument, so 3, 4, 31 gives (3 + 4) * 31 = 217; large inputs
     * wrap on int overflow.
     */
    public static int hashCombine(final int hashA, final int hashB, final int n) {
        return (Integer.hashCode(hashA) + hashB) * n;
    }

    public static Iterator createServiceIterator() {
        try {
            // Any Throwable from building the factory is rethrown as ServiceConfigurationError,
            // the error ServiceLoader uses for a broken provider.
            return Arrays.asList(new MainDispatcherFactory[]{new kotlinx.coroutines.android.AndroidDispatcherFactory()}).iterator();
        } catch (Throwable throwable) {
            throw new ServiceConfigurationError(throwable.getMessage(), throwable);
        }
    }

    /**
     * Codes outside 1 to 3 return the string "null", not a null reference; getStepName does the
     * same.
     */
    public static String getInvariantName(final int i) {
        return (i == 1) ? "INVARIANT" : ((i == 2) ? "IN" : ((i == 3) ? "OUT" : "null"));
    }

    public static String getStepName(final int i) {
        return (i == 1) ? "INITIALIZE" : ((i == 2) ? "SWITCH_TO_SOURCE_SERVICE" : ((i == 3) ? "DECODE_DATA" : "null"));
    }
}
