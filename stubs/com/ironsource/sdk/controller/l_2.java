// Stand-in for ironSource's controller messages (obfuscated sdk.controller.l; not served by any registry).
package com.ironsource.sdk.controller;

public class l_2 {
    /** A message naming a function and the feature it came from. */
    public static class b_2 {
        private final String name;
        private final int featureType;

        public b_2(String name, int featureType) {
            this.name = name;
            this.featureType = featureType;
        }

        public String a() {
            return name + ":" + featureType;
        }
    }
}
