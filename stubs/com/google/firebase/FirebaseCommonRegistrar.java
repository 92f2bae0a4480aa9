// Stand-in for Firebase's FirebaseCommonRegistrar (not served by any registry): the value sanitizer the code calls.
package com.google.firebase;

public class FirebaseCommonRegistrar {
    /** Makes a value safe for a user-agent entry: spaces and slashes become underscores. */
    public static String a(String value) {
        return value.replace(' ', '_').replace('/', '_');
    }
}
