// Stand-in for the ad service's flag reader (no network, no real ads).
package l1;

import com.google.android.gms.internal.ads.sz;

public class r_2 {

    private static final r_2 INSTANCE = new r_2();

    public static r_2 c() {
        return INSTANCE;
    }

    public Object b(sz flag) {
        return flag.e();
    }
}
