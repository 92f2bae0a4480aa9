// Stand-in for the RTM library's SilentFlag (not served by any registry): whether an error report is silent.
package rtmlib;

public enum SilentFlag {
    TRUE,
    FALSE
}
