/*
 * Builds a lookup table at class load, sized by the length of zze.zzbgv(), that maps seven zze
 * constants to case numbers 1 to 7.
 */
package belratra.tattoo.howtodraw.utils;

import com.google.android.gms.internal.ads.zzejz;

public final class EnumOrdinalMap {
    /**
     * The constants are used 1-based, hence the minus one. If a constant is missing at run time,
     * NoSuchFieldError is swallowed and that slot stays 0.
     */
    public static final int[] ordinalMap = new int[zzejz.zze.zzbgv().length];

    static {
        try {
            ordinalMap[zzejz.zze.zzijn - 1] = 1;
        } catch (NoSuchFieldError e) {
        }

        try {
            ordinalMap[zzejz.zze.zzijo - 1] = 2;
        } catch (NoSuchFieldError e) {
        }

        try {
            ordinalMap[zzejz.zze.zzijm - 1] = 3;
        } catch (NoSuchFieldError e) {
        }

        try {
            ordinalMap[zzejz.zze.zzijp - 1] = 4;
        } catch (NoSuchFieldError e) {
        }

        try {
            ordinalMap[zzejz.zze.zzijq - 1] = 5;
        } catch (NoSuchFieldError e) {
        }

        try {
            ordinalMap[zzejz.zze.zzijk - 1] = 6;
        } catch (NoSuchFieldError e) {
        }

        try {
            ordinalMap[zzejz.zze.zzijl - 1] = 7;
        } catch (NoSuchFieldError e) {
        }

    }
}
