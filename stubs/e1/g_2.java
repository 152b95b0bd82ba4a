// Stand-in for the ad service's ad size, in dp (no network, no real ads).
package e1;

import android.content.Context;

/**
 * Equality here is identity; the library's size compares its dimensions.
 */
public class g_2 {

    private final int widthDp;
    private final int heightDp;

    public g_2(int widthDp, int heightDp) {
        this.widthDp = widthDp;
        this.heightDp = heightDp;
    }

    /** Width in pixels. */
    public int d(Context context) {
        return toPixels(context, widthDp);
    }

    /** Height in pixels. */
    public int b(Context context) {
        return toPixels(context, heightDp);
    }

    private static int toPixels(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
