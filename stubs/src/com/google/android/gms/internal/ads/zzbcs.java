// Stand-in for an internal type of the Google Mobile Ads SDK (not served here), as utils.CallbackRunner
// uses it: zza(owner) hands back the owner itself, and zzzc() does nothing.
package com.google.android.gms.internal.ads;

public class zzbcs {
    public static zzbcs zza(zzbcs owner) {
        return owner;
    }

    public void zzzc() {
    }
}
