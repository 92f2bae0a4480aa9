// Stand-in for the RTM library's ReportBuilder (not served by any registry): keeps the fields common to every RTM
// report and sends the report, as JSON, to its factory's upload scheduler.
package rtmlib;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class ReportBuilder {
    @NonNull
    private final BuilderFactory factory;
    @Nullable
    public String version;
    @Nullable
    public String versionFlavor;
    @Nullable
    public String service;
    @Nullable
    public QRequest<String> source;
    @Nullable
    public String referrer;
    @Nullable
    public String additional;
    @Nullable
    public String page;

    protected ReportBuilder(@NonNull BuilderFactory factory) {
        this.factory = factory;
        this.version = factory.version;
    }

    public void setVersion(@NonNull String version) {
        this.version = version;
    }

    public void setSource(@Nullable QRequest<String> source) {
        this.source = source;
    }

    /** Null fields are left out of the report. */
    public void send() {
        JSONObject report = new JSONObject();
        try {
            report.put("project", factory.projectName).put("userId", factory.userId).put("version", version)
                    .put("versionFlavor", versionFlavor).put("service", service)
                    .put("source", source == null ? null : source.getValue()).put("referrer", referrer)
                    .put("additional", additional).put("page", page);
            putFields(report);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        factory.uploadScheduler.scheduleUpload(report.toString());
    }

    /** Adds the fields of the report's own kind. */
    protected abstract void putFields(@NonNull JSONObject report) throws JSONException;
}
