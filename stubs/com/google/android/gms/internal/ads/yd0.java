// Stand-in for the ad service's request builder (no network, no real ads): each call makes a new
// request id and hands an AdLoader for it to the callback on the calling thread.
package com.google.android.gms.internal.ads;

import android.content.Context;

import java.util.UUID;

import app.ads.loader.AdLoadCallback;
import app.ads.loader.AdLoader;
import e1.b_2;
import l1.y2;
import l1.z2;

public class yd0 {

    public yd0(Context context, b_2 settings, y2 request) {
    }

    public void b(AdLoadCallback callback) {
        callback.onAdLoaded(new AdLoader(new z2(UUID.randomUUID().toString())));
    }
}
