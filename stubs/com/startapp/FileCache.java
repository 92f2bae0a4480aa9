// Stand-in for a StartApp SDK class (FileCache; the StartApp SDK is not served by any registry).
package com.startapp;

import java.io.File;
import java.util.concurrent.Executor;

public class FileCache {
    public FileCache(LazyValue<Executor> executor, File directory, ValueFactory settings) {
    }
}
