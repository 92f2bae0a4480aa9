/*
 * Immutable result of resolving a feature flag: the boolean value plus an integer source code
 * telling where it came from, which toString renders through SourceNames. StateUpdate produces
 * code 3 for a stored override, 4 for remote config and 2 for the default.
 */
package app.experiments;

import androidx.activity.e_2;

import dispatch.CommonUtils;
import common.SourceNames;
import util.GravityMapper;

public final class FeatureValue {

    public final int source;
    public final boolean value;

    @Override
    public final String toString() {
        StringBuilder builder = e_2.l("FeatureValue(value=");
        builder.append(this.value);
        builder.append(", source=");
        builder.append(SourceNames.getConfigSourceName(this.source));
        builder.append(')');
        return builder.toString();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FeatureValue)) {
            return false;
        }
        FeatureValue featureValue = (FeatureValue) other;
        if (this.value != featureValue.value) {
            return false;
        }
        return this.source == featureValue.source;
    }

    @Override
    public final int hashCode() {
        boolean flag = this.value;
        // flagHash ends as 1 for true and 0 for false; e.g. true with source 4 gives
        // GravityMapper.sourceHash(4) + 31.
        int flagHash = 1;
        if (!flag) {
            flagHash = flag ? 1 : 0;
        }
        return GravityMapper.sourceHash(this.source) + (flagHash * 31);
    }

    public FeatureValue(boolean value, int source) {
        CommonUtils.checkNotNull(source, "source");
        this.value = value;
        this.source = source;
    }
}
