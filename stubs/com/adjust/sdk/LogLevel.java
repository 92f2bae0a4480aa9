// Stand-in for the Adjust SDK's LogLevel (not served by any registry): the level the app sets.
package com.adjust.sdk;

public enum LogLevel {
    WARN
}
