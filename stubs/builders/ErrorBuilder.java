// Stand-in for the RTM library's ErrorBuilder (not served by any registry): keeps the fields of an RTM error report.
package builders;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.LinkedHashMap;
import java.util.Map;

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

    public ErrorBuilder(@NonNull String version, @NonNull String message) {
        super(version);
        this.message = message;
    }

    public void addGenericVariable(@NonNull String key, @Nullable String value) {
        genericVariables.put(key, value);
    }
}
