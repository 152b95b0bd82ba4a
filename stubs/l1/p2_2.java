// Stand-in for the ad service's banner delegate (no network, no real ads): holds what the view sets.
package l1;

import e1.c_2;
import e1.g_2;

public class p2_2 {

    private c_2 listener;
    private g_2 adSize;
    private String adUnitId;

    public c_2 d() {
        return listener;
    }

    public void t(c_2 listener) {
        this.listener = listener;
    }

    public g_2 e() {
        return adSize;
    }

    public void u(g_2 adSize) {
        this.adSize = adSize;
    }

    public String m() {
        return adUnitId;
    }

    public void w(String adUnitId) {
        this.adUnitId = adUnitId;
    }
}
