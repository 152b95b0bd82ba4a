// Stand-in for the ad service's flag set (no network, no real ads).
package com.google.android.gms.internal.ads;

import android.content.Context;

public class cy {

    public static final sz v8 = new sz();

    /** Gives each flag that no caller has set its default, false. */
    public static void c(Context context) {
        sz.h.ready();
        v8.ready();
    }
}
