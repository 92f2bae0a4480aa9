/*
 * Pairs a resolved parameter value with an int source tag. Resolvers build it, and
 * Feature2.resolveParam returns it.
 */
package app.experiments;

import dispatch.CommonUtils;
import app.dispatch.DivPatchDownloader;

import gravity.GravityMapper;

public final class ParamValue {
    public final Object value;
    /**
     * In the resolvers here, 3 marks a value read from ExperimentsPreferences and 2 a default.
     */
    public final int source;

    @Override
    public final String toString() {
        Object value = this.value;
        // The source is shown through DivPatchDownloader.getConfigSourceName, not as the raw int.
        StringBuilder builder = (new StringBuilder()).append("ParamValue(value=").append(value).append(", source=")
                .append(DivPatchDownloader.getConfigSourceName(this.source));

        return builder.append(')').toString();
    }

    /** The name the sticky banner's callers read the value under. */
    public final Object getName() {
        return value;
    }

    public ParamValue(Object value, int source) {
        super();

        // value must be non-null, so resolvers fall back to a default instead of passing null.
        z9.k_2.h(value, "value");
        CommonUtils.checkNotNull(source, "source");

        this.value = value;
        this.source = source;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ParamValue)) {
            return false;
        } else {
            ParamValue that = (ParamValue) other;
            if (!z9.k_2.c(this.value, that.value)) {
                return false;
            } else {
                // Equal values with different sources are not equal, so a stored value that
                // matches the default still differs from the default result.
                return this.source == that.source;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Hash combines value.hashCode() times 31 with GravityMapper.hashOf(source), matching the
        // two fields equals compares.
        int valueHash = this.value.hashCode() * 31;
        return valueHash + GravityMapper.hashOf(this.source);
    }
}
