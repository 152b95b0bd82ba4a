/*
 * Starts an ad load through the static load method, either on the ak0.b executor by way of
 * AdLoadTask or inline on the caller's thread; an instance only wraps a z2 and reads its request
 * id from it.
 */
package app.ads.loader;

import android.content.Context;

import com.google.android.gms.internal.ads.ak0;
import com.google.android.gms.internal.ads.cy;
import com.google.android.gms.internal.ads.sz;
import com.google.android.gms.internal.ads.yd0;

import e1.b_2;
import e1.f_2;

import l1.r_2;
import l1.z2;

public class AdLoader {

    private final z2 requestInfo;

    public AdLoader(z2 requestInfo) {
        this.requestInfo = requestInfo;
    }

    public static void load(Context context, b_2 settings, f_2 options, AdLoadCallback callback) {
        cy.c(context);
        // Both flags must be true to defer the load; if either is false, the same yd0 call that
        // AdLoadTask.run makes happens synchronously here.
        if ((Boolean) sz.h.e() && (Boolean) r_2.c().b(cy.v8)) {
            ak0.b.execute(new AdLoadTask(context, settings, options, callback));
        } else {
            new yd0(context, settings, (options == null) ? null : options.b()).b(callback);
        }
    }

    public String getRequestId() {
        return requestInfo.a();
    }
}
