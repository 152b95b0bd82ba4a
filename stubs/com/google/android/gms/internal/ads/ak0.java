// Stand-in for the ad service's background executor (no network, no real ads).
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class ak0 {

    public static final Executor b = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "ak0");
        thread.setDaemon(true);
        return thread;
    });
}
