package com.google.android.play.core.review;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import kotlin.io.ByteStreamsKt;

/**
 * File helpers of the app that R8 placed in this package.
 */
public final class FileUtils {
    private FileUtils() {
    }

    /** The whole file as UTF-8 text, or null when it cannot be read. */
    public static String readFile(File file) {
        // try-with-resources closes the stream even when reading fails.
        try (InputStream input = new FileInputStream(file)) {
            // The whole file is loaded into memory; malformed UTF-8 becomes replacement characters
            // rather than an error.
            return new String(ByteStreamsKt.readBytes(input), StandardCharsets.UTF_8);
        } catch (IOException e) {
            // A missing file throws FileNotFoundException, an IOException, so it also gives null.
            return null;
        }
    }
}
