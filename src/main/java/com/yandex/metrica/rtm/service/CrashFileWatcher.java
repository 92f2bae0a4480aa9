/*
 * Turns crash files into listener callbacks, using a second "trigger" directory as the signal.
 * When a file is created in the trigger directory, the file with the same name in the crash
 * directory is read, its non-empty content is passed to the listener, and both files are deleted.
 * startWatching also handles crash files already on disk before observation began. The public and
 * private handlers are synchronized, so backlog processing and observer events do not interleave
 * on the same instance.
 */
package com.yandex.metrica.rtm.service;

import android.os.FileObserver;
import android.text.TextUtils;

import com.google.android.play.core.review.FileUtils;

import java.io.File;

public class CrashFileWatcher extends FileObserver {
    private static final String TAG = "[CrashFileWatcher]";
    private final File crashDirectory;
    private final File crashTriggerDirectory;
    private final CrashFileListener crashFileListener;

    public CrashFileWatcher(File crashDirectory, File crashTriggerDirectory, CrashFileListener crashFileListener) {
        // Only CREATE events on the trigger directory are subscribed. The crash directory itself
        // is not observed.
        super(crashTriggerDirectory.getAbsolutePath(), CREATE);
        this.crashDirectory = crashDirectory;
        this.crashTriggerDirectory = crashTriggerDirectory;
        this.crashFileListener = crashFileListener;
    }

    private void deleteFiles(File fileCrash, File fileCrashTrigger) {
        fileCrash.delete();
        fileCrashTrigger.delete();
    }

    @Override
    public synchronized void onEvent(int event, String path) {
        if (event == CREATE && !TextUtils.isEmpty(path)) {
            // getName keeps only the last path segment, so the crash file is looked up by bare
            // name. For example, a trigger "abc" maps to crashDirectory/abc.
            File fileTrigger = new File(this.crashTriggerDirectory, path);
            processCrashFile(new File(this.crashDirectory, fileTrigger.getName()), fileTrigger);
        }
    }

    private void prepareCrashFolder(File crashFolder) {
        // The folder is created when it is missing, or when a non-directory occupies that path and
        // can be deleted. If that delete fails, nothing is created.
        if (!crashFolder.exists() || (!crashFolder.isDirectory() && crashFolder.delete())) {
            crashFolder.mkdirs();
        }
    }

    private synchronized void processCrashFile(File fileCrash, File fileCrashTrigger) {
        if (fileCrash.exists()) {
            String data = FileUtils.readFile(fileCrash);
            if (!TextUtils.isEmpty(data)) {
                this.crashFileListener.onNewCrash(data);
            }
        }
        // Both files are deleted even when the crash file is absent or empty, so each trigger is
        // handled once and is not retried.
        deleteFiles(fileCrash, fileCrashTrigger);
    }

    @Override
    public synchronized void startWatching() {
        // Only the trigger directory is created. If the crash directory does not exist, listFiles
        // returns null and the backlog loop is skipped.
        prepareCrashFolder(this.crashTriggerDirectory);
        // The backlog is listed before observation starts. A file whose trigger arrives after the
        // watch begins is handled by onEvent instead.
        File[] listFiles = this.crashDirectory.listFiles();
        super.startWatching();
        if (listFiles != null) {
            for (File file : listFiles) {
                processCrashFile(file, new File(this.crashTriggerDirectory, file.getName()));
            }
        }
    }
}
