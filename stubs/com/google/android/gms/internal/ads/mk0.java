// Stand-in for the ad service's logger (no network, no real ads).
package com.google.android.gms.internal.ads;

import android.util.Log;

public class mk0 {

    public static void e(String message, Throwable throwable) {
        Log.e("Ads", message, throwable);
    }
}
