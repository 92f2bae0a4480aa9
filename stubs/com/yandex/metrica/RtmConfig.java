// Stand-in for the AppMetrica SDK's RtmConfig (not served by any registry): only named in IReporterInternal's and
// IAdsIdentifiersCallback's signatures, so it carries no members.
package com.yandex.metrica;

public final class RtmConfig {
    private RtmConfig() {
    }
}
