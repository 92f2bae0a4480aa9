/*
 * Holds one ad impression's data: network, format, block, revenue in its own currency and in USD,
 * plus raw and external payloads. Equality and hashing cover all nine fields, including
 * adPlatform, which the constructor does not set and which starts as "yandex".
 */
package ads.revenue;

import androidx.appcompat.widget.c_2;
import androidx.appcompat.widget.e_2;

import kotlin.jvm.internal.Intrinsics;

public final class ImpressionData2 {
    public double revenue;

    public double revenueUsd;

    /**
     * Not a constructor parameter; since the field is public and mutable, changing it changes the
     * results of equals and hashCode.
     */
    public String adPlatform = "yandex";

    public String blockId;

    public String currency;

    public String externalData;

    public String networkName;

    public String rawData;

    public String format;


    /**
     * Fields are stored as passed with no null checks, and a null externalData makes hashCode
     * throw.
     */
    public ImpressionData2(String networkName, String format, String blockId, double revenue, double revenueUsd, String currency, String rawData, String externalData) {
        this.networkName = networkName;
        this.format = format;
        this.blockId = blockId;
        this.revenue = revenue;
        this.revenueUsd = revenueUsd;
        this.currency = currency;
        this.rawData = rawData;
        this.externalData = externalData;
    }

    @Override
    public final int hashCode() {
        // Folds fields in the same order equals checks them, multiplying by 31 between steps;
        // externalData is added last with no further multiply, so two values equal under equals
        // give the same hash.
        int result = this.adPlatform.hashCode() * 31;
        int c2 = c_2.c(this.networkName, result, 31);
        int c3 = c_2.c(this.format, c2, 31);
        int c4 = c_2.c(this.blockId, c3, 31);
        // Doubles hash through Double.hashCode, which matches the boxed Double comparison in
        // equals.
        int hashCode = Double.valueOf(this.revenue).hashCode();
        int result2 = (hashCode + c4) * 31;
        int hashCode2 = Double.valueOf(this.revenueUsd).hashCode();
        int result3 = (hashCode2 + result2) * 31;
        int c5 = c_2.c(this.currency, result3, 31);
        int c6 = c_2.c(this.rawData, c5, 31);
        return this.externalData.hashCode() + c6;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImpressionData2)) {
            return false;
        }
        ImpressionData2 obj2 = (ImpressionData2) obj;
        if (!Intrinsics.areEqual(this.adPlatform, obj2.adPlatform)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.networkName, obj2.networkName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.format, obj2.format)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.blockId, obj2.blockId)) {
            return false;
        }
        // Comparing boxed Doubles uses Double.equals, so NaN equals NaN while 0.0 and -0.0 differ,
        // unlike the primitive == comparison.
        if (!Intrinsics.areEqual(Double.valueOf(this.revenue), Double.valueOf(obj2.revenue))) {
            return false;
        }
        if (!Intrinsics.areEqual(Double.valueOf(this.revenueUsd), Double.valueOf(obj2.revenueUsd))) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currency, obj2.currency)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rawData, obj2.rawData)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.externalData, obj2.externalData)) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ImpressionData(adPlatform=");
        sb.append(this.adPlatform);
        sb.append(", networkName=");
        sb.append(this.networkName);
        // Labels format as type and revenueUsd as revenueUSD, so the logged text does not match
        // the field names.
        sb.append(", type=");
        sb.append(this.format);
        sb.append(", blockId=");
        sb.append(this.blockId);
        sb.append(", revenue=");
        sb.append(this.revenue);
        sb.append(", revenueUSD=");
        sb.append(this.revenueUsd);
        sb.append(", currency=");
        sb.append(this.currency);
        sb.append(", rawData=");
        sb.append(this.rawData);
        sb.append(", externalData=");
        return e_2.i(sb, this.externalData, ')');
    }
}
