// Stand-in for the RTM client library's event (not served by any registry): send() writes the event to the log.
package rtmevents;

import android.util.Log;

import rtmlevels.RtmLevel;

public final class RtmEvent {
    private final String project;
    private final String message;
    public RtmLevel level;
    public String version;
    public String userId;
    public String additional;

    public RtmEvent(String project, String message) {
        this.project = project;
        this.message = message;
    }

    public void send() {
        Log.println(level == RtmLevel.ERROR ? Log.ERROR : Log.INFO, "Rtm",
                project + ": " + message + " version=" + version + " userId=" + userId + " additional=" + additional);
    }
}
