// Stand-in for an ironSource view holder (obfuscated x6; not served by any registry): the click listener and the view names.
package com.ironsource;

public class x6_2 {
    public a_2 i;

    public interface a_2 {
        void a(b_2 viewName);
    }

    public static class b_2 {
    }
}
