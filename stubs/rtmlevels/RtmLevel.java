// Stand-in for the RTM client library's event level (not served by any registry): the levels the app sets.
package rtmlevels;

public enum RtmLevel {
    INFO,
    WARN,
    ERROR
}
