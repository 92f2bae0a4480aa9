// Stand-in for the Pulse library's NetworkTracker (not served by any registry): the connection type seen since the
// last log and whether it changed in between.
package com.yandex.pulse.metrics;

public class NetworkTracker {
    public int connectionType;
    public boolean networkChangeObserved;
    public boolean connectionTypeAmbiguous;
}
