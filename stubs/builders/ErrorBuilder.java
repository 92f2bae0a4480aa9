// Stand-in for the RTM library's ErrorBuilder (not served by any registry): keeps the fields of an RTM error report.
package builders;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

import rtmlib.BuilderFactory;
import rtmlib.LogLevel;
import rtmlib.ReportBuilder;
import rtmlib.SilentFlag;

public final class ErrorBuilder extends ReportBuilder {
    @NonNull
    public final String message;
    @Nullable
    public String stacktrace;
    @Nullable
    public LogLevel level;
    @Nullable
    public SilentFlag silent;
    @Nullable
    public String url;
    @NonNull
    public final Map<String, String> genericVariables = new LinkedHashMap<>();

    public ErrorBuilder(@NonNull BuilderFactory factory, @NonNull String message) {
        super(factory);
        this.message = message;
    }

    public void addGenericVariable(@NonNull String key, @Nullable String value) {
        genericVariables.put(key, value);
    }

    @Override
    protected void putFields(@NonNull JSONObject report) throws JSONException {
        report.put("message", message).put("stacktrace", stacktrace).put("level", level == null ? null : level.name())
                .put("silent", silent == null ? null : silent.name())
                .put("url", url).put("genericVariables", new JSONObject(genericVariables));
    }
}
