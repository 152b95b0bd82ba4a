// Stand-in for the ad service's interstitial (no network, no real ads): a load succeeds for any
// non-empty unit id, and showing one shows nothing but logs that it was shown.
package o1;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import e1.f_2;
import e1.k_2;
import e1.l_2;

public abstract class a_2 {

    /**
     * Drops the callback, so it never hears of showing or dismissal, unlike the library's ad.
     */
    public abstract void b(k_2 callback);

    public abstract void c(boolean immersive);

    public abstract void d(Activity activity);

    public static void a(Context context, String adUnitId, f_2 request, b_2 callback) {
        if (adUnitId == null || adUnitId.isEmpty()) {
            callback.a(new l_2("empty ad unit id"));
            return;
        }
        callback.b(new a_2() {
            @Override
            public void b(k_2 callback) {
            }

            @Override
            public void c(boolean immersive) {
            }

            @Override
            public void d(Activity activity) {
                Log.i("Interstitial", "shown " + adUnitId);
            }
        });
    }
}
