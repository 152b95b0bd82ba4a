// Stand-in for the ad service's banner view (no network, no real ads): a loaded banner is one solid
// placeholder of the ad size, which BannerAdView measures and centres.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

import app.ads.view.BannerAdView;
import e1.f_2;
import e1.g_2;

public class AdView extends BannerAdView {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The size is fixed at 320 by 50 dp, whereas the library's view reads its size from layout
        // attributes.
        setAdSize(new g_2(320, 50));
    }

    public void b(f_2 request) {
        View banner = new View(getContext());
        banner.setBackgroundColor(Color.rgb(0x60, 0x7d, 0x8b));
        g_2 size = getAdSize();
        removeAllViews();
        addView(banner, new LayoutParams(size.d(getContext()), size.b(getContext())));
    }
}
