// Stand-in for a StartApp SDK class (NetworkInfo; the StartApp SDK is not served by any registry).
package com.startapp;

public class NetworkInfo {
}
