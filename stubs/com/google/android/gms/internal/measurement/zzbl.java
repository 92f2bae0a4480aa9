// Stand-in for the measurement library's operation enum zzbl (play-services-measurement 21.3.0 is served and has the same zzbl and zzh.zzh; not used for this one check, as it brings four more measurement packages); the code only reads name().
package com.google.android.gms.internal.measurement;

public enum zzbl {
}
