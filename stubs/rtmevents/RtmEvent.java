// Stand-in for the RTM client library's event (not served by any registry): send() reports it, at its level, as an
// RTM error through the client's AppMetrica reporter, after the project, version and user it is sent for.
package rtmevents;

import com.yandex.metrica.IReporterInternal;
import com.yandex.metrica.RtmConfig;
import com.yandex.metrica.RtmErrorEvent;

import java.util.Locale;

import rtmlevels.RtmLevel;

public final class RtmEvent {
    private final String project;
    private final String message;
    private final IReporterInternal reporter;
    public RtmLevel level;
    public String version;
    public String userId;
    public String additional;

    public RtmEvent(String project, String message, IReporterInternal reporter) {
        this.project = project;
        this.message = message;
        this.reporter = reporter;
    }

    public void send() {
        reporter.updateRtmConfig(new RtmConfig(project, version, userId));
        reporter.reportRtmError(new RtmErrorEvent(message, level == null ? null : level.name().toLowerCase(Locale.ROOT),
                additional));
    }
}
