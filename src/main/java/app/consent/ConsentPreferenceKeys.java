/*
 * Five shared ConsentPreference constants, each pairing an "IABConsent_" key name with an
 * "IABTCF_" key name; ConsentPreferenceListener matches a changed key against the second name and
 * writes to the first.
 */
package app.consent;

public final class ConsentPreferenceKeys {

    public static final ConsentPreference cmpPresent = new ConsentPreference("IABConsent_CMPPresent", "IABTCF_CmpSdkID");
    public static final ConsentPreference consentString = new ConsentPreference("IABConsent_ConsentString", "IABTCF_TCString");
    public static final ConsentPreference subjectToGdpr = new ConsentPreference("IABConsent_SubjectToGDPR", "IABTCF_gdprApplies");
    public static final ConsentPreference parsedPurposeConsents = new ConsentPreference("IABConsent_ParsedPurposeConsents", "IABTCF_PurposeConsents");
    public static final ConsentPreference parsedVendorConsents = new ConsentPreference("IABConsent_ParsedVendorConsents", "IABTCF_VendorConsents");

}
