/*
 * Turns a native-ad JSON asset into an ImageAsset and leaves parsing of the image data to
 * ImageValueParser.
 */
package com.yandex.mobile.ads.impl;

import org.json.JSONException;
import org.json.JSONObject;

public final class ImageAssetParser implements AssetParser {

    private final ImageValueParser imageValueParser;

    public ImageAssetParser(ImageValueParser imageValueParser) {
        this.imageValueParser = imageValueParser;
    }
    
    @Override
    public final Object parse(JSONObject jsonAsset) throws AssetParseException, JSONException {
        // The "value" key must be present. If it holds JSON null, the value parser is skipped and
        // the asset is still created, with a null image.
        if (jsonAsset.has("value")) {
            ImageValue imageValue = (jsonAsset.isNull("value") ? null : imageValueParser.parse(jsonAsset));
            return new ImageAsset(imageValue);
        }
        throw new AssetParseException("Native Ad json has not required attributes");
    }
}
