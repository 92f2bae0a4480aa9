// Stand-in for the AppMetrica RTM service's DefaultValuesProvider (not served by any registry): the source of default
// report values; the code only passes it on.
package com.yandex.metrica.rtm.service;

public interface DefaultValuesProvider {
}
