/*
 * Static helpers for Web AM and sloth event naming, session lookup, string building and logging.
 * The event lookups share codes: a given code from 1 to 21 names the same event in
 * getWebAmEventName and in getEventName. The four boolean lookups form one table over codes 1 to
 * 4.
 */
package app.dispatch;

import com.google.android.gms.internal.measurement.zzbl;
import com.google.android.gms.internal.measurement.zzh;
import com.inmobi.media.cb_2;
import com.inmobi.media.d5;
import com.mbridge.msdk.foundation.controller.c_2;
import com.yandex.div.json.ParsingEnvironment;
import com.yandex.div.json.ParsingErrorLogger;

import java.util.List;

import org.json.JSONObject;

import z9.k_2;

public final class WebAmUtils {
    public static com.mbridge.msdk.c.g_2 resolveSession(final com.mbridge.msdk.c.h_2 manager) {
        // The key passed to manager.b comes from c_2.l().k() at each call, so it is looked up
        // again every time.
        return manager.b(c_2.l().k());
    }

    public static ParsingErrorLogger getErrorLogger(final ParsingEnvironment parsingEnvironment, final String str, final JSONObject jsonObject, final String str2) {
        k_2.h(parsingEnvironment, str);
        k_2.h(jsonObject, str2);
        return parsingEnvironment.getLogger();
    }

    public static Object getListItem(final zzbl operation, final int i, final List list, final int i2) {
        // Note that zzh.zzh receives i and the list while the item is read at i2, and these two
        // ints can differ.
        zzh.zzh(operation.name(), i, list);
        return list.get(i2);
    }

    public static String appendClassName(final Number n, final StringBuilder sb, final String str) {
        // Writes the runtime class name, so an Integer adds "java.lang.Integer" before str.
        sb.append(n.getClass().getName());
        sb.append(str);
        return sb.toString();
    }

    public static String concatFour(final String s, final String s2, final String s3, final String s4) {
        return s + s2 + s3 + s4;
    }

    public static StringBuilder startBuilder(final String str, final String str2, final String str3) {
        // str and str2 only go to k_2.g; the new builder starts with str3 alone.
        k_2.g(str, str2);
        return new StringBuilder().append(str3);
    }

    public static StringBuilder concatFive(final String s, final String s2, final String s3, final String s4, final String s5) {
        return new StringBuilder().append(s).append(s2).append(s3).append(s4).append(s5);
    }

    public static void reportWithException(String b, String tag, String message, final cb_2 value, final d5 logger, final String tag2) {
        k_2.g(b, tag);
        logger.c(tag2, k_2.p(message, value));
    }

    public static String getWebAmEventName(final int i) {
        // Codes outside 1 to 21 throw NullPointerException; code 21 gives
        // "auth.smartlock.save_fail", matching SMARTLOCK_FAIL in getEventName.
        if (i < 1 || i > 21) {
            throw new NullPointerException();
        }
        return (i == 1) ? "webam_activated" : ((i == 2) ? "webam_success" : ((i == 3) ? "webam_canceled" : ((i == 4) ? "webam_error" : ((i == 5) ? "webam_fallback" : ((i == 6) ? "webam_message_received" : ((i == 7) ? "webam_message_sent" : ((i == 8) ? "webam_sms_received" : ((i == 9) ? "webam_cookie_fetch_succeeded" : ((i == 10) ? "webam_cookie_fetch_failed" : ((i == 11) ? "webam_social_auth_started" : ((i == 12) ? "sloth_session_start" : ((i == 13) ? "sloth_session_close" : ((i == 14) ? "sloth_event_sender" : ((i == 15) ? "sloth_navigate_url" : ((i == 16) ? "sloth_check_url" : ((i == 17) ? "sloth_ui_event" : ((i == 18) ? "sloth_ui_error" : ((i == 19) ? "sloth_ui_wish" : ((i == 20) ? "sloth_ui_state_change" : "auth.smartlock.save_fail")))))))))))))))))));
    }

    public static boolean isErrorState(final int i) {
        // The conditional's type is Boolean, so a code outside 1 to 4 produces null and unboxing
        // it throws NullPointerException. For code 4 this gives true, isCanceledState gives true
        // and isFallbackState gives false.
        return (1 == i) ? false : ((2 == i) ? true : ((3 == i) ? false : ((4 == i) ? true : null)));
    }

    public static boolean isCanceledState(final int i) {
        return (1 == i) ? false : ((2 == i) ? false : ((3 == i) ? true : ((4 == i) ? true : null)));
    }

    public static boolean isFallbackState(final int i) {
        return (1 == i) ? true : ((2 == i) ? true : ((3 == i) ? false : ((4 == i) ? false : null)));
    }

    public static String getTokenDropCause(final int i) {
        // Codes outside 1 to 10 throw NullPointerException; 1 gives "unknown" and 10 the
        // short_info cause.
        if (i < 1 || i > 10) {
            throw new NullPointerException();
        }
        return (1 == i) ? "unknown" : ((2 == i) ? "Token already dropped" : ((3 == i) ? "Dropped cause push/subscribe/ return InvalidTokenException" : ((4 == i) ? "Dropped cause push/unsubscribe/ return InvalidTokenException" : ((5 == i) ? "Dropped cause oauth/code_for_am/ return InvalidTokenException" : ((6 == i) ? "Dropped cause authorize/submit return InvalidTokenException" : ((7 == i) ? "Dropped cause 1/token return InvalidTokenException" : ((8 == i) ? "Dropped cause phone/bind_simple_or_confirm_bound/commit/ return InvalidTokenException" : ((9 == i) ? "Dropped cause one of suggest/mobile_language/ || suggest/country/ || phone/bind_simple_or_confirm_bound/submit/ return InvalidTokenException" : "Dropped cause short_info return InvalidTokenException"))))))));
    }

    public static boolean isTerminalEvent(final int i) {
        // As with isErrorState, a code other than 1 to 4 throws NullPointerException when null is
        // unboxed.
        return (1 == i) ? true : ((2 == i) ? false : ((3 == i) ? true : ((4 == i) ? false : null)));
    }

    public static String getComparisonName(final int i) {
        return (i == 1) ? "EQUAL" : ((i == 2) ? "LESS_OR_EQUAL" : ((i == 3) ? "MORE_OR_EQUAL" : ((i == 4) ? "NOT_EQUAL" : "null")));
    }

    public static String getEventName(final int i) {
        // Any code outside 1 to 21 returns the string "null" rather than throwing.
        return (i == 1) ? "ACTIVATED" : ((i == 2) ? "SUCCESS" : ((i == 3) ? "CANCELED" : ((i == 4) ? "ERROR" : ((i == 5) ? "FALLBACK" : ((i == 6) ? "MESSAGE_RECEIVED" : ((i == 7) ? "MESSAGE_SENT" : ((i == 8) ? "SMS_RECEIVED" : ((i == 9) ? "COOKIE_FETCH_SUCCEEDED" : ((i == 10) ? "COOKIE_FETCH_FAILED" : ((i == 11) ? "SOCIAL_AUTH_STARTED" : ((i == 12) ? "SESSION_START" : ((i == 13) ? "SESSION_CLOSE" : ((i == 14) ? "EVENT_SENDER" : ((i == 15) ? "NAVIGATE_URL" : ((i == 16) ? "CHECK_URL" : ((i == 17) ? "UI_EVENT" : ((i == 18) ? "UI_ERROR" : ((i == 19) ? "UI_WISH" : ((i == 20) ? "UI_STATE_CHANGE" : ((i == 21) ? "SMARTLOCK_FAIL" : "null"))))))))))))))))))));
    }

    public static String getScopeName(final int i) {
        return (i == 1) ? "SUPERTYPE" : ((i == 2) ? "COMMON" : "null");
    }
}
