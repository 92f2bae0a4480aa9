// Stand-in for the AppMetrica RTM service's DefaultValuesProvider (not in mobmetricalib 3.16.2, the newest served): the source of default
// report values; the code only passes it on.
package com.yandex.metrica.rtm.service;

public interface DefaultValuesProvider {
}
