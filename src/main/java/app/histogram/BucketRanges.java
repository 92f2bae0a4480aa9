package app.histogram;

import java.util.Arrays;
import java.util.zip.CRC32;

/**
 * The bucket bounds of a histogram: bounds[0] is the underflow bucket's minimum and the last bound
 * is Integer.MAX_VALUE. Equal ranges are interned per store, so equality compares the bounds.
 */
public final class BucketRanges {
    public final int[] bounds;
    /**
     * Not part of equals or hashCode.
     */
    public long checksum;

    public BucketRanges(int size) {
        bounds = new int[size];
    }

    /**
     * CRC32 over the bounds; a stored checksum that differs from this one means the ranges were
     * corrupted.
     */
    public long buildChecksum() {
        CRC32 crc = new CRC32();
        for (int bound : bounds) {
            // CRC32.update(int) takes only the low eight bits, so these four calls feed each bound
            // big-endian, byte by byte.
            crc.update(bound >>> 24);
            crc.update(bound >>> 16);
            crc.update(bound >>> 8);
            crc.update(bound);
        }
        return crc.getValue();
    }

    @Override
    public boolean equals(Object other) {
        // Compares contents, so the intern map finds ranges equal to a new array.
        return other instanceof BucketRanges && Arrays.equals(bounds, ((BucketRanges) other).bounds);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(bounds);
    }
}
