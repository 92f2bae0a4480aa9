// Stand-in for the RTM library's ReportBuilder (not served by any registry): keeps the fields common to every RTM
// report.
package rtmlib;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ReportBuilder {
    @NonNull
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

    protected ReportBuilder(@NonNull String version) {
        this.version = version;
    }

    public void setVersion(@NonNull String version) {
        this.version = version;
    }

    public void setSource(@Nullable QRequest<String> source) {
        this.source = source;
    }
}
