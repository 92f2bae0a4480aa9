// Stand-in for the measurement library's operation enum zzbl (play-services-measurement is not served here); the code only reads name().
package com.google.android.gms.internal.measurement;

public enum zzbl {
}
