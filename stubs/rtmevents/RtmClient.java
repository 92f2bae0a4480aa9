// Stand-in for the RTM client library's client (not served by any registry): makes the events of one project, which
// go out through an AppMetrica reporter.
package rtmevents;

import com.yandex.metrica.IReporterInternal;

public final class RtmClient {
    private final String project;
    private final IReporterInternal reporter;

    public RtmClient(String project, IReporterInternal reporter) {
        this.project = project;
        this.reporter = reporter;
    }

    public RtmEvent create(String message) {
        return new RtmEvent(project, message, reporter);
    }
}
