// Stand-in for Chartboost's Banner (the Chartboost SDK is not served by any registry): the banner and its preset sizes.
package com.chartboost.sdk.ads;

public class Banner implements Ad {
    private final String location;

    /**
     * Chartboost's Banner is a view built with a context, size, callback and mediation; this stub
     * keeps only the location.
     */
    public Banner(String location) {
        this.location = location;
    }

    @Override
    public String getLocation() {
        return location;
    }

    /** The preset banner sizes, in dp. */
    public enum BannerSize {
        STANDARD(320, 50),
        MEDIUM(300, 250),
        LEADERBOARD(728, 90);

        private final int width;
        private final int height;

        BannerSize(int width, int height) {
            this.width = width;
            this.height = height;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }
    }
}
