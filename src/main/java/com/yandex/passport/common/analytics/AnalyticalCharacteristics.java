/*
 * Immutable holder for six strings that describe the device and the host application, with value
 * equality over all six fields. hashCode, equals and toString each read the same six fields, so a
 * new field must be added to all three. Otherwise two objects that compare equal could hash
 * differently.
 */
package com.yandex.passport.common.analytics;

import z9.Intrinsics;

public final class AnalyticalCharacteristics {
    public final String applicationClid;
    public final String applicationPackageName;
    public final String applicationVersion;
    public final String deviceCellProvider;
    public final String deviceGeoLocation;
    public final String deviceLanguage;

    /**
     * Stores the arguments as given, with no checks. hashCode dereferences deviceLanguage
     * directly, so it must not be null for hashing. The cell provider, geolocation, version and
     * clid are each hashed as 0 when null.
     */
    public AnalyticalCharacteristics(String deviceLanguage, String deviceCellProvider, String deviceGeoLocation, String applicationPackageName, String applicationVersion, String applicationClid) {
        this.deviceLanguage = deviceLanguage;
        this.deviceCellProvider = deviceCellProvider;
        this.deviceGeoLocation = deviceGeoLocation;
        this.applicationPackageName = applicationPackageName;
        this.applicationVersion = applicationVersion;
        this.applicationClid = applicationClid;
    }

    @Override
    public final int hashCode() {
        // The running total is multiplied by 31 before each next field is added. Field order
        // therefore matters: language, cell provider, geolocation, package name, version, clid.
        // Swapping the values of two fields changes the result.
        int languageHash = this.deviceLanguage.hashCode() * 31;
        String cellProvider = this.deviceCellProvider;
        int cellProviderHash = (languageHash + (cellProvider == null ? 0 : cellProvider.hashCode())) * 31;
        String geoLocation = this.deviceGeoLocation;
        // The package name step goes through a helper call that receives the field, the running
        // total already multiplied by 31, and 31. Its result carries the chain on to the version.
        int packageNameHash = androidx.appcompat.widget.c_2.c(this.applicationPackageName, (cellProviderHash + (geoLocation == null ? 0 : geoLocation.hashCode())) * 31, 31);
        String version = this.applicationVersion;
        int versionHash = (packageNameHash + (version == null ? 0 : version.hashCode())) * 31;
        String clid = this.applicationClid;
        return versionHash + (clid != null ? clid.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder builder = androidx.activity.e_2.l("AnalyticalCharacteristics(deviceLanguage=");
        builder.append(this.deviceLanguage);
        builder.append(", deviceCellProvider=");
        builder.append(this.deviceCellProvider);
        builder.append(", deviceGeoLocation=");
        builder.append(this.deviceGeoLocation);
        builder.append(", applicationPackageName=");
        builder.append(this.applicationPackageName);
        builder.append(", applicationVersion=");
        builder.append(this.applicationVersion);
        builder.append(", applicationClid=");
        return androidx.appcompat.widget.e_2.i(builder, this.applicationClid, ')');
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnalyticalCharacteristics)) {
            return false;
        }
        AnalyticalCharacteristics other = (AnalyticalCharacteristics) obj;
        // The six pairs are compared left to right, and the first failing comparison returns
        // false. No later field is read after that.
        if (!Intrinsics.c(this.deviceLanguage, other.deviceLanguage) || !Intrinsics.c(this.deviceCellProvider, other.deviceCellProvider) || !Intrinsics.c(this.deviceGeoLocation, other.deviceGeoLocation) || !Intrinsics.c(this.applicationPackageName, other.applicationPackageName) || !Intrinsics.c(this.applicationVersion, other.applicationVersion) || !Intrinsics.c(this.applicationClid, other.applicationClid)) {
            return false;
        }
        return true;
    }
}
