package com.yandex.pulse.processcpu;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;

/**
 * A wrapper class around a directory in /proc that makes it
 * easy to read files in the directory (see {@link #readFile(String)}).
 */
public final class ProcStatReader {

    /**
     * Directory under which all information on current running processes and threads
     * is stored.
     */
    public static final File procDir = new File("/proc");

    /**
     * Directory for files of this particular process/thread.
     */
    public File pidDir;

    /**
     * The directory is /proc/<pid>; whether it exists is only found out when a file is read.
     */
    public ProcStatReader(int pid) {
        pidDir = new File(procDir, Integer.toString(pid));
    }

    /**
     * Reads the first line of a file in the directory.
     * @param filename Target file to read.
     * @return The first line of the file if success; null upon failure.
     */
    public final String readFile(String filename) {
        // A name containing path separators is resolved below pidDir as given.
        File file = new File(pidDir, filename);
        // Both readers are closed on every path, including a failed readLine.
        try (FileReader fileReader = new FileReader(file);
             BufferedReader br = new BufferedReader(fileReader)) {
            // Returns null for an empty file, the same as for a failed read.
            return br.readLine();
        } catch (Exception e) {
            return null;
        }
    }

}
