// Stand-in for the ad service's interstitial load callback (no network, no real ads).
package o1;

import e1.l_2;

public abstract class b_2 {

    public abstract void b(a_2 interstitialAd);

    public abstract void a(l_2 loadAdError);
}
