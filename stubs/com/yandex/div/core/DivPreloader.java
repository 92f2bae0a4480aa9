// Stand-in for DivKit's DivPreloader (layout library, not served by any registry): the preload callback type and its default.
package com.yandex.div.core;

public class DivPreloader {
    /** The callback a preload reports to once every resource has been tried. */
    public interface Callback {
        void finish(boolean hasErrors);
    }

    /** The default callback: nobody waits for the preload, so the result is dropped. */
    public static void a(boolean hasErrors) {
    }
}
