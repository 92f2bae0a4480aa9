// Stand-in for the AppMetrica RTM service's DefaultValuesProvider (the maker's SDK, not taken from a registry): the source of default
// report values; the code only passes it on.
package com.yandex.metrica.rtm.service;

public interface DefaultValuesProvider {
}
