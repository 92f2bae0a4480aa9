// Stand-in for myTarget's PromoCardRecyclerView (the myTarget SDK is not served by any registry).
package com.my.target.nativeads.views;

public class PromoCardRecyclerView {
    public static void a(PromoCardRecyclerView view) {
    }
}
