// Stand-in for the AppMetrica RTM service's CrashFileListener (the maker's SDK, not taken from a registry): told the contents of each
// new crash file.
package com.yandex.metrica.rtm.service;

import androidx.annotation.NonNull;

public interface CrashFileListener {
    void onNewCrash(@NonNull String data);
}
