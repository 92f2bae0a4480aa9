package impression;

import com.yandex.mobile.ads.common.ImpressionData;

import org.json.JSONObject;

import ads.revenue.ImpressionData2;

/**
 * Turns the ad library's impression (its raw JSON) into the app's impression record for the
 * revenue reporters; the page's revenue data travels with it as external data.
 */
public final class ImpressionMapper {
    private ImpressionMapper() {
    }

    /**
     * Reads network.name, adType, blockId, revenue, revenueUSD and currency from the raw JSON;
     * missing values become empty strings and 0. Raw data that is not JSON gives an impression
     * with only the raw data and the external data set.
     */
    public static ImpressionData2 map(ImpressionData data, String externalData) {
        String rawData = data.getRawData();
        // Null raw data is kept as an empty string, which also fails the parse below.
        if (rawData == null) {
            rawData = "";
        }
        JSONObject json;
        try {
            json = new JSONObject(rawData);
        } catch (Exception e) {
            json = new JSONObject();
        }
        JSONObject network = json.optJSONObject("network");
        // A missing or non-object network gives an empty name.
        String networkName = network != null ? network.optString("name", "") : "";
        // The unparsed raw data is kept even when parsing failed.
        return new ImpressionData2(
                networkName,
                json.optString("adType", ""),
                json.optString("blockId", ""),
                json.optDouble("revenue", 0.0),
                json.optDouble("revenueUSD", 0.0),
                json.optString("currency", ""),
                rawData,
                externalData != null ? externalData : "");
    }
}
