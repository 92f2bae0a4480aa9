// Stand-in for the R8-merged static facade util.CommonUtils (Koin's androidContext() and named() as called inside definitions): each member hands on to the real Koin function.
package util;

import android.content.Context;

import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.qualifier.QualifierKt;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.Scope;

public final class CommonUtils {
    private CommonUtils() {
    }

    /** Scope.androidContext() */
    public static Context getAppContext(Scope scope) {
        return ModuleExtKt.androidContext(scope);
    }

    /** named(String) */
    public static StringQualifier wrapString(String name) {
        return QualifierKt.named(name);
    }

    /** The app's own merged helper: puts {@code value} under {@code key} (JSONObject.put). */
    public static void putJsonString(org.json.JSONObject json, String key, String value) {
        try {
            json.put(key, value);
        } catch (org.json.JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
