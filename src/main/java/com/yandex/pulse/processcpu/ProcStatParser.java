package com.yandex.pulse.processcpu;

import java.util.NoSuchElementException;
import java.util.StringTokenizer;

/**
 * Reads values from the tokens of a /proc stat line.
 */
public final class ProcStatParser {

    /**
     * Throws NoSuchElementException when the line has fewer than 17 tokens, and
     * NumberFormatException when one of the summed tokens is not a whole number.
     */
    public static long sumCpuTicks(StringTokenizer tokenizer) throws NoSuchElementException, NumberFormatException {
        // Skip the first 13 tokens, then sum the next four values.
        for (int i = 0; i < 13; i++) {
            // The skipped tokens are not checked for content.
            tokenizer.nextToken();
        }

        // Sums tokens 14 to 17, counting from one; for example 10, 5, 2 and 1 give 18.
        return Long.parseLong(tokenizer.nextToken()) +
                Long.parseLong(tokenizer.nextToken()) +
                Long.parseLong(tokenizer.nextToken()) +
                Long.parseLong(tokenizer.nextToken());
    }

    /**
     * CPU ticks and thread count of a single sample.
     */
    public static final class CpuSample {
        /**
         * The -1 values stand for "no sample" and are not real counts.
         */
        public final static CpuSample EMPTY = new CpuSample(-1, -1);

        public final long ticks;

        public final int threadCount;

        public CpuSample(long ticks, int threadCount) {
            this.ticks = ticks;
            this.threadCount = threadCount;
        }
    }
}
