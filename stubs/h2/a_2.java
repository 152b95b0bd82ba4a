// Stand-in for the support library's instant-app check.
package h2;

import android.content.Context;

import g2.l_2;

public class a_2 {

    /** Whether this app itself runs as an instant app; false before API 26. */
    public static boolean a(Context context) {
        return l_2.h() && context.getPackageManager().isInstantApp();
    }
}
