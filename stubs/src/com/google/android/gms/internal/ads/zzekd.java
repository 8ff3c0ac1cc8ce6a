// Stand-in for an internal type of the Google Mobile Ads SDK (not served here), as utils.NoOpCallback uses it.
package com.google.android.gms.internal.ads;

public interface zzekd<T> {
}
