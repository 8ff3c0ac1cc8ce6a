// Stand-in for an internal type of the Google Mobile Ads SDK (not served here), as utils.EnumOrdinalMap
// uses it: seven 1-based constants and the list of them.
package com.google.android.gms.internal.ads;

public class zzejz {
    public static final class zze {
        public static final int zzijk = 1;
        public static final int zzijl = 2;
        public static final int zzijm = 3;
        public static final int zzijn = 4;
        public static final int zzijo = 5;
        public static final int zzijp = 6;
        public static final int zzijq = 7;

        public static int[] zzbgv() {
            return new int[]{zzijk, zzijl, zzijm, zzijn, zzijo, zzijp, zzijq};
        }
    }
}
