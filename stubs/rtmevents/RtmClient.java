// Stand-in for the RTM client library's client (not served by any registry): makes the events of one project.
package rtmevents;

public final class RtmClient {
    private final String project;

    public RtmClient(String project) {
        this.project = project;
    }

    public RtmEvent create(String message) {
        return new RtmEvent(project, message);
    }
}
