// Stand-in for the ad service's entry point (no network, no real ads): starting it is immediate.
package e1;

import android.content.Context;

import j1.b_2;
import j1.c_2;

public class n_2 {

    public static void a(Context context, c_2 listener) {
        listener.a(new b_2());
    }
}
