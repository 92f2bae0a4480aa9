/*
 * Maps a locale's language code to a domain suffix string, returning "ru" for any language not
 * listed.
 */
package com.yandex.passport.internal.common;

import java.util.Locale;

import z9.k_2;

public final class LocaleDomainMapper {
    /**
     * Works in two steps. A switch on the language string's hash code, with equals confirming each
     * match in case of hash collisions, sets an index b, and a second switch turns b into a
     * suffix. For example, "be" hashes to 98 * 31 + 101 = 3139, matches, sets b to 4 and returns
     * "by". Languages hy, ka and ru set b to 6, 7 and 11, which the second switch does not list,
     * so they return "ru".
     */
    public final String getDomainForLocale(Locale locale){
        String ret="ru";
        k_2.h(locale,"locale");

        String l=locale.getLanguage();
        k_2.g(l,"locale.language");
        // -1 marks no match; no case in the second switch uses it, so an unknown language returns
        // "ru".
        byte b=-1;
        switch (l.hashCode()) {
            case 3139:
                if (l.equals("be")) {
                    b = 4;
                    break;
                }
                break;
            case 3247:
                if (l.equals("et")) {
                    b = 1;
                    break;
                }
                break;
            case 3267:
                if (l.equals("fi")) {
                    b = 2;
                    break;
                }
                break;
            case 3345:
                if (l.equals("hy")) {
                    b = 6;
                    break;
                }
                break;
            case 3414:
                if (l.equals("ka")) {
                    b = 7;
                    break;
                }
                break;
            case 3424:
                if (l.equals("kk")) {
                    b = 0;
                    break;
                }
                break;
            case 3464:
                if (l.equals("lt")) {
                    b = 9;
                    break;
                }
                break;
            case 3466:
                if (l.equals("lv")) {
                    b = 3;
                    break;
                }
                break;

            case 3580:
                if (l.equals("pl")) {
                    b = 12;
                    break;
                }
                break;
            case 3651:
                if (l.equals("ru")) {
                    b = 11;
                    break;
                }
                break;
            case 3710:
                if (l.equals("tr")) {
                    b = 10;
                    break;
                }
                break;
            case 3734:
                if (l.equals("uk")) {
                    b = 5;
                    break;
                }
                break;


        }
        // A new language needs both a hash case above and a matching index here; without the
        // second it stays on "ru".
        switch (b){
            case 0:
                ret="kz";
                break;
            case 1:
                ret="ee";
                break;
            case 2:
                ret="fi";
                break;
            case 3:
                ret="lv";
                break;
            case 4:
                ret="by";
                break;
            case 5:
                ret="ua";
                break;
            case 9:
                ret="lt";
                break;
            case 10:
                ret="com.tr";
                break;
            case 12:
                ret="pl";
                break;
        }

        return ret;
    }


}
