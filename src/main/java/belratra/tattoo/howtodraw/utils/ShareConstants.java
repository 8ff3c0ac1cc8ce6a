/*
 * Static data shared by screens: the text sent by the home screen's share action, and two parallel
 * arrays read by tutorial position. Adding, removing or reordering a tutorial means changing both
 * arrays at the same index, or images and step counts fall out of step.
 */
package belratra.tattoo.howtodraw.utils;

import belratra.tattoo.howtodraw.R;

/**
 * The share text and, for each of the 35 tutorials in order, its first step image and step count.
 */
public class ShareConstants {
    public static final String shareText = "Learn how to draw tattoos step by step: "
            + "https://play.google.com/store/apps/details?id=belratra.tattoo.howtodraw";

    /**
     * For example, index 8 pairs i1 with "7 Steps", the seven pages that Activity9 walks through.
     */
    public static final int[] tattooImages = {
            R.drawable.a1, R.drawable.b1, R.drawable.c1, R.drawable.d1, R.drawable.e1, R.drawable.f1, R.drawable.g1,
            R.drawable.h1, R.drawable.i1, R.drawable.j1, R.drawable.k1, R.drawable.l1, R.drawable.m1, R.drawable.n1,
            R.drawable.o1, R.drawable.p1, R.drawable.q1, R.drawable.r1, R.drawable.s1, R.drawable.t1, R.drawable.u1,
            R.drawable.v1, R.drawable.w1, R.drawable.x1, R.drawable.y1, R.drawable.z1, R.drawable.aa1, R.drawable.bb1,
            R.drawable.cc1, R.drawable.dd1, R.drawable.ee1, R.drawable.ff1, R.drawable.gg1, R.drawable.hh1, R.drawable.ii1
    };

    /**
     * Stored as ready-made labels, so a count is changed by editing its string.
     */
    public static final String[] tattooSteps = {
            "10 Steps", "7 Steps", "9 Steps", "7 Steps", "8 Steps", "8 Steps", "8 Steps",
            "8 Steps", "7 Steps", "6 Steps", "8 Steps", "8 Steps", "8 Steps", "7 Steps",
            "7 Steps", "9 Steps", "7 Steps", "7 Steps", "8 Steps", "8 Steps", "6 Steps",
            "8 Steps", "11 Steps", "9 Steps", "11 Steps", "11 Steps", "10 Steps", "12 Steps",
            "11 Steps", "7 Steps", "11 Steps", "12 Steps", "9 Steps", "7 Steps", "10 Steps"
    };
}
