/*
 * Reads location access flags from a JSON config into a new BoolFlagsProto, gating each one on the
 * caller's collect switches and, for the last two, on flagOne.
 */
package io.appmetrica.analytics.locationinternal.impl;

import androidx.annotation.NonNull;

import org.json.JSONObject;

public final class LocationAccessConfigParser {

    public final BoolFlagsProto parseConfig(
            JSONObject config, boolean gocCollect, boolean serviceCollect) {
        boolean locationCollectingEnabled = gocCollect &&
                config.optBoolean("location_collecting_enabled", false);

        boolean passiveCollectingEnabled = gocCollect &&
                config.optBoolean("passive_collecting_enabled", true);

        BoolFlagsProto proto = new BoolFlagsProto();

        // flagOne must be set before flagFour and flagFive, because they read it.
        proto.flagOne = locationCollectingEnabled;

        // When the nested object or its last_known_enabled key is absent, the new proto's own
        // field value is the default. For example, gocCollect true with an empty config leaves
        // passive collecting enabled, so flagTwo keeps that default.
        proto.flagTwo = passiveCollectingEnabled &&
                parseAccess(config, "passive_access_config", proto.flagTwo);

        proto.flagThree = locationCollectingEnabled &&
                parseAccess(config, "gps_access_config", proto.flagThree);

        proto.flagFour = proto.flagOne &&
                parseAccess(config, "lbs_access_config", proto.flagFour);

        proto.flagFive = proto.flagOne &&
                serviceCollect &&
                parseAccess(config, "gpl_access_config", proto.flagFive);

        return proto;
    }

    private boolean parseAccess(JSONObject config, @NonNull String configName, boolean def) {
        JSONObject accessConfig = config.optJSONObject(configName);

        final boolean accessConfigNotNull = accessConfig != null;
        return accessConfigNotNull ?
                accessConfig.optBoolean("last_known_enabled", def) :
                def;
    }

}
