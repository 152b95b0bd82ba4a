// Stand-in for the support library's platform-version check.
package g2;

import android.os.Build;

public class l_2 {

    /** True from Android 8.0 (API 26) on. */
    public static boolean h() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }
}
