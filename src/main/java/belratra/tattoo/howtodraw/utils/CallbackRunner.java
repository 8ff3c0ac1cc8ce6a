/*
 * Runs the callback on the object held by owner when executed, and does nothing if
 * zzbcs.zza(owner) returns null.
 */
package belratra.tattoo.howtodraw.utils;

import com.google.android.gms.internal.ads.zzbcs;

public final class CallbackRunner implements Runnable {
    private final zzbcs owner;

    public CallbackRunner(zzbcs owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        if (zzbcs.zza(this.owner) != null) {
            zzbcs.zza(this.owner).zzzc();
        }

    }
}
