// Stand-in for a StartApp SDK class (HttpClient; the StartApp SDK is not served by any registry).
package com.startapp;

import android.content.Context;

public class HttpClient {
    public HttpClient(Context context, ValueFactory trackerStore) {
    }
}
