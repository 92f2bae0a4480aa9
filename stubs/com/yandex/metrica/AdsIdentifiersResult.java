// Stand-in for the AppMetrica SDK's AdsIdentifiersResult (not in mobmetricalib 3.16.2, the newest served): only named in IReporterInternal's and
// IAdsIdentifiersCallback's signatures, so it carries no members.
package com.yandex.metrica;

public final class AdsIdentifiersResult {
    private AdsIdentifiersResult() {
    }
}
