/*
 * Converts the ads SDK's AdRequestError into the app's AdError2 by remapping its numeric code and
 * copying its description, and holds a fixed table that pairs ad block ids with replacement ids.
 */
package ads;

import com.yandex.mobile.ads.common.AdRequestError;

import java.util.Map;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class AdErrorMapper {
    /**
     * Eight pairs, each mapping a distinct block id on the left to its replacement on the right,
     * built once when the class loads.
     */
    public final static Map<String, String> blockIdReplacements = m9.d0_2.b1(
            new Pair<>("R-M-XXXXXXX-2", "R-M-XXXXXXX-37"),
            new Pair<>("R-M-XXXXXXX-1", "R-M-XXXXXXX-36"),
            new Pair<>("R-M-XXXXXXX-99", "R-M-XXXXXXX-115"),
            new Pair<>("R-M-XXXXXXX-100", "R-M-XXXXXXX-116"),
            new Pair<>("R-M-XXXXXXX-40", "R-M-XXXXXXX-118"),
            new Pair<>("R-M-XXXXXXX-39", "R-M-XXXXXXX-117"),
            new Pair<>("R-M-XXXXXXX-97", "R-M-XXXXXXX-119"),
            new Pair<>("R-M-XXXXXXX-98", "R-M-XXXXXXX-120")
    );

    // Translates the SDK request error code; unknown codes become 10
    public static AdError2 toLoadError(AdRequestError adRequestError) {
        // A null error fails here, before any mapping happens.
        Intrinsics.checkNotNullParameter(adRequestError, "<this>");
        int code = 10;
        // Only code 0 changes its value, becoming 6; codes 1 to 5 keep their number, so getCode()
        // 3 gives AdError2(3, description).
        switch(adRequestError.getCode()) {
            case 0: code = 6; break;
            case 1: code = 1; break;
            case 2: code = 2; break;
            case 3: code = 3; break;
            case 4: code = 4; break;
            case 5: code = 5; break;
        }

        String description = adRequestError.getDescription();
        Intrinsics.checkNotNullExpressionValue(description, "description");
        return new AdError2(code, description);
    }
}
