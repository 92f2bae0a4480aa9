// Stand-in for myTarget's StarsRatingView (the myTarget SDK is not served by any registry).
package com.my.target.common.views;

public class StarsRatingView {
    public static void a(StarsRatingView view) {
    }
}
