/*
 * Empty zzekd implementation for zzefc that declares nothing beyond a no-argument constructor.
 */
package belratra.tattoo.howtodraw.utils;

import com.google.android.gms.internal.ads.zzefc;
import com.google.android.gms.internal.ads.zzekd;

public final class NoOpCallback implements zzekd<zzefc> {
    public NoOpCallback() {
    }
}
