// Stand-in for the ad service's ad request and its builder (no network, no real ads).
package e1;

import android.content.Context;

import l1.y2;

public class f_2 {

    /** Whether this is a test device; the stand-in knows none. */
    public boolean a(Context context) {
        return false;
    }

    /** The request as it is sent. */
    public y2 b() {
        return new y2();
    }

    public static class a_2 {
        public f_2 c() {
            return new f_2();
        }
    }
}
