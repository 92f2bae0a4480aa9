// Stand-in for a StartApp SDK class (ClientPrefs; the StartApp SDK is not served by any registry).
package com.startapp;

public class ClientPrefs {
}
