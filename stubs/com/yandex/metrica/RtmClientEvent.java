// Stand-in for the AppMetrica SDK's RtmClientEvent (the maker's SDK, not taken from a registry): only named in IReporterInternal's and
// IAdsIdentifiersCallback's signatures, so it carries no members.
package com.yandex.metrica;

public final class RtmClientEvent {
    private RtmClientEvent() {
    }
}
