// Stand-in for the RTM library's LogLevel (not served by any registry): the levels an error report can have.
package rtmlib;

public enum LogLevel {
    DEBUG,
    INFO,
    WARN,
    ERROR,
    FATAL
}
