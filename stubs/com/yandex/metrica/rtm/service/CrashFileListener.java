// Stand-in for the AppMetrica RTM service's CrashFileListener (not in mobmetricalib 3.16.2, the newest served): told the contents of each
// new crash file.
package com.yandex.metrica.rtm.service;

import androidx.annotation.NonNull;

public interface CrashFileListener {
    void onNewCrash(@NonNull String data);
}
